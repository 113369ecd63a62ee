/*
 * Updates MainActivity's toolbar and bottom navigation each time the navigation controller reaches
 * a new destination. The five detail destinations hide the bottom bar, hide the app icon item and
 * show a back arrow. Every other destination shows the bottom bar, sets the app name as title,
 * leaves only the app icon item visible and removes the navigation icon. The activity's binding
 * must be set before the first destination change.
 */
package app.di;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.databinding.MainActivityBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.MainActivity;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickHandler;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Kotlin null check: a null destination fails here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(destination, "destination");
        // detail screens hide the bottom bar and show a back arrow instead of the app icon
        if (destination.getId() == R.id.informationFragment || destination.getId() == R.id.channelsFragment || destination.getId() == R.id.premiumFeaturesFragment || destination.getId() == R.id.joinUsFragment || destination.getId() == R.id.languageFragment) {

            MainActivityBinding binding = this.activity.binding;
            // Throws if the activity's binding has not been set.
            Intrinsics.checkNotNull(binding);

            MaterialToolbar toolbar = binding.toolbar;
            // GONE removes the bottom bar from the layout rather than only hiding it.
            binding.bottomNavigation.setVisibility(View.GONE);
            // A toolbar left GONE is shown again, so the toolbar is visible on every destination.
            if (toolbar.getVisibility() == View.GONE) {
                toolbar.setVisibility(View.VISIBLE);
            }
            // Only the app icon item is hidden here; other menu items keep whatever visibility
            // they had.
            toolbar.getMenu().findItem(R.id.appIcon).setVisible(false);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this.activity, R.drawable.arrow_back));

            toolbar.setNavigationOnClickListener(new ClickHandler(4, this.activity));

        } else {
            MainActivityBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);

            MaterialToolbar toolbar = binding.toolbar;

            binding.bottomNavigation.setVisibility(View.VISIBLE);
            if (toolbar.getVisibility() == View.GONE) {
                toolbar.setVisibility(View.VISIBLE);
            }
            // Only this branch sets the title; detail destinations leave the current title
            // unchanged.
            toolbar.setTitle(R.string.app_name);
            Menu menu = toolbar.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // Shows the app icon item and hides all others. For example, a menu with the app
                // icon and two other items ends with one visible item.
                item.setVisible(item.getItemId() == R.id.appIcon);
            }

            // Null removes the back arrow that the detail branch set.
            toolbar.setNavigationIcon((Drawable) null);


        }
    }

}
