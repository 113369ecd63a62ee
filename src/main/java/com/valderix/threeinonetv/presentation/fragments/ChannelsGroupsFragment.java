/*
 * Shows the channel groups as a grid. The constructor prepares a view model that is resolved
 * lazily, and onCreateView binds the progress bar and recycler view. onViewCreated passes this
 * fragment, together with the current screen size and orientation, to a page collector started in
 * the lifecycle scope. Later rotations and size changes are applied to the existing adapter in
 * onConfigurationChanged, which also rebuilds the grid's layout manager.
 */
package com.valderix.threeinonetv.presentation.fragments;

import adapters.GridAdapter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.valderix.threeinonetv.R;

import databinding.ChannelsGroupsBinding;

import factories.FactoryProducer;

import producers.OwnerProducer;

import app.presentation.collectors.ChannelGroupsPageCollector;

import app.data.sync.ChannelGroupsViewModel;

public final class ChannelsGroupsFragment extends Hilt_ChannelsGroupsFragment {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public ChannelsGroupsBinding binding;
    public final ViewModelLazy<ChannelGroupsViewModel> viewModel;
    /**
     * Null until assigned elsewhere; configuration changes are ignored until then.
     */
    public GridAdapter adapter;

    public ChannelsGroupsFragment() {
        // The view model is resolved lazily on first use.
        OwnerProducer ownerProducer = new OwnerProducer(12, this);
        Lazy owner = LazyKt.lazy(new OwnerProducer(13, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChannelGroupsViewModel.class);
        OwnerProducer storeProducer = new OwnerProducer(3, owner);
        OwnerProducer extrasProducer = new OwnerProducer(4, owner);
        FactoryProducer factoryProducer = new FactoryProducer(this, 4, owner);
        // The factory creates ChannelGroupsViewModel only when the owner's store has none, so the
        // instance survives view recreation.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = getLayoutInflater().inflate(R.layout.fragment_channels_groups, container, false);
        int id = R.id.progress_bar;
        // id is updated before each lookup so that the thrown message names the view that was not
        // found.
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // Requires the layout's root to be a FrameLayout.
                binding = new ChannelsGroupsBinding((FrameLayout) view, progressBar, recyclerView);

                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree while the fragment itself may remain on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sampled once and handed to the collector; later changes come through
        // onConfigurationChanged.
        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int orientation = requireActivity().getResources().getConfiguration().orientation;

        // Bound to the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelGroupsPageCollector(this, screenWidth, screenHeight, orientation));
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        if (adapter != null) {
            adapter.screenWidth = screenWidth;
            adapter.screenHeight = screenHeight;
            adapter.orientation = newConfig.orientation;
            // Rebinds every cell with the new dimensions.
            adapter.notifyDataSetChanged();
            // Three columns in portrait, four in landscape or when the orientation is undefined.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 4));
        }
    }
}
