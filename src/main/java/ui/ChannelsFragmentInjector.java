package ui;

/**
 * Marks the component that ChannelsFragment's Hilt base casts to on first attach.
 */
public interface ChannelsFragmentInjector {
}
