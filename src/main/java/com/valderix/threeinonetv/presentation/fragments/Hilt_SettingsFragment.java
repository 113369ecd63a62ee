/*
 * Adds Hilt dependency injection to a settings fragment by giving it a lazily built component and
 * a wrapped context. generatedComponent creates a FragmentComponentManager once and then returns
 * its component. Both onAttach overloads build the wrapped context and then fetch the component a
 * single time. getContext and onGetLayoutInflater hand out the wrapped context, so views and
 * callers resolve through the component. getDefaultViewModelProviderFactory wraps the default
 * factory so view models can be injected too.
 */
package com.valderix.threeinonetv.presentation.fragments;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import presentation.SettingsFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set once by initComponentContext and reused afterwards; it is non-null only after the first
     * successful getContext or onAttach.
     */
    public ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is first built; getContext checks it before
     * the wrapper.
     */
    public boolean disableContextAttachCheck;

    /**
     * Declared volatile so the unlocked read in generatedComponent sees a fully built manager once
     * another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after the first call, and the
        // inner test stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means every view this fragment inflates
        // gets the component-backed context, not the bare host context.
        Context context = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(context);
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as Fragment.getContext does. Once disableContextAttachCheck is true,
        // the wrapper is returned even if the superclass context is null.
        if (super.getContext() == null && !disableContextAttachCheck) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is built from the host context at the time of the call, so it must not
            // run before the fragment is attached.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextAttachCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so this fails fast unless the wrapper is unset or points at the same activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // The injected flag limits the component lookup to the first attach, even when both
        // onAttach overloads run for one attach.
        if (!injected) {
            injected = true;
            // SettingsFragment has no members to inject; only the component type is checked.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
