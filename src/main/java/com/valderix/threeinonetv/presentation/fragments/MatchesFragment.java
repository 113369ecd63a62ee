/*
 * Shows the list of matches under day tabs and keeps it reloaded when the tab, language or refresh
 * gesture changes. The view model is a LanguageUpdater created on first use through viewModelLazy;
 * onCreateView starts its language update, and onViewCreated then starts the MatchesLoader and
 * MatchesEventCollector coroutines, pushes the stored language and the selected tab to it, and
 * wires the swipe-refresh and tab listeners. The fragment also reads the installed version code of
 * the player app, in onViewCreated and again in onResume, and can show a dialog that sends the
 * user to the player's store page. The shared state, such as selectedTab and currentVersionCode,
 * sits in public fields that these collaborators receive through the fragment reference.
 */
package com.valderix.threeinonetv.presentation.fragments;

import adapters.MatchesAdapter;
import app.presentation.collectors.DialogDismissListener;
import app.presentation.collectors.MatchesDialogClickListener;
import app.presentation.collectors.MatchesEventCollector;
import app.presentation.collectors.MatchesFragmentHolder;
import app.presentation.collectors.MatchesLoader;
import databinding.FragmentMatchesBinding;
import factories.FactoryProducer;
import listeners.RefreshCallback;
import producers.OwnerProducer;
import app.data.sync.LanguageUpdater;
import sync.LanguageUpdateBlock;
import compat.PackageInfoHelper;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.VideoData;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * Hilt-injected fragment listing matches under tabs. Its view model is a LanguageUpdater resolved
 * through viewModelLazy.
 */
@AndroidEntryPoint
public final class MatchesFragment extends Hilt_MatchesFragment{
    public MatchesAdapter adapter = null;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid between those two
     * calls.
     */
    public FragmentMatchesBinding binding;
    /**
     * Holds the MatchesLoader coroutine launched in onViewCreated on the fragment's lifecycle
     * scope.
     */
    public Job loadJob;
    /**
     * Null when the player app is not installed, as returned by getInstalledVersionCode; refreshed
     * in onViewCreated and onResume.
     */
    public Long currentVersionCode = 0L;
    public long lastVersionCode = 0;
    public VideoData selectedVideo;
    /**
     * Index into the tab layout, reselected whenever the view is created or the fragment resumes;
     * it is also passed to updateLanguage.
     */
    public int selectedTab = 1;
    public final ArrayList matchList = new ArrayList<>();
    /**
     * The day of the selected tab, as the matches API takes it.
     */
    public String matchesFilter = "today";

    /**
     * Nothing is built here until getValue is first called, so the view model is created on first
     * use after the fragment is attached, not in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    public MatchesFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(17, this);
        // The owner is computed lazily once and shared: the store producer and the extras producer
        // below both read this same Lazy.
        Lazy owner = LazyKt.lazy(new OwnerProducer(18, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LanguageUpdater.class);
        OwnerProducer storeProducer = new OwnerProducer(7, owner);
        OwnerProducer extrasProducer = new OwnerProducer(8, owner);
        FactoryProducer factoryProducer = new FactoryProducer(this, 6, owner);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Parses a date-time given in the zone {@code zoneId} and converts it to the system default zone.
     */
    public static final ZonedDateTime parseToLocalZone(DateTimeFormatter formatter, ZoneId zoneId, String dateTime) {
        // The text is first read with no zone, then pinned to zoneId and shifted to the device
        // zone, so 18:00 in a zone at UTC+1 becomes 19:00 on a device at UTC+2. A string that does
        // not match the formatter throws DateTimeParseException.
        return LocalDateTime.parse(dateTime, formatter).atZone(zoneId).withZoneSameInstant(ZoneId.systemDefault());
    }

