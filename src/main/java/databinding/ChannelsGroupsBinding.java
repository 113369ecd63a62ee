/*
 * Holds the views of the channel groups screen for code that uses ViewBinding: a FrameLayout root,
 * one progress bar and one list. The constructor sets each view once, and the fields are final.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The progress bar is also named loadingIndicator, the recycler view also groupsList.
 */
public final class ChannelsGroupsBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final RecyclerView groupsList;

    public ChannelsGroupsBinding(FrameLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        // Both names point at the same view, so hiding loadingIndicator also hides progressBar.
        this.loadingIndicator = progressBar;
        this.recyclerView = recyclerView;
        // groupsList and recyclerView are one list, so an adapter set through either name is seen
        // through both.
        this.groupsList = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
