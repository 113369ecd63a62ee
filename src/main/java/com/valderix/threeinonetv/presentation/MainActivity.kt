/*
 * Hosts the app's navigation. Before the activity is created, it applies the saved language to the
 * context. On create, it inflates the main layout, checks that its four required child views exist
 * and builds the binding by hand. A one-second flag keeps the splash screen up, the app bar is
 * padded under the status bar, and a view-model flow is collected into a UI event collector. The
 * bottom navigation is tied to the fragment container's NavController.
 */
package com.valderix.threeinonetv.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valderix.threeinonetv.R
import com.valderix.threeinonetv.presentation.Hilt_MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import java.util.Locale
import kotlinx.coroutines.launch
import app.di.NavDestinationListener
import app.di.UiEventCollector
import app.data.sync.AppViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @JvmField
    var binding: MainActivityBinding? = null
    val viewModel: AppViewModel by viewModels()
    private lateinit var navController: NavController
    private var isReady = true

    /**
     * This runs before onCreate, so the locale set here is what later resource lookups use. The
     * language defaults to "en" when unset, and that value is written back, so the first launch
     * stores "en" explicitly.
     */
    override fun attachBaseContext(newBase: Context?) {
        val sharedPref = newBase!!.getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE)
        var languageKey = sharedPref.getString("languageKey", "en")!!
        val sharedPrefs = newBase.getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putString("languageKey", languageKey)
        editor.apply()
        // A key such as "en" becomes Locale("en"). Setting it as the JVM default also affects
        // locale-sensitive formatting across the process.
        val locale = Locale(languageKey)
        Locale.setDefault(locale)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)

        // requiredId is reused for each lookup, so a missing view's exception names the exact
        // resource that failed.
        var requiredId: Int
        requiredId = R.id.app_bar_layout
        val appBarLayout =
            ViewBindings.findChildViewById<AppBarLayout>(view, requiredId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(
                        requiredId))
                )

        requiredId = R.id.bottom_navigation_bar
        val bottomNav =
            ViewBindings.findChildViewById<BottomNavigationView>(view, requiredId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(
                        requiredId))
                )

        requiredId = R.id.fragment_container
        val fragmentContainer =
            ViewBindings.findChildViewById<FragmentContainerView>(view, requiredId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(
                        requiredId))
                )

        requiredId = R.id.top_app_bar
        val materialToolbar =
            ViewBindings.findChildViewById<MaterialToolbar>(view, requiredId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(
                        requiredId))
                )

        binding =
            MainActivityBinding(view as ConstraintLayout, appBarLayout, bottomNav,
                materialToolbar)

        enableEdgeToEdge()

        setContentView(binding!!.root)

        splashScreen.setOnExitAnimationListener { splashScreenView -> splashScreenView.remove() }
        // The splash screen stays until the delayed callback below clears the flag
        splashScreen.setKeepOnScreenCondition { isReady }

        // isReady starts true, so the splash stays up. After 1000 ms on the main thread the flag
        // becomes false, and the exit listener removes the splash view.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                isReady = false
            }, 1000L
        )

        val appBar = binding!!.appBar

        // Pads the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(appBar) { appBarView, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding is replaced and the other sides keep their values, so repeated
            // inset dispatches don't pile up padding.
            appBarView.setPadding(appBarView.paddingLeft, statusBarInsets.top,
                appBarView.paddingRight, appBarView.paddingBottom)
            insets
        }

        // Controller for the appearance of the system bars
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // False requests light status-bar icons, which suit a dark bar behind them.
        windowInsetsController.isAppearanceLightStatusBars = false

        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed and started again by each new instance.
        lifecycleScope.launch {
            viewModel.appForceUpdateState.collect(UiEventCollector(this@MainActivity))
        }

        // setContentView must run first. The cast throws if the container holds anything other
        // than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        val bottomNavigationView = binding!!.bottomNavigation

        // Tapping a bottom item navigates to the matching destination, and the selected item
        // follows navigation done elsewhere.
        bottomNavigationView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

    }

    override fun onDestroy() {
        // This drops the reference to the destroyed views; any later binding!! access would throw.
        binding = null
        super.onDestroy()
    }

}
