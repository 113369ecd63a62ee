/*
 * Builds the arguments Bundle and action id for one navigation step that passes a SettingsItem. A
 * non-null item is stored in the arguments map at construction. getArguments writes it into a new
 * Bundle each time it is called, using the Parcelable route if SettingsItem implements Parcelable
 * and the Serializable route otherwise. The accessor and the equals, hashCode and toString
 * overrides all go through the same "settingsItem" entry.
 */
package app.presentation.collectors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSettingsToLanguageFragment implements NavDirections {

    /**
     * Raw map with the single key "settingsItem", so every read casts the value back to
     * SettingsItem.
     */
    public final HashMap arguments = new HashMap();

    public ActionSettingsToLanguageFragment(SettingsItem settingsItem) {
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
            // Parcelable wins when SettingsItem implements both interfaces, since it is checked
            // first.
            if (Parcelable.class.isAssignableFrom(SettingsItem.class) || settingsItem == null) {
                bundle.putParcelable("settingsItem", (Parcelable) Parcelable.class.cast(settingsItem));
            } else {
                // If neither interface applies, navigation fails with
                // UnsupportedOperationException rather than dropping the argument.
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
        return R.id.action_settingsFragment_to_languageFragment;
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
        ActionSettingsToLanguageFragment actionSettingsToLanguageFragment = (ActionSettingsToLanguageFragment) obj;
        if (this.arguments.containsKey("settingsItem") != actionSettingsToLanguageFragment.arguments.containsKey("settingsItem")) {
            return false;
        }
        // Items are compared with equals, not identity, so two directions wrapping distinct but
        // equal items are equal.
        return getSettingsItem() == null ? actionSettingsToLanguageFragment.getSettingsItem() == null : getSettingsItem().equals(actionSettingsToLanguageFragment.getSettingsItem());
    }

    public final int hashCode() {
        // With a null item this yields 961 plus the action id; in general an item hash h gives (h
        // + 31) * 31 plus the action id.
        return (((getSettingsItem() != null ? getSettingsItem().hashCode() : 0) + 31) * 31) + R.id.action_settingsFragment_to_languageFragment;
    }

    public final String toString() {
        return "ActionSettingsFragmentToLanguageFragment(actionId=" + R.id.action_settingsFragment_to_languageFragment + "){settingsItem=" + getSettingsItem() + "}";
    }
}
