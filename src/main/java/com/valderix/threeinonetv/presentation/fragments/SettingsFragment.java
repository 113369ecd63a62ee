/*
 * Shows the settings as a grid whose items come from SettingsProvider and whose clicks go to a
 * SettingsClickHandler bound to this fragment. onCreateView loads the list, and onViewCreated
 * builds the adapter from that list, the screen's pixel size and its orientation, then picks two
 * columns in portrait and four otherwise. onConfigurationChanged pushes the new size and
 * orientation into the same adapter, rebinds its items and installs a new grid, so the layout
 * follows rotation without rebuilding the list.
 */
package com.valderix.threeinonetv.presentation.fragments;

import adapters.SettingsAdapter;
import databinding.FragmentSettingsBinding;
import handlers.SettingsClickHandler;
import settings.SettingsProvider;
import wrappers.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valderix.threeinonetv.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

/**
 * Settings fragment that shows the settings as a grid; each setting has a click listener
 * that handles the action attached to it.
 */
@AndroidEntryPoint
public final class SettingsFragment extends Hilt_SettingsFragment {

    public FragmentSettingsBinding binding;
    /**
     * Loaded in onCreateView and read by onViewCreated; it is still null before the view is
     * created.
     */
    public ArrayList settingsList;
    /**
     * Built in onViewCreated; onConfigurationChanged updates it in place and does nothing while it
     * is null.
     */
    public SettingsAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = R.layout.fragment_settings;
        View view = getLayoutInflater().inflate(layoutId, container, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            this.binding = new FragmentSettingsBinding((FrameLayout) view, recyclerView);
            // Fetched again each time the view is created, so it always matches what
            // SettingsProvider currently returns.
            this.settingsList = SettingsProvider.INSTANCE.getSettingsList();
            FragmentSettingsBinding binding = this.binding;
            FrameLayout root = binding.getRoot();
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The activity's display metrics give the pixel size used to size the grid items.
        Resources resources = requireActivity().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Any orientation other than portrait, including undefined, gets four
        // columns below.
        int orientation = this.requireActivity().getResources().getConfiguration().orientation;
        ArrayList settingsList = this.settingsList;
        if (settingsList != null) {
            // Clicks are routed through this handler, wrapped for the adapter, and reach this
            // fragment.
            SettingsClickHandler settingsClickHandler = new SettingsClickHandler(9, this);
            FunctionWrapper wrapper = new FunctionWrapper(settingsClickHandler);
            this.adapter = new SettingsAdapter(widthPixels, heightPixels, orientation, settingsList, wrapper);
            FragmentSettingsBinding binding = this.binding;
            RecyclerView recyclerView = binding.recyclerView;

            // Two columns in portrait, four otherwise
            final int spanCount = (orientation != Configuration.ORIENTATION_PORTRAIT) ? 4 : 2;
            recyclerView.setLayoutManager(new GridLayoutManager(this.requireActivity(), spanCount));

            SettingsAdapter adapter = this.adapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsList");
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int widthPixels = this.requireActivity().getResources().getDisplayMetrics().widthPixels;
        int heightPixels = this.requireActivity().getResources().getDisplayMetrics().heightPixels;

        SettingsAdapter adapter = this.adapter;
        if (adapter != null) {
            int orientation = newConfig.orientation;
            // The adapter keeps its own copy of size and orientation, so they are overwritten here
            // and notifyDataSetChanged rebinds every item with the new values.
            adapter.widthPixels = widthPixels;
            adapter.heightPixels = heightPixels;
            adapter.orientation = orientation;
            adapter.notifyDataSetChanged();

            FragmentSettingsBinding binding = this.binding;
            RecyclerView recyclerView = binding.recyclerView;
            final int spanCount = (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) ? 4 : 2;

            // A new GridLayoutManager is set rather than changing the span count in place; it uses
            // the same rule as onViewCreated, two columns in portrait and four otherwise.
            recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), spanCount));
        }
    }
}
