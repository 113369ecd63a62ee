/*
 * Launches the main activity against a local server and checks the start screen, the force-update
 * dialog, and the database connection when no update is needed. At start the matches destination
 * shows under the app title with three bottom items, and the first start stores ar, so the window
 * lays out right-to-left. When the data requires a version above 8, a dialog appears that back
 * cannot close; its positive button opens a view intent and its negative one finishes the
 * activity. When 8 is required, no dialog shows and reads on the database connection fail
 * afterwards.
 */
package com.valderix.threeinonetv.presentation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.database.Reference;
import app.database.RepoHolder;
import app.database.RepoManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.Utilities;
import com.valderix.threeinonetv.AppHost;
import com.valderix.threeinonetv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsMatchesUnderToolbarAndBottomBarInArabic() throws Exception {
        AppHost.startServer("stubs/data.json");
        MainActivity activity = AppHost.launch().get();
        assertEquals(activity.getString(R.string.app_name), activity.binding.toolbar.getTitle().toString());
        assertEquals(3, activity.binding.bottomNavigation.getMenu().size());
        assertEquals(R.id.matchesFragment, activity.binding.bottomNavigation.getSelectedItemId());
        assertTrue(AppHost.currentFragment(activity) instanceof com.valderix.threeinonetv.presentation.fragments.MatchesFragment);
        assertEquals("ar", activity.getSharedPreferences("sharedPrefStorage", 0).getString("languageKey", null));
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        assertTrue(AppHost.visibleTexts(activity).contains("المباريات"));
    }

    @Test
    public void newerRequiredVersionShowsUpdateDialogThatCannotBeDismissed() throws Exception {
        // The required app version becomes 9 instead of 8; 8 is the version code the app stores at
        // start, so 9 counts as newer.
        AppHost.startServer(AppHost.dataFileWith("\"app_force_update_version\": 8", "\"app_force_update_version\": 9"));
        MainActivity activity = AppHost.launch().get();
        // The dialog appears only after the asynchronous version read, hence the wait of up to
        // five seconds.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.force_update_dialog_title)));
        dialog.onBackPressed();
        // Back leaves the dialog open, so the user can only update or leave.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs queued main-thread work so the click's started activity is recorded before it
        // is read.
        AppHost.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.app-download.example/", intent.getDataString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requiredVersionAtEightShowsNoDialogAndClosesTheDatabase() throws Exception {
        int port = AppHost.startServer("stubs/data.json");
        MainActivity activity = AppHost.launch().get();
        // isLoading clears once the version check is done; settle then gives any dialog the chance
        // to show.
        assertTrue(AppHost.waitFor(() -> !activity.getViewModel().isLoading, 5000));
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
        RepoManager manager = FirebaseApp.getInstance().get(RepoManager.class);
        // The repo for the server's URL is looked up through the database library's RepoManager
        // for this app.
        RepoHolder holder = manager.getRepo(Utilities.parseUrl("http://localhost:" + port).repoInfo);
        TaskCompletionSource source = new TaskCompletionSource();
        holder.repo.getValue(new Reference(holder.repo, new Path("app_force_update_version")), source);
        // A direct read on that repo completes with an exception, which shows the connection was
        // closed after the version matched.
        assertNotNull(source.getTask().getException());
    }
}
