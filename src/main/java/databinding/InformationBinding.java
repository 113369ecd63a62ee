/*
 * Gives the information screen typed access to its scrolling root and its one text view, both
 * fixed at construction.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_information: the ScrollView root and the text it shows.
 */
public final class InformationBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView dataText;

    public InformationBinding(ScrollView root, TextView dataText) {
        this.root = root;
        this.dataText = dataText;
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
