/*
 * Describes the navigation from the channel groups screen to the channels screen, carrying one
 * non-null ChannelGroup. The constructor stores the group in a map. getArguments turns that map
 * into the Bundle that goes with the navigation, and getActionId names the action to follow.
 * equals, hashCode and toString cover the group and, for hashing and printing, the action id.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.data.model.ChannelGroup;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ChannelsGroupsToChannelsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ChannelsGroupsToChannelsAction(ChannelGroup channelGroup) {
        // Rejecting null here keeps the map entry non-null for getArguments and for equality.
        if (channelGroup == null) {
            throw new IllegalArgumentException("Argument \"channelGroup\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("channelGroup", channelGroup);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("channelGroup")) {
            ChannelGroup channelGroup = (ChannelGroup) this.arguments.get("channelGroup");
            // Parcelable is preferred over Serializable, and a null value also takes this branch
            // because casting null to Parcelable succeeds.
            if (Parcelable.class.isAssignableFrom(ChannelGroup.class) || channelGroup == null) {
                bundle.putParcelable("channelGroup", (Parcelable) Parcelable.class.cast(channelGroup));
            } else {
                // This is reached only when ChannelGroup is not Parcelable, and a type that is
                // neither stops navigation with an exception.
                if (!Serializable.class.isAssignableFrom(ChannelGroup.class)) {
                    throw new UnsupportedOperationException(ChannelGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("channelGroup", (Serializable) Serializable.class.cast(channelGroup));
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_channelsGroupsFragment_to_channelsFragment;
    }

    public final ChannelGroup getChannelGroup() {
        return (ChannelGroup) this.arguments.get("channelGroup");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChannelsGroupsToChannelsAction.class != obj.getClass()) {
            return false;
        }
        ChannelsGroupsToChannelsAction channelsGroupsToChannelsAction = (ChannelsGroupsToChannelsAction) obj;
        if (this.arguments.containsKey("channelGroup") != channelsGroupsToChannelsAction.arguments.containsKey("channelGroup")) {
            return false;
        }
        return getChannelGroup() == null ? channelsGroupsToChannelsAction.getChannelGroup() == null : getChannelGroup().equals(channelsGroupsToChannelsAction.getChannelGroup());
    }

    @Override
    public final int hashCode() {
        // The action id is mixed in after the group hash. For example, a group hash of 5 gives (31
        // + 5) * 31 + id, which is 1116 plus the id.
        return ((31 + (getChannelGroup() != null ? getChannelGroup().hashCode() : 0)) * 31) + R.id.action_channelsGroupsFragment_to_channelsFragment;
    }

    @Override
    public final String toString() {
        return "ActionChannelsGroupsFragmentToChannelsFragment(actionId=" + R.id.action_channelsGroupsFragment_to_channelsFragment + "){channelGroup=" + getChannelGroup() + "}";
    }
}
