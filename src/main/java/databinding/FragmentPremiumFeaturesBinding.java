/*
 * Gives code that uses ViewBinding the premium features screen, which it reaches only through its
 * scrolling root.
 */
package databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_premium_features: only the ScrollView root is kept.
 */
public final class FragmentPremiumFeaturesBinding implements ViewBinding {
    public final ScrollView root;

    public FragmentPremiumFeaturesBinding(ScrollView root) {
        this.root = root;
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
