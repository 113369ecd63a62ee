/*
 * Wraps the settings screen for ViewBinding. getRoot returns the FrameLayout, and the list field
 * is where the settings items are shown.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_settings: the settings grid under a FrameLayout root.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Set once by the constructor, so the adapter is attached through this field.
     */
    public final RecyclerView recyclerView;

    public FragmentSettingsBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
