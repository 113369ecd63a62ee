/*
 * Builds the Hilt application component and keeps the UI locale in line with a language code
 * stored under languageKey in sharedPrefStorage. attachBaseContext runs first: it reads the code,
 * defaulting to "en", writes it back, and attaches a base context configured with that locale and
 * its layout direction. onCreate then initializes dependencies and compares the installed version
 * code with the stored one, resetting the language to "ar" when they differ.
 * onConfigurationChanged repeats the locale setup.
 */
package com.valderix.threeinonetv.presentation;

import dagger.hilt.internal.GeneratedComponentManager;

import compat.PackageInfoHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import di.ApplicationComponent;

import builders.BuilderProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class MyApp extends Application implements GeneratedComponentManager<Object> {

    /**
     * generatedComponent delegates here, and the manager creates the component on first request.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new BuilderProvider(this));
    public boolean dependenciesInjected = false;

    /**
     * The flag limits component setup to one pass, but super.onCreate sits outside the check and
     * runs on every call. onCreate relies on this call to run Application.onCreate, so calling it
     * twice would run that twice.
     */
    public final void initializeDependencies() {
        if (!dependenciesInjected) {
            dependenciesInjected = true;

            ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.generatedComponent();

            // getClass throws NullPointerException if the manager returned null; the result is
            // otherwise discarded.
            applicationComponent.getClass();
        }
        super.onCreate();
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        // Writing back the value just read stores the default "en" on first launch, so later reads
        // find an explicit key.
        SharedPreferences preferences = context.getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE);
        String language = preferences.getString("languageKey", "en");
        Intrinsics.checkNotNull(language);

        SharedPreferences sharedPref = context.getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("languageKey", language);
        editor.apply();

        // The locale also sets layout direction, so "ar" gives right-to-left layouts and "en"
        // left-to-right.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context updatedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(updatedContext, "createConfigurationContext(...)");

        // Resources resolved through the application use the configured locale only because the
        // wrapped context is attached here, before onCreate.
        super.attachBaseContext(updatedContext);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        String language = getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE).getString("languageKey", "en");
        Intrinsics.checkNotNull(language);

        SharedPreferences sharedPref = getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("languageKey", language);
        editor.apply();

        Locale locale = new Locale(language);
        // Locale.setDefault changes the default locale for the whole process, not just this
        // application context.
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context updatedContext = createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(updatedContext, "createConfigurationContext(...)");
    }

    @Override
    public final void onCreate() {
        initializeDependencies();

        SharedPreferences sharedPref = getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE);
        // -1 marks "no version stored", so the first launch never matches an installed version and
        // always takes the reset branch.
        int savedVersionCode = sharedPref.getInt("savedVersionCodeKey", -1);
        Integer versionCode = null;

        try {
            int sdkInt = Build.VERSION.SDK_INT;
            PackageInfo info;
            // API 33 and above use the flags overload through PackageInfoHelper; older versions
            // pass 0.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                info = getPackageManager().getPackageInfo(getPackageName(), PackageInfoHelper.getFlags());
            } else {
                info = getPackageManager().getPackageInfo(getPackageName(), 0);
            }
            // From API 28 the long version code is cast to int, which keeps its low 32 bits.
            versionCode = sdkInt >= Build.VERSION_CODES.P
                    ? (int) info.getLongVersionCode()
                    : info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // A new or unknown app version resets the stored language to Arabic
        if (versionCode == null || savedVersionCode != versionCode) {
            // Example: stored 5 and installed 6 stores 6 with "ar". If the package lookup failed,
            // -1 is stored, and since versionCode stays null the reset repeats on every launch.
            // This run's locale was already set in attachBaseContext, so "ar" applies from the
            // next attach.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("savedVersionCodeKey", versionCode != null ? versionCode : -1)
                    .putString("languageKey", "ar");
            editor.apply();
        }
    }
}
