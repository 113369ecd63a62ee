/*
 * Rebuilds the required settingsItem navigation argument from a Bundle and keeps it in a one-entry
 * map, with equality, hashing and a string form based on that entry. A missing key, a null value,
 * or a SettingsItem type that can be stored neither as Parcelable nor as Serializable each stop
 * fromBundle with an exception. As a result, every instance it returns starts with a non-null
 * item.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class InformationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static InformationFragmentArgs fromBundle(Bundle bundle) {
        InformationFragmentArgs informationFragmentArgs = new InformationFragmentArgs();
        // The class loader must be set before reading so the bundle can rebuild the app's
        // SettingsItem class.
        bundle.setClassLoader(InformationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("settingsItem")) {
            throw new IllegalArgumentException("Required argument \"settingsItem\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SettingsItem.class) && !Serializable.class.isAssignableFrom(SettingsItem.class)) {
            throw new UnsupportedOperationException(SettingsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns the stored object, which is then cast, so a value of another type
        // fails with a ClassCastException.
        SettingsItem settingsItem = (SettingsItem) bundle.get("settingsItem");
        if (settingsItem == null) {
            throw new IllegalArgumentException("Argument \"settingsItem\" is marked as non-null but was passed a null value.");
        }
        informationFragmentArgs.arguments.put("settingsItem", settingsItem);
        return informationFragmentArgs;
    }

    public final SettingsItem getSettingsItem() {
        return (SettingsItem) this.arguments.get("settingsItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InformationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        InformationFragmentArgs informationFragmentArgs = (InformationFragmentArgs) obj;
        // Presence of the key is compared first, so an instance with no entry never equals one
        // holding a null value.
        if (this.arguments.containsKey("settingsItem") != informationFragmentArgs.arguments.containsKey("settingsItem")) {
            return false;
        }
        return getSettingsItem() == null ? informationFragmentArgs.getSettingsItem() == null : getSettingsItem().equals(informationFragmentArgs.getSettingsItem());
    }

    @Override
    public final int hashCode() {
        // An item with hash 7 gives 38, and no item gives 31.
        return 31 + (getSettingsItem() != null ? getSettingsItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InformationFragmentArgs{settingsItem=" + getSettingsItem() + "}";
    }
}
