/*
 * Test helpers that drive the app under Robolectric on the main looper. A test first starts the
 * server, optionally with a changed data file, and then launches the activity, which idles until
 * work settles. After that it can wait with waitFor, find the shown fragment and read the visible
 * texts. installPlayer adds the player package so that the app's launch of the player can find it.
 */
package com.valderix.threeinonetv;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.valderix.threeinonetv.presentation.MainActivity;

import compat.PackageInfoHelper;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android starts it, against the stand-in server of stubs/: the launcher intent of
 * the manifest, the main looper idled until the screen settles.
 */
public final class AppHost {
    /** Starts the stand-in server on a free port with the given data file and points the app at it. */
    public static int startServer(String dataFile) throws Exception {
        // Port 0 lets StubServer pick a free port, and the port it picked is returned.
        int port = stubserver.StubServer.start(0, dataFile);
        // Both properties name the same server, one with a trailing slash and one without. Tests
        // call this before launch so the app starts with these values.
        System.setProperty("api.base.url", "http://localhost:" + port + "/");
        System.setProperty("database.url", "http://localhost:" + port);
        return port;
    }

    /** A copy of the stand-in's data file with one text replaced. */
    public static String dataFileWith(String text, String replacement) throws Exception {
        // Each call writes a new temporary file. replace changes every occurrence of the text, and
        // if the text is not found the copy is identical to the original.
        Path copy = Files.createTempFile("data", ".json");
        Files.writeString(copy, Files.readString(Paths.get("stubs/data.json")).replace(text, replacement));
        return copy.toString();
    }

    public static ActivityController<MainActivity> launch() {
        // Starts through the launcher intent of the app's own package, so the activity gets the
        // same intent a tap on the home screen would give.
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        // setup moves the activity through creation until it is resumed and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        settle();
        return controller;
    }

    /** Idles the main looper while the app's background work answers. */
    public static void settle() {
        // A condition that is never true makes waitFor run the full 1.5 seconds, idling the looper
        // every 25 ms.
        waitFor(() -> false, 1500);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each round advances the looper's clock by 25 ms, checks the condition, then sleeps 25 ms of
     * real time so background threads can post their results. The condition is checked at least
     * once, even with millis 0. It returns false after the deadline or on interrupt.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The fragment the navigation host shows now. */
    public static Fragment currentFragment(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The navigation host makes the shown destination the primary navigation fragment of its
        // child manager, so this is the current screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Installs the player app at the given version code, with a launcher activity. */
    public static void installPlayer(long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = PackageInfoHelper.PLAYER_PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PackageInfoHelper.PLAYER_PACKAGE;
        info.setLongVersionCode(versionCode);
        ShadowPackageManager packageManager = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        packageManager.installPackage(info);
        // A launcher activity is added because getLaunchIntentForPackage finds no intent for a
        // package installed without one.
        ComponentName player = new ComponentName(PackageInfoHelper.PLAYER_PACKAGE, PackageInfoHelper.PLAYER_PACKAGE + ".PlayerActivity");
        packageManager.addActivityIfNotPresent(player);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(player, launcher);
    }

    /** The texts a person sees: the shown text views of the window and of a shown dialog. */
    public static List<String> visibleTexts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // Only the latest dialog is read, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, since isShown is false when the view
        // or any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped. Buttons are TextViews, so their labels count too, and texts
        // come in depth-first layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
