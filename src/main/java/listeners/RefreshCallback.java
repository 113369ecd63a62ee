/*
 * Reloads the matches when the list is pulled down. The language is read on every pull, so a
 * language saved since the last load is used.
 */
package listeners;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

/**
 * Pull to refresh on the matches list: loads the current day again in the stored language.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MatchesFragment fragment;

    public RefreshCallback(int kind, MatchesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Falls back to "en" when no language is stored. The day comes from the fragment's current
        // filter.
        String language = this.fragment.requireContext().getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE).getString("languageKey", "en");
        this.fragment.getViewModel().fetchMatches(language, this.fragment.matchesFilter);
    }
}
