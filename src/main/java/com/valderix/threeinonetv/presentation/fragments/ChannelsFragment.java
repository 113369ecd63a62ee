/*
 * Shows the channels of one channel group as a grid and offers to open a store listing for a
 * separate player app. The constructor only prepares lazy handles. onCreateView resolves them: it
 * reads the group from the navigation arguments, starts the view model's load for that group and
 * takes the toolbar from the activity. onViewCreated depends on those fields. It starts a
 * collector bound to this fragment, titles the toolbar with the group name and starts a page
 * collector with the current screen size. The player's version code is read at view creation and
 * on every resume, and later screen changes reach the grid through onConfigurationChanged.
 */
package com.valderix.threeinonetv.presentation.fragments;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import adapters.GridAdapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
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
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.google.android.material.appbar.MaterialToolbar;
import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.data.model.ChannelGroup;
import com.valderix.threeinonetv.domain.models.VideoData;

import compat.PackageInfoHelper;

import databinding.ChannelsBinding;

import factories.FactoryProducer;

import producers.OwnerProducer;

import app.presentation.collectors.ChannelsDialogClickListener;
import app.presentation.collectors.ChannelsFragmentArgs;
import app.presentation.collectors.ChannelsFragmentArgumentProvider;
import app.presentation.collectors.ChannelsLoader;
import app.presentation.collectors.ChannelsPageCollector;
import app.presentation.collectors.DialogDismissListener;

import app.data.sync.ChannelsByGroupLoader;
import app.data.sync.ChannelsViewModel;

public final class ChannelsFragment extends Hilt_ChannelsFragment {

    /**
     * Resolved on its first getValue call, which happens in onCreateView; resolving it needs the
     * fragment's arguments to be set.
     */
    public final NavArgsLazy args;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ChannelsBinding binding;
    public final ViewModelLazy<ChannelsViewModel> viewModel;
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle always runs
     * afterwards, so the toolbar title is never read from an unset group.
     */
    public ChannelGroup channelGroup;
    /**
     * Stays null until assigned outside this class; onConfigurationChanged does nothing while it
     * is null.
     */
    public GridAdapter adapter;
    public VideoData videoData;
    /**
     * Starts at zero, but getVersionCode overwrites it and can store null when the player package
     * is not found.
     */
    public Long versionCode = 0L;
    public long lastVersionCode;
    /**
     * Comes from the hosting activity rather than this fragment's layout, so it outlives this
     * fragment's view.
     */
    public MaterialToolbar toolbar;
    /**
     * Handle of the coroutine started in onViewCreated; the lifecycle scope cancels it when the
     * fragment is destroyed.
     */
    public Job job;

