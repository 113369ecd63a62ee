/*
 * Collects language codes from a flow and reflects each one on the LanguageFragment. The code is
 * first stored as the selected language. For the three known codes, a flag drawable is then loaded
 * into the flag image through Coil, and the matching entry of the language_list array is shown as
 * the name. The flag load is enqueued, so the image appears asynchronously and falls back to the
 * app logo on error. The name indexes must match the row order LanguageItemClickListener uses.
 */
package app.presentation.collectors;

import android.content.Context;
import android.widget.ImageView;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.fragments.LanguageFragment;

import databinding.LanguageBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the flag image and display name for each language code it receives.
 * The name is set without filtering, so the drop-down keeps offering every language.
 */
public final class LanguageStateHandler implements FlowCollector {
    public final LanguageFragment fragment;

    public LanguageStateHandler(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        String language = (String) obj;
        // The code is stored before the switch, so even a code with no flag or name becomes the
        // fragment's selection.
        this.fragment.selectedLanguage = language;
        // 3121, 3241 and 3246 are the hash codes of "ar", "en" and "es"
        int hashCode = language.hashCode();
        // Switching on the hash and then calling equals keeps a different string with the same
        // hash from matching. An unknown code leaves the flag and name as they were.
        if (hashCode != 3121) {
            if (hashCode != 3241) {
                if (hashCode == 3246 && language.equals("es")) {
                    LanguageBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ImageView imageView = binding.flagImage;
                    // Passing a drawable resource id as data makes Coil load that local resource.
                    Integer flag = new Integer(R.drawable.spain_flag);
                    Context context = imageView.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                    request.data(flag);
                    request.target(imageView);
                    request.error(R.drawable.app_logo);
                    // enqueue returns at once and the image is set on the view later; a failed
                    // load shows the app logo.
                    imageLoader.enqueue(request.build());
                    String languageName = this.fragment.getResources().getStringArray(R.array.language_list)[2];
                    LanguageBinding nameBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(nameBinding);
                    // Index 2 must stay the entry for "es" in language_list, matching row 2 in
                    // LanguageItemClickListener.
                    nameBinding.languageName.setText(languageName, false);
                }
            } else if (language.equals("en")) {
                LanguageBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ImageView imageView = binding.flagImage;
                Integer flag = new Integer(R.drawable.united_states_flag);
                Context context = imageView.getContext();
                ImageLoader imageLoader = Coil.imageLoader(context);
                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                request.data(flag);
                request.target(imageView);
                request.error(R.drawable.app_logo);
                imageLoader.enqueue(request.build());
                // Index 1 must stay the entry for "en", matching row 1 in
                // LanguageItemClickListener.
                String languageName = this.fragment.getResources().getStringArray(R.array.language_list)[1];
                LanguageBinding nameBinding = this.fragment.binding;
                Intrinsics.checkNotNull(nameBinding);
                nameBinding.languageName.setText(languageName, false);
            }
        } else if (language.equals("ar")) {
            LanguageBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ImageView imageView = binding.flagImage;
            Integer flag = new Integer(R.drawable.saudi_arabia_flag);
            Context context = imageView.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
            request.data(flag);
            request.target(imageView);
            request.error(R.drawable.app_logo);
            imageLoader.enqueue(request.build());
            // Index 0 must stay the entry for "ar", matching row 0 in LanguageItemClickListener.
            String languageName = this.fragment.requireContext().getResources().getStringArray(R.array.language_list)[0];
            LanguageBinding nameBinding = this.fragment.binding;
            Intrinsics.checkNotNull(nameBinding);
            nameBinding.languageName.setText(languageName, false);
        }
        // All work is started synchronously, so emit never suspends.
        return Unit.INSTANCE;
    }
}
