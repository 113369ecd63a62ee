/*
 * Pulls the required settingsItem argument out of a navigation Bundle into a one-entry map, and
 * compares, hashes and prints instances by that entry. fromBundle is the only place the map gets
 * filled. It throws when the key is absent, when the value is null, or when SettingsItem can be
 * stored neither as Parcelable nor as Serializable.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class JoinUsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static JoinUsFragmentArgs fromBundle(Bundle bundle) {
        JoinUsFragmentArgs joinUsFragmentArgs = new JoinUsFragmentArgs();
        // Reading a custom class from a bundle needs the app's class loader, so it is set here
        // before any lookup.
        bundle.setClassLoader(JoinUsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("settingsItem")) {
            throw new IllegalArgumentException("Required argument \"settingsItem\" is missing and does not have an android:defaultValue");
        }
        // The check depends only on the SettingsItem type, so it passes or fails the same way for
        // every bundle.
        if (!Parcelable.class.isAssignableFrom(SettingsItem.class) && !Serializable.class.isAssignableFrom(SettingsItem.class)) {
            throw new UnsupportedOperationException(SettingsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SettingsItem settingsItem = (SettingsItem) bundle.get("settingsItem");
        if (settingsItem == null) {
            throw new IllegalArgumentException("Argument \"settingsItem\" is marked as non-null but was passed a null value.");
        }
        joinUsFragmentArgs.arguments.put("settingsItem", settingsItem);
        return joinUsFragmentArgs;
    }

    public final SettingsItem getSettingsItem() {
        return (SettingsItem) this.arguments.get("settingsItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JoinUsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        JoinUsFragmentArgs joinUsFragmentArgs = (JoinUsFragmentArgs) obj;
        // An instance with the key never equals one without it, whatever the values.
        if (this.arguments.containsKey("settingsItem") != joinUsFragmentArgs.arguments.containsKey("settingsItem")) {
            return false;
        }
        return getSettingsItem() == null ? joinUsFragmentArgs.getSettingsItem() == null : getSettingsItem().equals(joinUsFragmentArgs.getSettingsItem());
    }

    @Override
    public final int hashCode() {
        // Example: an item hashing to 2 gives 33.
        return 31 + (getSettingsItem() != null ? getSettingsItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinUsFragmentArgs{settingsItem=" + getSettingsItem() + "}";
    }
}
