/*
 * Maps a tapped row of the language list to a language code and only records it on the
 * LanguageFragment's selectedLanguage field.
 */
package app.presentation.collectors;

import android.view.View;
import android.widget.AdapterView;

import com.valderix.threeinonetv.presentation.fragments.LanguageFragment;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageFragment fragment;

    public LanguageItemClickListener(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        LanguageFragment languageFragment = this.fragment;
        // Rows 0, 1 and 2 give "ar", "en" and "es", the same order as the names
        // LanguageStateHandler reads from language_list. Any other row leaves the previous choice
        // unchanged.
        if (position == 0) {
            languageFragment.selectedLanguage = "ar";
        } else {
            if (position != 1) {
                if (position != 2) {
                    return;
                }
                languageFragment.selectedLanguage = "es";
                return;
            }
            languageFragment.selectedLanguage = "en";
        }
    }
}
