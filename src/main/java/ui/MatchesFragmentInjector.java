package ui;

/**
 * Marks the component that MatchesFragment's Hilt base casts to on first attach.
 */
public interface MatchesFragmentInjector {
}