    public ChannelsFragment() {
        // View model and navigation arguments are resolved lazily on first use.
        ChannelsFragmentArgumentProvider ownerProducer = new ChannelsFragmentArgumentProvider(this, 1);
        Lazy owner = LazyKt.lazy(new OwnerProducer(11, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChannelsViewModel.class);
        OwnerProducer storeProducer = new OwnerProducer(1, owner);
        OwnerProducer extrasProducer = new OwnerProducer(2, owner);
        FactoryProducer factoryProducer = new FactoryProducer(this, 3, owner);
        // ViewModelLazy looks up ChannelsViewModel in the store from storeProducer and calls the
        // factory only when none exists there, so the same instance survives view and
        // configuration recreation.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChannelsFragmentArgs.class), new ChannelsFragmentArgumentProvider(this, 0));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = getLayoutInflater().inflate(R.layout.fragment_channels, container, false);
        int id = R.id.progress_bar;
        // id tracks the view being looked up, so the exception below names the one that is
        // missing: progress_bar when the first lookup fails, recycler_view when only the second
        // fails.
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The inflated root is cast to FrameLayout, so the layout's root must be one.
                binding = new ChannelsBinding((FrameLayout) view, progressBar, recyclerView);

                channelGroup = ((ChannelsFragmentArgs) args.getValue()).getChannelGroup();

                ChannelsViewModel channelsViewModel = viewModel.getValue();
                String groupId = channelGroup.getGroupId();
                // Runs on the IO dispatcher in the view model's scope, so the load is not tied to
                // this view and is cancelled only when the view model is cleared; it starts again
                // on every view creation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelsByGroupLoader(channelsViewModel, groupId));

                // Looked up in the activity, which must contain top_app_bar or setting the title
                // in onViewCreated fails.
                toolbar = requireActivity().findViewById(R.id.top_app_bar);

                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree be collected while the fragment
        // instance itself may stay on the back stack.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed here so that a player installed or updated while the user was away is seen
        // when they return.
        versionCode = getVersionCode();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the fragment's lifecycle scope with no extra context, so it runs on that scope's
        // main dispatcher and stops when the fragment is destroyed.
        job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelsLoader(this));

        versionCode = getVersionCode();

        toolbar.setTitle(channelGroup.getGroupName());

        // Screen size and orientation are sampled once here and passed to the collector; later
        // changes arrive through onConfigurationChanged.
        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int orientation = requireActivity().getResources().getConfiguration().orientation;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelsPageCollector(this, screenWidth, screenHeight, orientation));
    }

    /**
     * Returns the player package's version code as a Long, or null when that package cannot be
     * found.
     */
    public final Long getVersionCode() {
        try {
            PackageInfo packageInfo;
            // From Android 13 the lookup goes through the helper and its flags; older versions
            // call the deprecated getPackageInfo with no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                packageInfo = PackageInfoHelper.getPackageInfo(requireActivity().getPackageManager(), PackageInfoHelper.getFlags());
            else //noinspection deprecation
                packageInfo = requireActivity().getPackageManager().getPackageInfo("com.example.threeinoneplayer", 0);

            long versionCode;
            // From Android 9 the full long version code is used; older versions widen the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                versionCode = packageInfo.getLongVersionCode();
            else //noinspection deprecation
                versionCode = packageInfo.versionCode;

            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The package is absent, so callers get null instead of a number.
            return null;
        }
    }

    /**
     * Entry point for the dialog's confirm action; all it does is open the store listing.
     */
    public final void handleDialogConfirm() {
        openPlayStore();
    }

    public final void openPlayStore() {
        try {
            // ACTION_VIEW on an https link lets any app that handles such links open the listing,
            // for example a browser.
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.threeinoneplayer")
            ));
        } catch (ActivityNotFoundException exception) {
            // When no app can handle the link, a long toast tells the user and the fragment does
            // not crash.
            Toast.makeText(requireActivity(), getString(R.string.force_update_exception), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the prompt. The positive button's listener receives this fragment, which its confirm
     * action needs; the negative button's listener does not receive it.
     */
    public final void showDownloadPlayerDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.CustomAlertDialogTheme);
        builder.setTitle(getString(R.string.download_player_dialog_title));
        builder.setMessage(getString(R.string.download_player_dialog_message));
        builder.setPositiveButton(getString(R.string.download_player_dialog_positive_button), new ChannelsDialogClickListener(this, 1));
        builder.setNegativeButton(getString(R.string.download_player_dialog_negative_button), new DialogDismissListener(1));
        // Because the dialog is cancelable, back or a tap outside dismisses it with no action.
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // With no adapter yet, there are no cells to resize.
        if (adapter != null) {
            adapter.screenWidth = screenWidth;
            adapter.screenHeight = screenHeight;
            adapter.orientation = newConfig.orientation;
            // notifyDataSetChanged rebinds every item so that each one uses the new size.
            adapter.notifyDataSetChanged();
            // A fresh layout manager sets the column count: three in portrait and four otherwise,
            // so turning to landscape changes the grid from 3 to 4 columns.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 4));
        }
    }
}
