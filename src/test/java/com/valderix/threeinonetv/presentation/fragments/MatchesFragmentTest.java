/*
 * Launches the app on its matches tab and checks the list for the selected day, reloading on tab
 * change and pull to refresh, and how live, upcoming and finished matches are ordered. It also
 * covers the empty-day message, the failure dialog and its retry, and handing a match to the
 * player or offering its download. open starts the server with the given data file, launches the
 * activity and waits until the fragment's adapter is set and lastVersionCode is positive. ids
 * reads the adapter's match ids in shown order, and match builds a match whose start and end lie a
 * given number of minutes from now at UTC+3.
 */
package com.valderix.threeinonetv.presentation.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.presentation.collectors.MatchesStateCollector;

import com.valderix.threeinonetv.AppHost;
import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.VideoData;
import com.valderix.threeinonetv.presentation.MainActivity;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listeners.RefreshCallback;
import model.MatchModel;
import model.MatchesResponseModel;
import model.TeamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import result.Result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchesFragmentTest {
    private MainActivity activity;

    private MatchesFragment open(String dataFile) throws Exception {
        AppHost.startServer(dataFile);
        activity = AppHost.launch().get();
        MatchesFragment fragment = (MatchesFragment) AppHost.currentFragment(activity);
        AppHost.waitFor(() -> fragment.adapter != null && fragment.lastVersionCode > 0, 5000);
        return fragment;
    }

    private static List<Integer> ids(MatchesFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        // Each element is cast, so the adapter's list is expected to hold MatchModel values.
        for (Object match : fragment.adapter.matches) {
            ids.add(((MatchModel) match).getMatchId());
        }
        return ids;
    }

    private static MatchModel match(int id, int startMinutes, int endMinutes) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
        // Times are formatted without an offset at UTC+3, matching the zone the data's times are
        // built in, so the minute offsets place each match before, during or after now.
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofHours(3));
        TeamModel team = new TeamModel("T" + id, "", 0);
        // Every match carries the status "live", so the ordering checked below follows from the
        // times alone.
        return new MatchModel(id, team, team, now.plusMinutes(startMinutes).format(format), now.plusMinutes(endMinutes).format(format), "Cup", "", "TV", "Mic", "live", Collections.emptyList());
    }

    @Test
    public void todaysMatchesShowLiveThenUpcomingThenFinished() throws Exception {
        MatchesFragment fragment = open("stubs/data.json");
        // The middle tab of three is selected at start.
        assertEquals(1, fragment.binding.tabLayout.getSelectedTabPosition());
        // The data's four matches for today keep their order: live, soon, not started, ended.
        assertEquals(Arrays.asList(1, 2, 3, 4), ids(fragment));
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.containsAll(Arrays.asList("الصقور", "النسور", "0 - 1", activity.getString(R.string.live), "الدوري", "Sport 1", "المعلق الأول")));
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
    }

    @Test
    public void aTabChangeAndAPullToRefreshLoadAgain() throws Exception {
        MatchesFragment fragment = open("stubs/data.json");
        fragment.binding.tabLayout.getTabAt(0).select();
        // Tab 0 reloads with the yesterday filter, and that day holds one match, id 5.
        assertTrue(AppHost.waitFor(() -> ids(fragment).equals(Collections.singletonList(5)), 5000));
        assertEquals("yesterday", fragment.matchesFilter);
        Object shown = fragment.adapter;
        fragment.binding.swipeRefresh.setRefreshing(true);
        // Calls the refresh path directly; a new adapter object holding the same match proves a
        // fresh load, and the spinner is stopped afterwards.
        new RefreshCallback(17, fragment).onRefresh();
        assertTrue(AppHost.waitFor(() -> fragment.adapter != shown && ids(fragment).equals(Collections.singletonList(5)), 5000));
        assertFalse(fragment.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void groupingOrdersLiveAndUpcomingByStartAndFinishedByLatestEnd() throws Exception {
        MatchesFragment fragment = open("stubs/data.json");
        List<MatchModel> matches = Arrays.asList(match(1, -300, -200), match(2, 120, 200), match(3, -20, 60), match(4, -240, -100), match(5, 30, 120), match(6, -60, 30));
        // The collector receives a Success directly, so the ordering runs without any server call.
        new MatchesStateCollector(fragment).emit(new Result.Success(new MatchesResponseModel(matches)), null);
        // Live (running now) by start: 6 at -60, 3 at -20; upcoming by start: 5 at +30, 2 at +120;
        // finished by latest end first: 4 ending -100, then 1 ending -200.
        assertEquals(Arrays.asList(6, 3, 5, 2, 4, 1), ids(fragment));
    }

    @Test
    public void anEmptyDayShowsTheNoMatchesMessage() throws Exception {
        // With the data's day 1 entries moved to day 5, the third tab has nothing to show, so the
        // empty view replaces the list.
        MatchesFragment fragment = open(AppHost.dataFileWith("\"day\": 1,", "\"day\": 5,"));
        fragment.binding.tabLayout.getTabAt(2).select();
        assertTrue(AppHost.waitFor(() -> fragment.binding.emptyView.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.no_matches_available)));
    }

    @Test
    public void aFailedLoadShowsTheDialogWhoseRetryLoadsAgain() throws Exception {
        // Renaming the matches key leaves responses without their list, so the load fails and the
        // API failure dialog appears.
        open(AppHost.dataFileWith("\"matches\"", "\"none\""));
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.api_failure_dialog_title)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry loads again and fails the same way, so a new dialog appears, told apart from the
        // first by identity.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != dialog, 5000));
        Dialog retried = ShadowDialog.getLatestDialog();
        ((AlertDialog) retried).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertFalse(retried.isShowing());
    }

    @Test
    public void tappingAMatchHandsItToThePlayer() throws Exception {
        AppHost.installPlayer(5);
        MatchesFragment fragment = open("stubs/data.json");
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An accepted player version starts the player's package directly.
        assertEquals("com.example.threeinoneplayer", intent.getComponent().getPackageName());
        VideoData video = intent.getParcelableExtra("videoData");
        // The title joins the two team names with " - ".
        assertEquals("الصقور - النسور", video.getTitle());
        assertEquals("720p", video.getQualities().get(0).getResolution());
    }

    @Test
    public void anOlderPlayerGetsTheDownloadDialogAndItsStorePage() throws Exception {
        // Version 4 counts as too old, so the tap offers the download exactly as with no player
        // installed.
        AppHost.installPlayer(4);
        MatchesFragment fragment = open("stubs/data.json");
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.download_player_dialog_title)));
        // The positive button opens the player's store page with a view intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.threeinoneplayer", intent.getDataString());
    }

    @Test
    public void withoutThePlayerAndAStoreTheDownloadButtonShowsAToast() throws Exception {
        MatchesFragment fragment = open("stubs/data.json");
        // With no player installed and checkActivities on, the store intent resolves to nothing,
        // so the download button shows the force_update_exception toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(activity.getString(R.string.force_update_exception), ShadowToast.getTextOfLatestToast());
    }
}
