/*
 * Holds the SettingsItem argument for the navigation action returned by getActionId and builds the
 * Bundle that action carries. The constructor refuses null before storing the item, so
 * getArguments normally finds the key. It writes the item with putParcelable or putSerializable
 * depending on what SettingsItem implements. Equality and hashing follow the stored item, so two
 * directions built from equal items are treated as the same.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSettingsToJoinUsFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionSettingsToJoinUsFragment(SettingsItem settingsItem) {
        // Failing here, rather than in getArguments, keeps a null item from reaching the Bundle
        // through this constructor.
        if (settingsItem == null) {
            throw new IllegalArgumentException("Argument \"settingsItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("settingsItem", settingsItem);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is present after construction unless something removed it from the public map;
        // if it is absent, an empty Bundle is returned.
        if (this.arguments.containsKey("settingsItem")) {
            SettingsItem settingsItem = (SettingsItem) this.arguments.get("settingsItem");
            if (Parcelable.class.isAssignableFrom(SettingsItem.class) || settingsItem == null) {
                bundle.putParcelable("settingsItem", (Parcelable) Parcelable.class.cast(settingsItem));
            } else {
                if (!Serializable.class.isAssignableFrom(SettingsItem.class)) {
                    throw new UnsupportedOperationException(SettingsItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("settingsItem", (Serializable) Serializable.class.cast(settingsItem));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_settingsFragment_to_joinUsFragment;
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
        ActionSettingsToJoinUsFragment actionSettingsToJoinUsFragment = (ActionSettingsToJoinUsFragment) obj;
        // Key presence is compared first because getSettingsItem returns null both for a missing
        // key and for a stored null, and those two states must not count as equal.
        if (this.arguments.containsKey("settingsItem") != actionSettingsToJoinUsFragment.arguments.containsKey("settingsItem")) {
            return false;
        }
        return getSettingsItem() == null ? actionSettingsToJoinUsFragment.getSettingsItem() == null : getSettingsItem().equals(actionSettingsToJoinUsFragment.getSettingsItem());
    }

    public final int hashCode() {
        // Example: an item hashing to 10 gives (10 + 31) * 31 = 1271, then the action id is added.
        return (((getSettingsItem() != null ? getSettingsItem().hashCode() : 0) + 31) * 31) + R.id.action_settingsFragment_to_joinUsFragment;
    }

    public final String toString() {
        return "ActionSettingsFragmentToJoinUsFragment(actionId=" + R.id.action_settingsFragment_to_joinUsFragment + "){settingsItem=" + getSettingsItem() + "}";
    }
}
