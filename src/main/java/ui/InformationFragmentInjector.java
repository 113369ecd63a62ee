package ui;

/**
 * Marks the component that InformationFragment's Hilt base casts to on first attach.
 */
public interface InformationFragmentInjector {
}
