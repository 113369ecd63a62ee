/*
 * Shows the premium features screen for one settings item passed in through navigation arguments.
 * onCreateView checks that the layout has its three required children, then stores the activity's
 * top app bar and the SettingsItem from the arguments. onViewCreated uses both to title the
 * toolbar with the item's name and to hide every toolbar menu item except the premium feature one.
 * A toolbar or item that is still unset is reported with an uninitialized-property exception.
 */
package com.valderix.threeinonetv.presentation.fragments;

import app.presentation.collectors.PremiumFeaturesFragmentArgs;
import databinding.FragmentPremiumFeaturesBinding;
import producers.OwnerProducer;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class PremiumFeaturesFragment extends Fragment {
    public FragmentPremiumFeaturesBinding binding;
    public MaterialToolbar toolbar;
    public SettingsItem settingsItem;
    /**
     * Reads the fragment's arguments bundle only when getValue is called, in onCreateView; it
     * fails if the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PremiumFeaturesFragmentArgs.class), new OwnerProducer(19, this));


    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        int layoutId = R.layout.fragment_premium_features;
        View view = getLayoutInflater().inflate(layoutId, container, false);
        int viewId = R.id.card_layout;
        // The card and both notes are only checked to exist; the binding built below wraps just
        // the root ScrollView.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = R.id.note;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.purchase_note;
                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                    this.binding = new FragmentPremiumFeaturesBinding((ScrollView) view);
                    View topAppBar = this.requireActivity().findViewById(R.id.top_app_bar);
                    // The top app bar belongs to the activity, not this layout; if it is absent,
                    // the field stays null and onViewCreated throws, and a view of another type
                    // fails with ClassCastException here.
                    this.toolbar = (MaterialToolbar) topAppBar;
                    SettingsItem settingsItem = ((PremiumFeaturesFragmentArgs) this.args.getValue()).getSettingsItem();
                    this.settingsItem = settingsItem;
                    FragmentPremiumFeaturesBinding binding = this.binding;
                    ScrollView scrollView = binding.getRoot();
                    return scrollView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both fields are expected to have been set by onCreateView; each null branch below throws
        // instead of going on.
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            SettingsItem settingsItem = this.settingsItem;
            if (settingsItem != null) {
                toolbar.setTitle(settingsItem.getName());

                Toolbar menuToolbar = this.toolbar;
                if (menuToolbar != null) {
                    Menu menu = menuToolbar.getMenu();
                    int size = menu.size();
                    int i = 0;
                    // Only the premium feature item stays visible in the toolbar menu
                    while (true) {
                        if (!(i < size)) {
                            return;
                        }
                        MenuItem item = menu.getItem(i);
                        // Visibility is set on every item, not only hidden on the others: with
                        // three items and the premium item at index 1, index 1 is shown and
                        // indexes 0 and 2 are hidden, whatever an earlier screen left visible.
                        item.setVisible(item.getItemId() == R.id.premiumFeature);
                        ++i;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
                throw null;
            }
        }
        {
            // Reached only when toolbar is null.
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

    }
}
