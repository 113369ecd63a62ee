package ui;

/**
 * Marks the component that JoinUsFragment's Hilt base casts to on first attach.
 */
public interface JoinUsFragmentInjector {
}
