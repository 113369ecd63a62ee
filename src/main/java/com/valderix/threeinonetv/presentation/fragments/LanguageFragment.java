/*
 * Lets the user pick and save a language on a card with a drop-down field and a save button. The
 * view model is created lazily through one shared owner. Each onCreateView builds the binding,
 * fetches the view model, and starts a ValueSaver coroutine on the IO dispatcher in the view
 * model's scope; it also stores the item from the arguments and the activity toolbar. onResume
 * starts a LanguageCollector in the fragment's lifecycle scope and fills the drop-down from a
 * string array. onViewCreated sizes the card and icon from the screen and attaches listeners. A
 * configuration change detaches and re-attaches the fragment so those steps run again.
 */
package com.valderix.threeinonetv.presentation.fragments;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;

import listeners.ClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import kotlin.LazyKt;

import factories.FactoryProducer;
import producers.OwnerProducer;

import databinding.LanguageBinding;

import app.presentation.collectors.LanguageCollector;
import presentation.LanguageFragmentArgs;
import app.presentation.collectors.LanguageFragmentArgumentProvider;
import app.presentation.collectors.LanguageItemClickListener;

import app.data.sync.LanguageStore;
import app.data.sync.ValueSaver;

import androidx.viewbinding.ViewBindings;

public final class LanguageFragment extends Hilt_LanguageFragment {

    /**
     * Host activity's toolbar, set in onCreateView and used by onViewCreated.
     */
    public MaterialToolbar toolbar;

    public SettingsItem settingsItem;

    /**
     * Non-null from onCreateView until onDestroyView; onResume and onViewCreated both assert it.
     */
    public LanguageBinding binding;

    /**
     * Arguments are parsed on the first getValue, in onCreateView.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LanguageFragmentArgs.class), new LanguageFragmentArgumentProvider(this, 0));

    /**
     * Resolved on the first getValue; until then no LanguageStore exists.
     */
    public final ViewModelLazy<LanguageStore> languageViewModel;

    public String selectedLanguage;

