package presentation;

/**
 * Marks the component that SettingsFragment's Hilt base casts to on first attach.
 */
public interface SettingsFragmentInjector {
}
