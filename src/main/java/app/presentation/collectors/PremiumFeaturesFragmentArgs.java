/*
 * Reads a required SettingsItem back out of a navigation Bundle and exposes it with value
 * equality. fromBundle checks that the key exists, that the declared type can travel in a Bundle,
 * and that the stored value is non-null, then stores it under "settingsItem". getSettingsItem,
 * equals, hashCode and toString all read that entry.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

public final class PremiumFeaturesFragmentArgs implements NavArgs {

    /**
     * Starts empty; an instance made with new rather than fromBundle has no entry, so
     * getSettingsItem returns null.
     */
    public final HashMap arguments = new HashMap();

    public static PremiumFeaturesFragmentArgs fromBundle(Bundle bundle) {
        PremiumFeaturesFragmentArgs premiumFeaturesFragmentArgs = new PremiumFeaturesFragmentArgs();
        // Setting the class loader first lets the Bundle load the app's SettingsItem class when
        // the value is read out below.
        bundle.setClassLoader(PremiumFeaturesFragmentArgs.class.getClassLoader());
        // A missing key fails here, while a key present with a null value passes and is rejected
        // further down.
        if (!bundle.containsKey("settingsItem")) {
            throw new IllegalArgumentException("Required argument \"settingsItem\" is missing and does not have an android:defaultValue");
        }
        // Checked on the declared type, so the result is the same on every call.
        if (!Parcelable.class.isAssignableFrom(SettingsItem.class) && !Serializable.class.isAssignableFrom(SettingsItem.class)) {
            throw new UnsupportedOperationException(SettingsItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the value whether it was stored with putParcelable or
        // putSerializable.
        SettingsItem settingsItem = (SettingsItem) bundle.get("settingsItem");
        if (settingsItem == null) {
            throw new IllegalArgumentException("Argument \"settingsItem\" is marked as non-null but was passed a null value.");
        }
        premiumFeaturesFragmentArgs.arguments.put("settingsItem", settingsItem);
        return premiumFeaturesFragmentArgs;
    }

    public final SettingsItem getSettingsItem() {
        return (SettingsItem) this.arguments.get("settingsItem");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PremiumFeaturesFragmentArgs premiumFeaturesFragmentArgs = (PremiumFeaturesFragmentArgs) obj;
        if (this.arguments.containsKey("settingsItem") != premiumFeaturesFragmentArgs.arguments.containsKey("settingsItem")) {
            return false;
        }
        return getSettingsItem() == null ? premiumFeaturesFragmentArgs.getSettingsItem() == null : getSettingsItem().equals(premiumFeaturesFragmentArgs.getSettingsItem());
    }

    public final int hashCode() {
        // Worked: an item hashing to 5 gives 31 + 5 = 36; no action id is mixed in here, unlike
        // the direction classes.
        return 31 + (getSettingsItem() != null ? getSettingsItem().hashCode() : 0);
    }

    public final String toString() {
        return "PremiumFeaturesFragmentArgs{settingsItem=" + getSettingsItem() + "}";
    }
}
