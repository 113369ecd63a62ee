/*
 * Opens the channel groups tab of the launched activity and follows it to a group's channels. It
 * checks the three-column grids, the group name in the toolbar, back navigation, the toasts for an
 * unreachable server and a failed channels load, and what a channel tap does with and without the
 * player installed. openGroups launches the activity and selects the groups item in the bottom
 * bar; openFirstGroup waits for the groups adapter, taps the first group and waits for the
 * channels screen to be ready. Each test sets up the server, properties or player before opening,
 * because launch reads them.
 */
package com.valderix.threeinonetv.presentation.fragments;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.presentation.collectors.ChannelsGroupsToChannelsAction;

import com.valderix.threeinonetv.AppHost;
import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.data.model.ChannelGroup;
import com.valderix.threeinonetv.domain.models.VideoData;
import com.valderix.threeinonetv.presentation.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChannelsFragmentTest {
    /**
     * Set by openGroups; tests read the toolbar, bottom bar, started intents and visible texts
     * through it.
     */
    private MainActivity activity;

    private ChannelsGroupsFragment openGroups() {
        activity = AppHost.launch().get();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.channelsGroupsFragment);
        AppHost.settle();
        return (ChannelsGroupsFragment) AppHost.currentFragment(activity);
    }

    private ChannelsFragment openFirstGroup() {
        ChannelsGroupsFragment groups = openGroups();
        // The wait's result is ignored here; if the adapter never arrives, the view-holder lookup
        // on the next line fails instead.
        AppHost.waitFor(() -> groups.adapter != null, 5000);
        groups.binding.groupsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        ChannelsFragment channels = (ChannelsFragment) AppHost.currentFragment(activity);
        // Also waits for lastVersionCode to turn positive; where it stays 0, as with no player
        // installed, the wait just runs out after five seconds and the test goes on.
        AppHost.waitFor(() -> channels.adapter != null && channels.lastVersionCode > 0, 5000);
        return channels;
    }

    @Test
    public void theGroupsLoadIntoAGridOfThreeColumns() throws Exception {
        AppHost.startServer("stubs/data.json");
        ChannelsGroupsFragment fragment = openGroups();
        assertTrue(AppHost.waitFor(() -> fragment.adapter != null, 5000));
        // The loading indicator is hidden once the groups adapter is set.
        assertEquals(View.GONE, fragment.binding.loadingIndicator.getVisibility());
        assertEquals(3, ((GridLayoutManager) fragment.binding.groupsList.getLayoutManager()).getSpanCount());
        assertTrue(AppHost.visibleTexts(activity).containsAll(Arrays.asList("Sports", "News", "Kids")));
    }

    @Test
    public void aGroupOpensItsChannelsUnderItsNameAndBackReturns() throws Exception {
        AppHost.startServer("stubs/data.json");
        ChannelsFragment fragment = openFirstGroup();
        // The toolbar takes the opened group's name as its title.
        assertEquals("Sports", activity.binding.toolbar.getTitle().toString());
        assertNotNull(activity.binding.toolbar.getNavigationIcon());
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        assertEquals(3, ((GridLayoutManager) fragment.binding.recyclerView.getLayoutManager()).getSpanCount());
        assertTrue(AppHost.visibleTexts(activity).containsAll(Arrays.asList("Sport 1", "Sport 2")));
        // System back through the dispatcher pops the channels screen and brings the bottom bar
        // back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.settle();
        assertTrue(AppHost.currentFragment(activity) instanceof ChannelsGroupsFragment);
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
    }

    @Test
    public void aLostConnectionShowsItsToast() throws Exception {
        AppHost.startServer("stubs/data.json");
        // Port 1 serves as an address with no listener, so the groups call fails as an IO error,
        // which the fragment reports with the lost-connection toast.
        System.setProperty("api.base.url", "http://localhost:1/");
        openGroups();
        assertTrue(AppHost.waitFor(() -> activity.getString(R.string.internet_connection_lost).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void aFailedChannelsLoadShowsTheFetchErrorToast() throws Exception {
        AppHost.startServer("stubs/data.json");
        ChannelsGroupsFragment groups = openGroups();
        // Navigates straight to a group id the data lacks; the server answers with an HTTP error,
        // and the fragment shows the fetch-error toast.
        NavHostFragment.findNavController(groups).navigate(new ChannelsGroupsToChannelsAction(new ChannelGroup("99", "None", null, "")));
        assertTrue(AppHost.waitFor(() -> activity.getString(R.string.fetch_channels_error).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void tappingAChannelHandsItsOrderedLinksToThePlayer() throws Exception {
        // The player counts as installed with version code 5, which is accepted for playback.
        AppHost.installPlayer(5);
        AppHost.startServer("stubs/data.json");
        ChannelsFragment fragment = openFirstGroup();
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        VideoData video = intent.getParcelableExtra("videoData");
        assertEquals("Sport 1", video.getTitle());
        // In the data the channel's second link is 1080p, yet here it comes first, so the links
        // are reordered before reaching the player.
        assertEquals("1080p", video.getQualities().get(0).getResolution());
        assertEquals("480p", video.getQualities().get(1).getResolution());
    }

    @Test
    public void tappingAChannelWithoutThePlayerOffersTheDownload() throws Exception {
        AppHost.startServer("stubs/data.json");
        ChannelsFragment fragment = openFirstGroup();
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With no player installed, the tap shows the download dialog instead of starting an
        // activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.download_player_dialog_title)));
    }
}
