package com.valderix.threeinonetv.presentation.fragments;

import G.d_2;

import adapters.ChannelsAdapter;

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
import androidx.lifecycle.W_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b4.y_2;

import com.valderix.threeinonetv.R;

import databinding.FragmentChannelsGroupsBinding;

import factories.FactoryProducer;

import g2.l0_2;

import lambdas.OwnerLambda;

import producers.OwnerProducer;

import app.presentation.collectors.ChannelGroupsPageCollector;

import app.data.sync.ChannelGroupsViewModel;

/**
 * Grid of channel groups. It has no arguments, and the page collector is handed the screen size
 * and orientation.
 */
public final class ChannelsGroupsFragment extends Hilt_ChannelsGroupsFragment {

    public FragmentChannelsGroupsBinding binding;
    public final d_2 viewModel;
    public ChannelsAdapter adapter;

    public ChannelsGroupsFragment() {
        // The view model is resolved lazily on first use.
        OwnerLambda ownerProducer = new OwnerLambda(12, this);
        E3.c_2 owner = l0_2.y(new OwnerLambda(13, ownerProducer));
        R3.d_2 viewModelClass = R3.q_2.a(ChannelGroupsViewModel.class);
        OwnerProducer storeProducer = new OwnerProducer(3, owner);
        OwnerProducer extrasProducer = new OwnerProducer(4, owner);
        FactoryProducer factoryProducer = new FactoryProducer(this, 4, owner);
        viewModel = new d_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // getLayoutInflater goes through the superclass's onGetLayoutInflater override, so the
        // inflater parameter is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_channels_groups, container, false);
        // id always holds the last lookup tried, so the exception below names the missing view.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) t4.d_2.w(view, id);
        if (progressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) t4.d_2.w(view, id);
            if (recyclerView != null) {
                binding = new FragmentChannelsGroupsBinding((FrameLayout) view, progressBar, recyclerView);

                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is null from here until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These values are captured once per view creation. After that, only
        // onConfigurationChanged updates the adapter.
        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int orientation = requireActivity().getResources().getConfiguration().orientation;

        y_2.o(W_2.e(this), null, new ChannelGroupsPageCollector(this, screenWidth, screenHeight, orientation, null), 3);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // If adapter is still null, a configuration change does nothing.
        if (adapter != null) {
            adapter.screenWidth = screenWidth;
            adapter.screenHeight = screenHeight;
            adapter.orientation = newConfig.orientation;
            adapter.notifyDataSetChanged();
            // The grid has 3 columns in portrait and 4 otherwise.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 4));
        }
    }
}
