/*
 * On each tab selection, records the tab position and the matching entry of LanguageUpdater.DAYS
 * in the fragment. It then asks the view model for that day's matches in the language stored in
 * shared preferences.
 */
package app.presentation.collectors;

import android.content.Context;

import app.data.sync.LanguageUpdater;

import com.google.android.material.tabs.TabLayout;
import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

/**
 * The day tabs of the matches screen: the selected tab sets the day and loads its matches.
 */
public final class MatchesFragmentHolder implements TabLayout.OnTabSelectedListener {

    public final MatchesFragment fragment;

    public MatchesFragmentHolder(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.fragment.selectedTab = tab.getPosition();
        // The tab position indexes DAYS directly, so there must be no more tabs than DAYS entries,
        // or ArrayIndexOutOfBoundsException is thrown. For example, tab 2 selects DAYS[2].
        this.fragment.matchesFilter = LanguageUpdater.DAYS[tab.getPosition()];
        String language = this.fragment.requireContext().getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE).getString("languageKey", "en");
        this.fragment.getViewModel().fetchMatches(language, this.fragment.matchesFilter);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
