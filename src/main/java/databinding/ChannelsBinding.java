/*
 * Holds a channels layout's root, progress bar and list, all passed in through the constructor
 * without inflating anything.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The progress bar is also named loadingIndicator, the recycler view also channelsList.
 */
public final class ChannelsBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final RecyclerView channelsList;

    /**
     * Each alias is assigned the same object, so changing visibility or the adapter through either
     * name affects the one view.
     */
    public ChannelsBinding(FrameLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.loadingIndicator = progressBar;
        this.recyclerView = recyclerView;
        this.channelsList = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
