/*
 * Shows a join-us page for a settings item passed through navigation arguments, with two buttons
 * that each get a click listener. onCreateView inflates the layout, checks the required child
 * views, builds the binding, and stores the item and the host activity's toolbar. onViewCreated
 * sets the title from the item, leaves only the joinUs menu entry visible, and wires the buttons.
 * onCreateView must run before onViewCreated, which throws if the fields are unset. The binding is
 * cleared in onDestroyView.
 */
package com.valderix.threeinonetv.presentation.fragments;

import androidx.navigation.NavArgsLazy;

import producers.OwnerProducer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import databinding.JoinUsBinding;

import app.presentation.collectors.JoinUsClickListener;
import app.presentation.collectors.JoinUsFragmentArgs;

import androidx.viewbinding.ViewBindings;

public final class JoinUsFragment extends Hilt_JoinUsFragment {

    /**
     * Taken from the host activity in onCreateView and shared with onViewCreated.
     */
    public MaterialToolbar toolbar;

    public SettingsItem settingsItem;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public JoinUsBinding binding;

    /**
     * Resolved from the fragment's arguments on the first getValue, in onCreateView.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(JoinUsFragmentArgs.class), new OwnerProducer(15, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int layout = R.layout.fragment_join_us;
        View view = layoutInflater.inflate(layout, container, false);
        // id tracks the view under check, so the exception names the first missing one, for
        // example R.id.facebook_group_es when only that button is absent.
        int id = R.id.data;
        TextView dataText = ViewBindings.findChildViewById(view, id);
        if (dataText != null) {
            id = R.id.facebook_group_ar;
            MaterialButton facebookArButton = ViewBindings.findChildViewById(view, id);
            if (facebookArButton != null) {
                id = R.id.facebook_group_es;
                MaterialButton facebookEsButton = ViewBindings.findChildViewById(view, id);
                if (facebookEsButton != null) {
                    id = R.id.linear_layout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        // The binding keeps the root and both buttons; linear_layout only has to
                        // exist.
                        this.binding = new JoinUsBinding((ScrollView) view, facebookArButton, facebookEsButton);
                        SettingsItem settingsItem = ((JoinUsFragmentArgs) this.args.getValue()).getSettingsItem();
                        Intrinsics.checkNotNullExpressionValue(settingsItem, "getSettingsItem(...)");
                        // Stored for onViewCreated, which reads the title from this item.
                        this.settingsItem = settingsItem;
                        FragmentActivity fragmentActivity = this.requireActivity();
                        View topAppBar = fragmentActivity.findViewById(R.id.top_app_bar);
                        Intrinsics.checkNotNullExpressionValue(topAppBar, "findViewById(...)");
                        // The cast throws if the activity's top_app_bar is not a MaterialToolbar.
                        this.toolbar = (MaterialToolbar) topAppBar;
                        JoinUsBinding joinUsBinding = this.binding;
                        Intrinsics.checkNotNull(joinUsBinding);
                        ScrollView root = joinUsBinding.root;
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding after the view is destroyed avoids keeping dead views; the click
        // listeners go away with the buttons.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar materialToolbar = this.toolbar;
        // A null field here means onCreateView did not finish, and the else branches throw an
        // error naming the field.
        if (materialToolbar != null) {
            SettingsItem settingsItem = this.settingsItem;
            if (settingsItem != null) {
                materialToolbar.setTitle(settingsItem.getName());
                MaterialToolbar menuToolbar = this.toolbar;
                if (menuToolbar != null) {
                    Menu menu = menuToolbar.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                    int i = 0;
                    int size = menu.size();
                    // Every menu entry is visible only if its id is joinUs, so a menu of four
                    // entries leaves one shown.
                    while (i < size) {
                        MenuItem item = menu.getItem(i);
                        item.setVisible(item.getItemId() == R.id.joinUs);
                        i++;
                    }
                    JoinUsBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    // The two listeners differ only in their second argument: 0 for
                    // facebookArButton and 1 for facebookEsButton.
                    binding.facebookArButton.setOnClickListener(new JoinUsClickListener(this, 0));
                    // The binding field is read and null-checked again before the second button is
                    // wired.
                    binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.facebookEsButton.setOnClickListener(new JoinUsClickListener(this, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

}
