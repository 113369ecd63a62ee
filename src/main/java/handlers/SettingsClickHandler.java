/*
 * Turns a tap on a settings item into a navigation step from the settings screen. The tapped
 * object is cast to SettingsItem, its id picks one of four navigation actions, and that action
 * goes to the nav controller found from the held fragment.
 */
package handlers;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.valderix.threeinonetv.domain.models.SettingsItem;
import com.valderix.threeinonetv.presentation.fragments.SettingsFragment;

import app.presentation.collectors.ActionSettingsToInformationFragment;
import app.presentation.collectors.ActionSettingsToJoinUsFragment;
import app.presentation.collectors.ActionSettingsToLanguageFragment;
import app.presentation.collectors.ActionSettingsToPremiumFeaturesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the settings grid (kind 9): opens the screen of the tapped item, passing the
 * item along as its argument.
 */
public final class SettingsClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickHandler(int kind, SettingsFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only SettingsItem values can be passed; any other object throws ClassCastException here.
        SettingsItem item = (SettingsItem) obj;
        NavDirections direction;
        // Ids as SettingsProvider gives them: 1 language, 2 premium features, 3 join us,
        // 1000 privacy policy and 1001 about app (both on the information screen).
        switch (item.getId()) {
            case 1:
                direction = new ActionSettingsToLanguageFragment(item);
                break;
            case 2:
                direction = new ActionSettingsToPremiumFeaturesFragment(item);
                break;
            case 3:
                direction = new ActionSettingsToJoinUsFragment(item);
                break;
            // Any id other than 1, 2 and 3 lands here, so 1000 and 1001 both open the information
            // screen, which tells them apart by the item it receives. A new id added to the list
            // without its own case would open that screen too.
            default:
                direction = new ActionSettingsToInformationFragment(item);
                break;
        }
        // The controller is looked up from the fragment on each tap, so the fragment must still
        // sit inside a navigation host when it is tapped.
        NavHostFragment.findNavController(this.fragment).navigate(direction);
        // Returns Unit because the function is called from Kotlin as one that yields nothing.
        return Unit.INSTANCE;
    }
}
