/*
 * Shows a text page for a settings item passed through navigation arguments. onCreateView inflates
 * the layout, checks that the required child views exist, builds the binding, and reads the item
 * and the host activity's toolbar into fields. onViewCreated then uses those fields: it sets the
 * toolbar title, shows only the menu entry for the page, and fills the text. onCreateView must run
 * before onViewCreated, because onViewCreated throws if the fields are unset. onDestroyView drops
 * the binding.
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

import databinding.InformationBinding;

import app.presentation.collectors.InformationFragmentArgs;

import androidx.viewbinding.ViewBindings;

public final class InformationFragment extends Hilt_InformationFragment {

    /**
     * Belongs to the host activity's layout, not this fragment's; it is looked up in onCreateView.
     */
    public MaterialToolbar toolbar;

    public SettingsItem settingsItem;

    /**
     * Valid only between onCreateView and onDestroyView; onViewCreated asserts it is non-null
     * before use.
     */
    public InformationBinding binding;

    /**
     * Arguments are parsed on the first getValue, which happens in onCreateView.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InformationFragmentArgs.class), new OwnerProducer(14, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater is used; the inflater parameter is only null-checked.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int layout = R.layout.fragment_information;
        View view = layoutInflater.inflate(layout, container, false);
        // id always holds the view being checked, so a failed check reports the first missing one;
        // if linear_layout is absent, id is R.id.linear_layout when the exception is built.
        int id = R.id.data;
        TextView dataText = ViewBindings.findChildViewById(view, id);
        if (dataText != null) {
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.phone_number;
                MaterialButton phoneNumber = ViewBindings.findChildViewById(view, id);
                if (phoneNumber != null) {
                    // Only the root and the data text are kept; linear_layout and phone_number
                    // must exist but are not stored.
                    this.binding = new InformationBinding((ScrollView) view, dataText);
                    // checkNotNullExpressionValue throws if the arguments carry no settings item.
                    SettingsItem settingsItem = ((InformationFragmentArgs) this.args.getValue()).getSettingsItem();
                    Intrinsics.checkNotNullExpressionValue(settingsItem, "getSettingsItem(...)");
                    this.settingsItem = settingsItem;
                    FragmentActivity fragmentActivity = this.requireActivity();
                    // The lookup throws if the activity has no top_app_bar, and the cast fails if
                    // that view is not a MaterialToolbar.
                    View topAppBar = fragmentActivity.findViewById(R.id.top_app_bar);
                    Intrinsics.checkNotNullExpressionValue(topAppBar, "findViewById(...)");
                    this.toolbar = (MaterialToolbar) topAppBar;
                    InformationBinding informationBinding = this.binding;
                    Intrinsics.checkNotNull(informationBinding);
                    ScrollView root = informationBinding.root;
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding stops the fragment from holding views after they are destroyed; a
        // new one is built on the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar materialToolbar = this.toolbar;
        // Each null branch throws an UninitializedPropertyAccessException naming the unset field,
        // which happens if onCreateView did not complete first.
        if (materialToolbar != null) {
            SettingsItem settingsItem = this.settingsItem;
            if (settingsItem != null) {
                materialToolbar.setTitle(settingsItem.getName());
                SettingsItem currentItem = this.settingsItem;
                if (currentItem != null) {
                    int id = currentItem.getId();
                    // The item id picks the page: 1000 shows privacy_policy_data and 1001 shows
                    // about_app_data; any other id only gets the title.
                    if (id == 1000) {
                        MaterialToolbar menuToolbar = this.toolbar;
                        if (menuToolbar != null) {
                            Menu menu = menuToolbar.getMenu();
                            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                            int i = 0;
                            int size = menu.size();
                            // Every menu item is visited and is visible exactly when its id is
                            // privacyPolicy; with three items, the other two end up hidden.
                            while (i < size) {
                                MenuItem item = menu.getItem(i);
                                item.setVisible(item.getItemId() == R.id.privacyPolicy);
                                i++;
                            }
                            InformationBinding binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.dataText.setText(R.string.privacy_policy_data);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                            throw null;
                        }
                    } else if (id == 1001) {
                        MaterialToolbar menuToolbar = this.toolbar;
                        if (menuToolbar != null) {
                            Menu menu = menuToolbar.getMenu();
                            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                            int i = 0;
                            int size = menu.size();
                            // Same pass as the 1000 branch, but aboutApp is the only entry left
                            // visible.
                            while (i < size) {
                                MenuItem item = menu.getItem(i);
                                item.setVisible(item.getItemId() == R.id.aboutApp);
                                i++;
                            }
                            InformationBinding binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.dataText.setText(R.string.about_app_data);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                            throw null;
                        }
                    } else {
                        // For an unknown id, the menu visibility and the text are left as they
                        // were.
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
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