    public LanguageFragment() {
        LanguageFragmentArgumentProvider ownerProducer = new LanguageFragmentArgumentProvider(this, 1);
        // The owner is a Lazy, so it is resolved once and shared by all three producers below.
        Lazy owner = LazyKt.lazy(new OwnerProducer(16, ownerProducer));
        // The ViewModelLazy takes the store, factory and extras producers in that order; all three
        // build on the same lazy owner, so the store, factory and creation extras come from one
        // owner.
        this.languageViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageStore.class), new OwnerProducer(5, owner), new FactoryProducer(this, 5, owner), new OwnerProducer(6, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int layout = R.layout.fragment_language;
        View view = layoutInflater.inflate(layout, container, false);
        // id always holds the view under check, so the exception names the first missing one; if
        // save_button is absent, id is R.id.save_button when it throws.
        int id = R.id.card;
        MaterialCardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.icon;
                ImageView iconView = ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = R.id.save_button;
                    MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
                    if (saveButton != null) {
                        id = R.id.text_input_auto_complete;
                        MaterialAutoCompleteTextView autoCompleteView = ViewBindings.findChildViewById(view, id);
                        if (autoCompleteView != null) {
                            id = R.id.text_input_layout;
                            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                            if (inputLayout != null) {
                                // constraint_layout is checked for existence but is not passed to
                                // the binding; the other five views and the root are.
                                this.binding = new LanguageBinding((ConstraintLayout) view, cardView, iconView, saveButton, autoCompleteView, inputLayout);
                                // This first access creates or fetches the LanguageStore through
                                // the lazy owner.
                                LanguageStore languageStore = this.languageViewModel.getValue();
                                // The coroutine runs in the view model's scope, which outlives the
                                // view, and it is launched again on every onCreateView, including
                                // each rebuild from onConfigurationChanged.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(languageStore), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ValueSaver(languageStore));
                                SettingsItem settingsItem = ((LanguageFragmentArgs) this.args.getValue()).getSettingsItem();
                                Intrinsics.checkNotNullExpressionValue(settingsItem, "getSettingsItem(...)");
                                this.settingsItem = settingsItem;
                                FragmentActivity fragmentActivity = this.requireActivity();
                                View topAppBar = fragmentActivity.findViewById(R.id.top_app_bar);
                                Intrinsics.checkNotNullExpressionValue(topAppBar, "findViewById(...)");
                                this.toolbar = (MaterialToolbar) topAppBar;
                                LanguageBinding languageBinding = this.binding;
                                Intrinsics.checkNotNull(languageBinding);
                                ConstraintLayout root = languageBinding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so a detached fragment holds no views; the attach in onConfigurationChanged
        // creates a new binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new collector is launched on every resume; the lifecycle scope is cancelled when the
        // fragment is destroyed, not when it pauses.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageCollector(this));
        Context context = this.requireActivity();
        int rowLayout = R.layout.simple_list_item;
        Resources resources = this.getResources();
        // Each row uses simple_list_item, and the entries come from the language_list array; the
        // adapter is rebuilt on every resume.
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, rowLayout, resources.getStringArray(R.array.language_list));
        LanguageBinding languageBinding = this.binding;
        Intrinsics.checkNotNull(languageBinding);
        // onResume comes after onViewCreated, so the binding asserted here is the current view's.
        languageBinding.autoCompleteView.setAdapter(arrayAdapter);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar materialToolbar = this.toolbar;
        if (materialToolbar != null) {
            SettingsItem settingsItem = this.settingsItem;
            if (settingsItem != null) {
                materialToolbar.setTitle(settingsItem.getName());
                MaterialToolbar menuToolbar = this.toolbar;
                if (menuToolbar != null) {
                    Menu menu = menuToolbar.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                    int i = 0;
                    int size = menu.size();
                    // Only the language entry stays visible; every other entry in the shared
                    // toolbar menu is hidden.
                    while (i < size) {
                        boolean visible;
                        MenuItem item = menu.getItem(i);
                        if (item.getItemId() == R.id.language) {
                            visible = true;
                        } else {
                            visible = false;
                        }
                        item.setVisible(visible);
                        i++;
                    }
                    // Sizes come from the activity's resources in raw pixels, so the thresholds
                    // below compare pixels, not dp.
                    DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();
                    int widthPixels = displayMetrics.widthPixels;
                    int heightPixels = displayMetrics.heightPixels;
                    int orientation = requireActivity().getResources().getConfiguration().orientation;
                    LanguageBinding languageBinding = this.binding;
                    Intrinsics.checkNotNull(languageBinding);
                    TextView autoCompleteView = languageBinding.autoCompleteView;
                    MaterialButton saveButton = languageBinding.saveButton;
                    View icon = languageBinding.icon;
                    View cardView = languageBinding.cardView;
                    // Size the card and icon from the screen size; text sizes are in sp.
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // For a 1080 by 2400 portrait screen the card is 490 by 760 px and the
                        // icon is 245 px square; 2400 passes neither height threshold.
                        int cardWidth = widthPixels / 2 - 50;
                        int cardHeight = heightPixels / 3 - 40;
                        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                        layoutParams.width = cardWidth;
                        layoutParams.height = cardHeight;
                        // The icon side is half the card width and is set before any height
                        // change, so the height scaling below does not affect it.
                        icon.getLayoutParams().width = cardView.getLayoutParams().width / 2;
                        icon.getLayoutParams().height = cardView.getLayoutParams().width / 2;
                        // For a height of 960 px the card height goes from 280 to 364 px, and the
                        // input field and button get fixed pixel heights with smaller text.
                        if (heightPixels < 1000) {
                            cardView.getLayoutParams().height = (int) (cardHeight * 1.3d);
                            languageBinding.inputLayout.getLayoutParams().height = 80;
                            autoCompleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                            saveButton.getLayoutParams().height = 60;
                            saveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        } else if (heightPixels < 1300) {
                            cardView.getLayoutParams().height = (int) (cardHeight * 1.35d);
                        }
                    } else {
                        int cardWidth = widthPixels / 2 - 50;
                        // Landscape uses half the height instead of a third; for 1920 by 1080 px
                        // the card is 910 by 500 px.
                        int cardHeight = heightPixels / 2 - 40;
                        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                        layoutParams.width = cardWidth;
                        layoutParams.height = cardHeight;
                        // Below 1000 px both card sides grow by a fifth; at 1280 by 720 px the
                        // card goes from 590 by 320 to 708 by 384 px.
                        if (heightPixels < 1000) {
                            ViewGroup.LayoutParams layoutParams2 = cardView.getLayoutParams();
                            layoutParams2.width = (int) (cardWidth * 1.2d);
                            layoutParams2.height = (int) (cardHeight * 1.2d);
                            autoCompleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            saveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        }
                        // The icon is sized after any scaling, from the final card height; a 384
                        // px card gives a 320 px icon.
                        icon.getLayoutParams().width = (int) (cardView.getLayoutParams().height / 1.2d);
                        icon.getLayoutParams().height = (int) (cardView.getLayoutParams().height / 1.2d);
                    }
                    // Listeners are attached after sizing; both get this fragment, and they are
                    // set on each new view.
                    languageBinding.autoCompleteView.setOnItemClickListener(new LanguageItemClickListener(this));
                    languageBinding.saveButton.setOnClickListener(new ClickHandler(5, this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingsItem");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Detach and re-attach this fragment so its layout is rebuilt for the new configuration.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction detachTransaction = parentFragmentManager.beginTransaction();
        // With reordering off, the fragment manager runs the detach as written instead of merging
        // it with the attach that follows.
        detachTransaction.setReorderingAllowed(false);
        detachTransaction.detach(this);
        // Disallowing the back stack keeps the rebuild from becoming a step that Back would undo.
        // This runs immediately, not queued, so the detach finishes and clears the binding before
        // the attach below creates a fresh view.
        detachTransaction.commitNow();
        // Attaching again runs onCreateView and onViewCreated, which rebuild the binding and
        // recompute the sizes for the new orientation.
        FragmentTransaction attachTransaction = parentFragmentManager.beginTransaction();
        attachTransaction.setReorderingAllowed(false);
        attachTransaction.attach(this);
        attachTransaction.commitNow();
    }

}
