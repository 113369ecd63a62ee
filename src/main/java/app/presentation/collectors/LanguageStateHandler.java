package app.presentation.collectors;

import android.content.Context;
import android.widget.ImageView;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.fragments.LanguageFragment;

import databinding.LanguageBinding;

/**
 * Shows the flag image and display name for each language code it receives.
 */
public final class LanguageStateHandler implements e4.f_2 {
    public final LanguageFragment fragment;

    public LanguageStateHandler(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // e4.f_2
    public final Object d(Object obj, I3.d_2 continuation) {
        String language = (String) obj;
        // The code is stored before matching. An unknown code is still kept, while the flag and
        // name stay as they were.
        this.fragment.selectedLanguage = language;
        // 3121, 3241 and 3246 are the hash codes of "ar", "en" and "es"
        int hashCode = language.hashCode();
        if (hashCode != 3121) {
            if (hashCode != 3241) {
                // The hash only narrows the choice. equals guards against a different string with
                // the same hash.
                if (hashCode == 3246 && language.equals("es")) {
                    LanguageBinding binding = this.fragment.binding;
                    R3.h.b(binding);
                    ImageView imageView = binding.flagImage;
                    Integer flag = new Integer(R.drawable.spain_flag);
                    Context context = imageView.getContext();
                    x0.j_2 imageLoader = x0.a_2.a(context);
                    G0.h request = new G0.h(imageView.getContext());
                    request.c = flag;
                    request.c(imageView);
                    request.b(R.drawable.app_logo);
                    imageLoader.b(request.a());
                    // Index 2 must be the Spanish entry in language_list. Indices 0 and 1 are read
                    // for Arabic and English, matching the positions LanguageItemClickListener
                    // maps.
                    String languageName = this.fragment.p().getStringArray(R.array.language_list)[2];
                    LanguageBinding nameBinding = this.fragment.binding;
                    R3.h.b(nameBinding);
                    nameBinding.languageName.setText(languageName);
                }
            } else if (language.equals("en")) {
                LanguageBinding binding = this.fragment.binding;
                R3.h.b(binding);
                ImageView imageView = binding.flagImage;
                Integer flag = new Integer(R.drawable.united_states_flag);
                Context context = imageView.getContext();
                x0.j_2 imageLoader = x0.a_2.a(context);
                G0.h request = new G0.h(imageView.getContext());
                request.c = flag;
                request.c(imageView);
                request.b(R.drawable.app_logo);
                imageLoader.b(request.a());
                // Index 1 must stay the English entry, in step with position 1 meaning "en" in the
                // item click listener.
                String languageName = this.fragment.p().getStringArray(R.array.language_list)[1];
                LanguageBinding nameBinding = this.fragment.binding;
                R3.h.b(nameBinding);
                nameBinding.languageName.setText(languageName);
            }
        } else if (language.equals("ar")) {
            LanguageBinding binding = this.fragment.binding;
            R3.h.b(binding);
            ImageView imageView = binding.flagImage;
            Integer flag = new Integer(R.drawable.saudi_arabia_flag);
            Context context = imageView.getContext();
            x0.j_2 imageLoader = x0.a_2.a(context);
            G0.h request = new G0.h(imageView.getContext());
            request.c = flag;
            request.c(imageView);
            request.b(R.drawable.app_logo);
            imageLoader.b(request.a());
            // Index 0 must stay the Arabic entry, matching position 0 meaning "ar".
            String languageName = this.fragment.N().getResources().getStringArray(R.array.language_list)[0];
            LanguageBinding nameBinding = this.fragment.binding;
            R3.h.b(nameBinding);
            nameBinding.languageName.setText(languageName);
        }
        return E3.j_2.a;
    }
}
