/*
 * Gives the join us screen typed access to its scrolling root and two Material buttons. Each is
 * fixed once in the constructor, so a click listener can be attached to either button directly
 * through its field.
 */
package databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_join_us: the ScrollView root and the Arabic and Spanish group buttons.
 */
public final class JoinUsBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialButton facebookArButton;
    public final MaterialButton facebookEsButton;

    public JoinUsBinding(ScrollView root, MaterialButton facebookArButton, MaterialButton facebookEsButton) {
        this.root = root;
        this.facebookArButton = facebookArButton;
        this.facebookEsButton = facebookEsButton;
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
