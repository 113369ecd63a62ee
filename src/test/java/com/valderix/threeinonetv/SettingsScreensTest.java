/*
 * Drives the launched main activity through its Settings destination: the grid of five entries,
 * the detail screen each entry opens, the back arrow, a turn to landscape, outside links and the
 * toast when nothing can open them, and the language screen whose saved choice recreates the
 * activity. Every test starts from launch(), which starts the server, launches the activity, taps
 * Settings in the bottom bar and lets pending work settle. The helpers read state through the
 * activity's binding and the navigation host, so they depend on that setup. A final test calls the
 * application's onCreate directly to check how the stored version code decides whether the stored
 * language is kept.
 */
package com.valderix.threeinonetv;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valderix.threeinonetv.presentation.MainActivity;
import com.valderix.threeinonetv.presentation.MyApp;
import com.valderix.threeinonetv.presentation.fragments.InformationFragment;
import com.valderix.threeinonetv.presentation.fragments.LanguageFragment;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J7 to J11 through the launched app: the bottom bar's Settings tab, the settings grid, and
 * the screens it opens; then J1's version-code rule for the stored language.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Kept so rotateToLandscape can push a configuration change and so the activity that a
     * language save recreates can be read back.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // The data file path is resolved against the working directory.
        AppHost.startServer("stubs/data.json");
        controller = AppHost.launch();
        activity = controller.get();
        // Clicking the bottom bar item whose id is the Settings destination navigates there;
        // settle lets the navigation finish before any test reads the grid.
        activity.findViewById(R.id.settingsFragment).performClick();
        AppHost.settle();
    }

    /**
     * Looked up on every call because a rotation or recreation replaces the view, and a kept
     * reference would point at the old grid.
     */
    private RecyclerView grid() {
        return activity.findViewById(R.id.recycler_view);
    }

    private void openItem(int position) {
        // Scrolled first because findViewHolderForAdapterPosition returns null for a position that
        // is not laid out, which later positions may not be on a short screen.
        grid().scrollToPosition(position);
        AppHost.settle();
        // The second settle lets navigation run, so the toolbar and bottom bar already show the
        // new destination when the caller asserts.
        grid().findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle();
    }

    private Fragment shownFragment() {
        // The primary navigation fragment of the host's child manager is the destination on
        // screen; the cast requires fragment_container to hold a NavHostFragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String title() {
        return activity.binding.toolbar.getTitle().toString();
    }

    /** The ids of the toolbar's shown menu items. */
    private String visibleMenu() {
        // Entry names are joined with no separator, so a test expecting a single name also proves
        // that exactly one item is visible.
        Menu menu = activity.binding.toolbar.getMenu();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                ids.append(activity.getResources().getResourceEntryName(menu.getItem(i).getItemId()));
            }
        }
        return ids.toString();
    }

    private void tapBackArrow() {
        ViewGroup toolbar = activity.binding.toolbar;
        // Clicks every direct ImageButton child of the toolbar, which on a detail screen includes
        // the up arrow; where no arrow is shown the loop may click nothing and only the settle
        // runs.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AppHost.settle();
    }

    /** Taps a row of the shown drop-down list, as a finger on the popup would. */
    private static void tapDropDownRow(AutoCompleteTextView view, int position) throws Exception {
        // The popup is reached by reflection on the private field of AutoCompleteTextView; its
        // list has children only after showDropDown and a settle, which is why the caller does
        // both first.
        Field popupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popupField.setAccessible(true);
        ListView list = ((ListPopupWindow) popupField.get(view)).getListView();
        // The position also serves as the item id; getChildAt matches the adapter position only
        // while the list is unscrolled, which holds for its three rows.
        list.performItemClick(list.getChildAt(position), position, position);
        AppHost.settle();
    }

    /**
     * A detail screen shows the given title, an up arrow, no bottom bar, and exactly the named
     * menu item as the only visible one.
     */
    private void assertDetailScreen(int name, String menuItem) {
        assertEquals(activity.getString(name), title());
        assertNotNull(activity.binding.toolbar.getNavigationIcon());
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        assertEquals(menuItem, visibleMenu());
    }

    @Test
    public void settingsGridOpensEachScreenAndBackReturns() {
        RecyclerView grid = grid();
        // Positions used below: 0 language, 1 premium, 2 join us, 3 privacy policy, 4 about.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        TextView firstName = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals(activity.getString(R.string.language), firstName.getText().toString());
        openItem(1);
        assertDetailScreen(R.string.premium_feature, "premiumFeature");
        tapBackArrow();
        // Back must leave the shown fragment's controller at the settings destination again, with
        // the top-level look restored.
        assertEquals(R.id.settingsFragment, NavHostFragment.findNavController(shownFragment()).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        assertNull(activity.binding.toolbar.getNavigationIcon());
        assertEquals(activity.getString(R.string.app_name), title());
        rotateToLandscape();
        // Landscape widens the grid from two to four columns, while the unchanged count of five
        // shows the same entries were rebound.
        assertEquals(4, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        assertEquals(5, grid().getAdapter().getItemCount());
    }

    private void rotateToLandscape() {
        // The device turns: only the orientation differs from the configuration the system gave.
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange either recreates the activity or delivers onConfigurationChanged,
        // depending on the changes the manifest declares as handled.
        controller.configurationChange(new Configuration(ApplicationProvider.getApplicationContext().getResources().getConfiguration()));
        AppHost.settle();
    }

    @Test
    public void informationShowsPrivacyAndAboutTexts() {
        openItem(3);
        assertDetailScreen(R.string.privacy_policy, "privacyPolicy");
        // One InformationFragment class serves both the privacy and the about screens, each with
        // its own text.
        assertEquals(activity.getString(R.string.privacy_policy_data), ((InformationFragment) shownFragment()).binding.dataText.getText().toString());
        tapBackArrow();
        openItem(4);
        assertDetailScreen(R.string.about_app, "aboutApp");
        assertEquals(activity.getString(R.string.about_app_data), ((InformationFragment) shownFragment()).binding.dataText.getText().toString());
    }

    @Test
    public void joinUsOpensGroupPagesOrToasts() {
        openItem(2);
        assertDetailScreen(R.string.join_us, "joinUs");
        Application app = ApplicationProvider.getApplicationContext();
        // The link buttons start a view intent through the application, so the started intent is
        // read from the application's shadow and carries the new-task flag.
        activity.findViewById(R.id.facebook_group_ar).performClick();
        Intent arPage = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, arPage.getAction());
        assertEquals("https://www.facebook.com/share/example-page-one/", arPage.getDataString());
        assertTrue((arPage.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        activity.findViewById(R.id.facebook_group_es).performClick();
        assertEquals("https://www.facebook.com/share/example-page-two/", shadowOf(app).getNextStartedActivity().getDataString());
        // After checkActivities(true), startActivity throws for an intent nothing resolves; the
        // app answers the second tap with the not-found toast instead.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.facebook_group_es).performClick();
        assertEquals(activity.getString(R.string.facebook_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumFeaturesShowsCardAndNotes() {
        openItem(1);
        assertDetailScreen(R.string.premium_feature, "premiumFeature");
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(activity.findViewById(R.id.card_layout).isShown());
        assertTrue(activity.findViewById(R.id.note).isShown());
        assertEquals(activity.getString(R.string.purchase_note), ((TextView) activity.findViewById(R.id.purchase_note)).getText().toString());
    }

    @Test
    public void languageSavedComesBackInThatLanguage() throws Exception {
        // A first start stores Arabic: the app is right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getResources().getConfiguration().getLayoutDirection());
        openItem(0);
        assertDetailScreen(R.string.language, "language");
        LanguageFragment fragment = (LanguageFragment) shownFragment();
        String[] names = activity.getResources().getStringArray(R.array.language_list);
        assertEquals(names[0], fragment.binding.languageName.getText().toString());
        // The drop-down offers three languages; row 2 is the one whose code is "es".
        assertEquals(3, fragment.binding.autoCompleteView.getAdapter().getCount());
        // A configuration change rebuilds the screen in place, showing the same language.
        Object firstBinding = fragment.binding;
        rotateToLandscape();
        // The same fragment object gets a new binding, so its view was rebuilt rather than the
        // fragment replaced.
        assertTrue(fragment.binding != firstBinding);
        // (Robolectric hands the activity the system's locale on this change, a device keeps ar.)
        names = fragment.getResources().getStringArray(R.array.language_list);
        assertEquals(names[0], fragment.binding.languageName.getText().toString());
        fragment.binding.autoCompleteView.showDropDown();
        AppHost.settle();
        tapDropDownRow(fragment.binding.autoCompleteView, 2);
        // selectedLanguage holds the language code, while the label shows the display name from
        // the same array index.
        assertEquals("es", fragment.selectedLanguage);
        assertEquals(names[2], fragment.binding.languageName.getText().toString());
        // Saving stores the code under languageKey and recreates the activity; the settle lets the
        // recreation run.
        fragment.binding.saveButton.performClick();
        AppHost.settle();
        SharedPreferences prefs = activity.getSharedPreferences("sharedPrefStorage", 0);
        assertEquals("es", prefs.getString("languageKey", null));
        // Once the activity is recreated, controller.get() returns the new instance.
        MainActivity recreated = controller.get();
        assertTrue(recreated != activity);
        assertEquals("es", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The es locale lays out left-to-right, unlike ar at first start.
        assertEquals(View.LAYOUT_DIRECTION_LTR, recreated.getResources().getConfiguration().getLayoutDirection());
        // The matches are then asked for in Spanish ("sp").
        recreated.findViewById(R.id.matchesFragment).performClick();
        // Waits up to five seconds for the matches list, which loads asynchronously, to show a
        // team name from the Spanish data.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(recreated).contains("\u00c1guilas"), 5000));
    }

    @Test
    public void versionCodeRuleKeepsOrResetsLanguage() {
        MyApp app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("sharedPrefStorage", 0);
        assertEquals("ar", prefs.getString("languageKey", null));
        // A first start stores ar and version code 8.
        assertEquals(8, prefs.getInt("savedVersionCodeKey", -1));
        // commit writes synchronously, so the next onCreate reads the new value.
        prefs.edit().putString("languageKey", "en").commit();
        app.onCreate();
        // With the saved code still 8, onCreate keeps the language the user chose.
        assertEquals("en", prefs.getString("languageKey", null));
        // A saved code of 7, below the current 8, makes the next onCreate reset the language to ar
        // and store 8 again.
        prefs.edit().putInt("savedVersionCodeKey", 7).commit();
        app.onCreate();
        assertEquals("ar", prefs.getString("languageKey", null));
        assertEquals(8, prefs.getInt("savedVersionCodeKey", -1));
    }
}
