/*
 * Describes one navigation action that must carry a SettingsItem, in the form the navigation
 * library consumes. The constructor rejects null and stores the item in the arguments map under
 * "settingsItem". Later, getArguments copies it into a fresh Bundle using Parcelable or
 * Serializable storage, and getActionId names the action to follow. equals, hashCode and toString
 * read the item through getSettingsItem, so two instances with equal items compare equal.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSettingsToInformationFragment implements NavDirections {

    /**
     * Public and mutable, so code elsewhere can remove or replace the entry, and getArguments,
     * equals and hashCode then see that change.
     */
    public final HashMap arguments = new HashMap();

    public ActionSettingsToInformationFragment(SettingsItem settingsItem) {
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
            // The branch depends on the declared SettingsItem type, not the runtime object, so it
            // is the same on every call. A null item also takes this path because casting null
            // always succeeds.
            if (Parcelable.class.isAssignableFrom(SettingsItem.class) || settingsItem == null) {
                bundle.putParcelable("settingsItem", (Parcelable) Parcelable.class.cast(settingsItem));
            } else {
                // Thrown at navigation time, not at construction, when the type can be stored
                // neither way.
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
        return R.id.action_settingsFragment_to_informationFragment;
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
        ActionSettingsToInformationFragment actionSettingsToInformationFragment = (ActionSettingsToInformationFragment) obj;
        if (this.arguments.containsKey("settingsItem") != actionSettingsToInformationFragment.arguments.containsKey("settingsItem")) {
            return false;
        }
        return getSettingsItem() == null ? actionSettingsToInformationFragment.getSettingsItem() == null : getSettingsItem().equals(actionSettingsToInformationFragment.getSettingsItem());
    }

    public final int hashCode() {
        // Worked: a null item, or one hashing to 0, gives (0 + 31) * 31 = 961 plus the action id.
        // int overflow wraps silently.
        return (((getSettingsItem() != null ? getSettingsItem().hashCode() : 0) + 31) * 31) + R.id.action_settingsFragment_to_informationFragment;
    }

    public final String toString() {
        return "ActionSettingsFragmentToInformationFragment(actionId=" + R.id.action_settingsFragment_to_informationFragment + "){settingsItem=" + getSettingsItem() + "}";
    }
}
