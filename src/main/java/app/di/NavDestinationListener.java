package app.di;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.databinding.MainActivityBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.valderix.threeinonetv.AppResources;
import com.valderix.threeinonetv.presentation.MainActivity;

import h0.C_2;
import h0.x_2;

public final class NavDestinationListener implements h0.k_2 {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Runs on every destination change and reconfigures the bottom bar and toolbar for the new
     * destination.
     */
    @Override
    public final void a(C_2 controller, x_2 destination) {
        int i = MainActivity.NO_FLAGS;
        R3.h.e("destination", destination);
        // detail screens hide the bottom bar and show a back arrow instead of the app icon
        if (destination.k == AppResources.id.informationFragment || destination.k == AppResources.id.channelsFragment || destination.k == AppResources.id.premiumFeaturesFragment || destination.k == AppResources.id.joinUsFragment || destination.k == AppResources.id.languageFragment) {

            MainActivityBinding binding = this.activity.binding;
            R3.h.b(binding);

            MaterialToolbar toolbar = binding.toolbar;
            // 8 is View.GONE, so the bottom bar is removed from the layout rather than only
            // hidden.
            binding.bottomNavigation.setVisibility(8);
            // Both branches show the toolbar again if it was GONE.
            if (toolbar.getVisibility() == 8) {
                toolbar.setVisibility(View.VISIBLE);
            }
            // The app icon is hidden on detail screens; the other branch shows it again.
            toolbar.getMenu().findItem(AppResources.id.appIcon).setVisible(false);
            toolbar.setNavigationIcon(t4.d_2.C(this.activity, AppResources.drawable.arrow_back));

            toolbar.setNavigationOnClickListener(new Q1.a_2(4, this.activity));

        } else {
            MainActivityBinding binding2 = this.activity.binding;
            R3.h.b(binding2);

            MaterialToolbar toolbar2 = binding2.toolbar;

            binding2.bottomNavigation.setVisibility(View.VISIBLE);
            if (toolbar2.getVisibility() == View.GONE) {
                toolbar2.setVisibility(View.VISIBLE);
            }
            // Top-level screens reset the title to the app name; detail screens keep whatever
            // title is already set.
            toolbar2.setTitle((int) AppResources.string.app_name);
            Menu menu = toolbar2.getMenu();
            R3.h.d("getMenu(...)", menu);
            // Only the app icon item stays visible; every other menu item is hidden.
            for (int i6 = 0; i6 < menu.size(); i6++) {
                MenuItem item = menu.getItem(i6);
                item.setVisible(item.getItemId() == AppResources.id.appIcon);
            }

            // Clearing the navigation icon removes the back arrow a detail screen may have set.
            toolbar2.setNavigationIcon((Drawable) null);


        }
    }

}
