/*
 * Holds the main activity layout's root and three of its views, all passed in once through the
 * constructor. Nothing here inflates a layout or looks views up.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNavigation;
    public final MaterialToolbar toolbar;

    public MainActivityBinding(ConstraintLayout root, AppBarLayout appBar, BottomNavigationView bottomNavigation, MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root object the constructor received, as ViewBinding requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
