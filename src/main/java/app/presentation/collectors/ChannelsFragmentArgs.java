/*
 * Reads the required channelGroup navigation argument out of a Bundle and holds it in a one-entry
 * map, with equality, hashing and a readable string based on that entry. fromBundle is the only
 * place the map gets filled, so an instance built any other way holds no entry and getChannelGroup
 * returns null. A missing key, a null value, or a ChannelGroup type that can be stored neither as
 * Parcelable nor as Serializable each stop fromBundle with an exception.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import com.valderix.threeinonetv.data.model.ChannelGroup;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ChannelsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChannelsFragmentArgs fromBundle(Bundle bundle) {
        ChannelsFragmentArgs channelsFragmentArgs = new ChannelsFragmentArgs();
        // Setting the class loader lets the bundle rebuild the app's ChannelGroup class when the
        // value is read below.
        bundle.setClassLoader(ChannelsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("channelGroup")) {
            throw new IllegalArgumentException("Required argument \"channelGroup\" is missing and does not have an android:defaultValue");
        }
        // This tests the ChannelGroup type itself, not the value, so it passes or fails the same
        // way for every bundle.
        if (!Parcelable.class.isAssignableFrom(ChannelGroup.class) && !Serializable.class.isAssignableFrom(ChannelGroup.class)) {
            throw new UnsupportedOperationException(ChannelGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ChannelGroup channelGroup = (ChannelGroup) bundle.get("channelGroup");
        if (channelGroup == null) {
            throw new IllegalArgumentException("Argument \"channelGroup\" is marked as non-null but was passed a null value.");
        }
        channelsFragmentArgs.arguments.put("channelGroup", channelGroup);
        return channelsFragmentArgs;
    }

    public final ChannelGroup getChannelGroup() {
        return (ChannelGroup) this.arguments.get("channelGroup");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChannelsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ChannelsFragmentArgs channelsFragmentArgs = (ChannelsFragmentArgs) obj;
        // An instance with the key and one without it are unequal, even when both values read as
        // null.
        if (this.arguments.containsKey("channelGroup") != channelsFragmentArgs.arguments.containsKey("channelGroup")) {
            return false;
        }
        return getChannelGroup() == null ? channelsFragmentArgs.getChannelGroup() == null : getChannelGroup().equals(channelsFragmentArgs.getChannelGroup());
    }

    @Override
    public final int hashCode() {
        // Example: a group whose hashCode is 5 gives 36, and with no group the result is 31.
        return 31 + (getChannelGroup() != null ? getChannelGroup().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChannelsFragmentArgs{channelGroup=" + getChannelGroup() + "}";
    }
}
