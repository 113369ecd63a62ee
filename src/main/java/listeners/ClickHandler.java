/*
 * Handles two button clicks, one for the activity and one for the language screen. It chooses by
 * kind and casts the held owner to the type that kind expects, so kind and owner must be given as
 * a matching pair. Any kind other than 4 is treated as the save button.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.MainActivity;
import com.valderix.threeinonetv.presentation.fragments.LanguageFragment;

/**
 * Click actions told apart by kind: 4 is the toolbar's back arrow (owner: the activity), 5 the
 * language screen's save button (owner: the fragment).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // Back arrow: one step up in the navigation graph, back to the screen it came from.
                MainActivity activity = (MainActivity) this.owner;
                // The host is found by container id on each click, so that container must hold a
                // NavHostFragment when the arrow is tapped.
                NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                navHostFragment.getNavController().navigateUp();
                return;
            }
            default: {
                // Save: stores the chosen code where MyApp and MainActivity read it, then recreates
                // the activity so its resources and layout direction come back in that language.
                LanguageFragment fragment = (LanguageFragment) this.owner;
                SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("sharedPrefStorage", Context.MODE_PRIVATE).edit();
                editor.putString("languageKey", fragment.selectedLanguage);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // reads during the recreation already see the new code.
                editor.apply();
                fragment.requireActivity().recreate();
                return;
            }
        }
    }
}
