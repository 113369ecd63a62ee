/*
 * Gives the language screen typed access to its ConstraintLayout root, a card, an image, a save
 * button, and a dropdown inside a text input layout. Each view is set once in the constructor, and
 * two of them are also stored under a second field name.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_language. The icon is also named flagImage, the dropdown also languageName.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardView;
    public final ImageView icon;
    public final ImageView flagImage;
    public final MaterialButton saveButton;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final MaterialAutoCompleteTextView languageName;
    public final TextInputLayout inputLayout;

    public LanguageBinding(ConstraintLayout root, MaterialCardView cardView, ImageView icon, MaterialButton saveButton, MaterialAutoCompleteTextView autoCompleteView, TextInputLayout inputLayout) {
        this.root = root;
        this.cardView = cardView;
        this.icon = icon;
        // flagImage and icon are the same ImageView, so an image set through either shows under
        // both names.
        this.flagImage = icon;
        this.saveButton = saveButton;
        this.autoCompleteView = autoCompleteView;
        // languageName is the same dropdown as autoCompleteView, so text or an adapter set through
        // one is seen through the other.
        this.languageName = autoCompleteView;
        this.inputLayout = inputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