    public final LanguageUpdater getViewModel() {
        return (LanguageUpdater) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resourceId = R.layout.fragment_matches;
        // Each required child is looked up in turn, and viewId always holds the last ID tried, so
        // the exception below names the first view that is missing.
        View inflatedView = getLayoutInflater().inflate(resourceId, container, false);
        int viewId = R.id.empty_state_message;
        TextView emptyStateMessage = ViewBindings.findChildViewById(inflatedView, viewId);
        if (emptyStateMessage != null) {
            viewId = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(inflatedView, viewId);
            if (progressBar != null) {
                viewId = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflatedView, viewId);
                if (recyclerView != null) {
                    viewId = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(inflatedView, viewId);
                    if (swipeRefreshLayout != null) {
                        viewId = R.id.tab_layout;
                        TabLayout tabLayout = ViewBindings.findChildViewById(inflatedView, viewId);
                        if (tabLayout != null) {
                            this.binding = new FragmentMatchesBinding((LinearLayout) inflatedView, emptyStateMessage, progressBar, recyclerView, swipeRefreshLayout, tabLayout);
                            LanguageUpdater viewModel = getViewModel();
                            // Runs on the view model's scope, so the update keeps running even if
                            // this view is destroyed before it finishes.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageUpdateBlock(viewModel));
                            FragmentMatchesBinding binding = this.binding;
                            LinearLayout root = binding.getRoot();
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Select the saved tab
        FragmentMatchesBinding binding = this.binding;
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if (tab != null) {
            tab.select();
        }

        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchesLoader(this));
        // Read once the loader has been launched; a null result means the player app is not
        // installed.
        currentVersionCode = getInstalledVersionCode();
        LanguageUpdater viewModel = getViewModel();
        Context context = requireActivity();
        // If no language has been stored, "en" is used.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("languageKey", "en");
        // The stored language and the current tab are sent together, so the view model can reload
        // the matching day in that language.
        viewModel.updateLanguage(language, this.selectedTab);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchesEventCollector(this));

        binding.swipeRefresh.setOnRefreshListener(new RefreshCallback(17, this));

        MatchesFragmentHolder tabSelectedListener = new MatchesFragmentHolder(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // By now the tab listener from onViewCreated is attached, so this selection reaches it, as
        // a reselect if the tab is already selected.
        FragmentMatchesBinding binding = this.binding;
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if (tab != null) {
            tab.select();
        }

        // Read again on every resume, so a player installed or updated while the user was away is
        // picked up on return.
        this.currentVersionCode = getInstalledVersionCode();
    }

    /**
     * Gets the installed version code of the player app, or null if the app is not installed.
     */
    public final Long getInstalledVersionCode() {
        Long versionCode;
        PackageInfo packageInfo;
        long longVersionCode;
        try {
            // From API 33 the lookup goes through PackageInfoHelper with its flags. Older
            // releases use getPackageInfo with flags 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                final PackageManager packageManager = this.requireActivity().getPackageManager();
                packageInfo = PackageInfoHelper.getPackageInfo(packageManager, PackageInfoHelper.getFlags());
            } else {
                final PackageManager packageManager = this.requireActivity().getPackageManager();
                packageInfo = packageManager.getPackageInfo("com.example.threeinoneplayer", 0);
            }
            // From API 28 the full long version code is read; older releases only expose the int
            // versionCode, which is widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                longVersionCode = packageInfo.getLongVersionCode();
            } else {
                longVersionCode = packageInfo.versionCode;
            }
            versionCode = Long.valueOf(longVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = null;
        }
        return versionCode;
    }

    public final void handleDialogConfirm() {
        openPlayStore();
    }

    /**
     * Open the player app in Google Play
     */
    public final void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.threeinoneplayer")));
        } catch (ActivityNotFoundException unused) {
            // Reached when no app can handle the VIEW intent.
            String message = this.getString(R.string.force_update_exception);
            Toast.makeText(this.requireActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Displays a dialog asking the user to download the video player
     */
    public final void showDownloadDialog() {
        // The positive button gets a listener bound to this fragment, and the negative button a
        // separate dismiss listener.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity(), R.style.CustomAlertDialogTheme);
        builder.setTitle(this.getString(R.string.download_player_dialog_title));
        builder.setMessage(this.getString(R.string.download_player_dialog_message));
        builder.setPositiveButton(this.getString(R.string.download_player_dialog_positive_button), new MatchesDialogClickListener(this, 2));
        builder.setNegativeButton(this.getString(R.string.download_player_dialog_negative_button), new DialogDismissListener(4));

        // Back or a tap outside cancels the dialog, and neither button listener runs.
        builder.setCancelable(true);
        builder.show();
    }

}
