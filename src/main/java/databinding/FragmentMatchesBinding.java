/*
 * Holds the views of the matches screen: a LinearLayout root with tabs, a pull-to-refresh
 * container around the list, a progress bar and a text for an empty result. The constructor takes
 * each view once and the fields are final, so views from a new inflation need a new binding.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMatchesBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;

    public FragmentMatchesBinding(LinearLayout root, TextView emptyView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
        this.root = root;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

    /**
     * Returns the root as a LinearLayout rather than a plain View, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
