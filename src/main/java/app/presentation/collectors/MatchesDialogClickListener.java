/*
 * Dialog button listener for the matches screen. Type 1 asks the fragment's view model to fetch
 * matches again, and every other type calls the fragment's handleDialogConfirm.
 */
package app.presentation.collectors;

import android.content.Context;
import android.content.DialogInterface;

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

import app.data.sync.LanguageUpdater;

public final class MatchesDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final MatchesFragment fragment;

    public MatchesDialogClickListener(MatchesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index is ignored; the type fixed at construction alone picks the
        // action.
        switch (type) {
            case 0:
                fragment.handleDialogConfirm();
                break;
            case 1: {
                // Retry loading the matches in the language saved in preferences
                LanguageUpdater viewModel = fragment.getViewModel();
                // "en" is used when no language has been saved yet.
                String language = fragment.requireContext().getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE).getString("languageKey", "en");
                // Passes the fragment's current matchesFilter, so the retry reloads the day last
                // chosen through the tab listener rather than a fixed day.
                viewModel.fetchMatches(language, fragment.matchesFilter);
                break;
            }
            default:
                fragment.handleDialogConfirm();
                break;
        }
    }
}
