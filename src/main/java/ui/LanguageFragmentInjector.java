package ui;

/**
 * Marks the component that LanguageFragment's Hilt base casts to on first attach.
 */
public interface LanguageFragmentInjector {
}
