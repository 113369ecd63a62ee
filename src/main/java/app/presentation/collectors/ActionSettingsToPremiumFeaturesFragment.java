/*
 * Wraps the SettingsItem that the navigation action from getActionId must carry, and converts it
 * to a Bundle on request. The item passes a null check in the constructor and is kept in the
 * public arguments map. getArguments builds a new Bundle from that map on every call, under the
 * same "settingsItem" key that PremiumFeaturesFragmentArgs.fromBundle reads. equals compares the
 * items, and hashCode mixes the item hash with the action id.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSettingsToPremiumFeaturesFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionSettingsToPremiumFeaturesFragment(SettingsItem settingsItem) {
        // fromBundle rejects a null item when it is read back, so refusing null here moves the
        // failure to the code that builds the direction.
        if (settingsItem == null) {
            throw new IllegalArgumentException("Argument \"settingsItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("settingsItem", settingsItem);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("settingsItem")) {
            SettingsItem settingsItem = (SettingsItem) this.arguments.get("settingsItem");
            // Because a new Bundle is built on every call, changes to a returned Bundle do not
            // touch the stored map.
            if (Parcelable.class.isAssignableFrom(SettingsItem.class) || settingsItem == null) {
                bundle.putParcelable("settingsItem", (Parcelable) Parcelable.class.cast(settingsItem));
            } else {
                if (!Serializable.class.isAssignableFrom(SettingsItem.class)) {
                    throw new UnsupportedOperationException(SettingsItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                // The declared type was checked just above, so this cast cannot fail for a
                // non-null item.
                bundle.putSerializable("settingsItem", (Serializable) Serializable.class.cast(settingsItem));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_settingsFragment_to_premiumFeaturesFragment;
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
        ActionSettingsToPremiumFeaturesFragment actionSettingsToPremiumFeaturesFragment = (ActionSettingsToPremiumFeaturesFragment) obj;
        // Two instances differ when only one still holds the key, even if both getSettingsItem
        // calls return null.
        if (this.arguments.containsKey("settingsItem") != actionSettingsToPremiumFeaturesFragment.arguments.containsKey("settingsItem")) {
            return false;
        }
        return getSettingsItem() == null ? actionSettingsToPremiumFeaturesFragment.getSettingsItem() == null : getSettingsItem().equals(actionSettingsToPremiumFeaturesFragment.getSettingsItem());
    }

    public final int hashCode() {
        // Worked: an item hash of 1 gives (1 + 31) * 31 = 992, then the action id is added.
        return (((getSettingsItem() != null ? getSettingsItem().hashCode() : 0) + 31) * 31) + R.id.action_settingsFragment_to_premiumFeaturesFragment;
    }

    public final String toString() {
        return "ActionSettingsFragmentToPremiumFeaturesFragment(actionId=" + R.id.action_settingsFragment_to_premiumFeaturesFragment + "){settingsItem=" + getSettingsItem() + "}";
    }
}
