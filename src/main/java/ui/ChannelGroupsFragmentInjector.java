package ui;

/**
 * Marks the component that ChannelsGroupsFragment's Hilt base casts to on first attach.
 */
public interface ChannelGroupsFragmentInjector {
}
