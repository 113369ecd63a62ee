package app.presentation.collectors;

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

/**
 * Holds a reference to the matches fragment and adds no behaviour of its own.
 */
public final class MatchesFragmentHolder implements P1.c_2 {

    public final MatchesFragment fragment;

    public MatchesFragmentHolder(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }
}
