/*
 * Reads the stored language code from the private preferences file sharedPrefStorage under
 * languageKey, the same file and key that MyApp writes. When nothing is stored, the result is
 * "en".
 */
package com.valderix.threeinonetv.data.repo;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class LanguageRepository {

    public LanguageRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final Context context;

    public final String getLanguage() {
        SharedPreferences prefs = this.context.getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE);
        String language = prefs.getString("languageKey", "en");
        Intrinsics.checkNotNull(language);
        return language;
    }
}
