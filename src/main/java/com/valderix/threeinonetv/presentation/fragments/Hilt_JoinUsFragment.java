/*
 * Base fragment class that connects a fragment to a Dagger Hilt component. The component manager
 * is built lazily and only once, under a lock. The fragment's context and layout inflater are
 * wrapped through that manager, and Hilt's factory handles view model requests. The first call to
 * either onAttach overload fetches the component once and casts it to the join-us injector type.
 */
package com.valderix.threeinonetv.presentation.fragments;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ui.JoinUsFragmentInjector;

import android.content.ContextWrapper;

public abstract class Hilt_JoinUsFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only while creating componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Wrapper around the attached context, made once; the Activity overload of onAttach checks it
   * still belongs to that activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read when the wrapper is built; while it is false, getContext returns null before attach.
   */
  public boolean disableContextAttachCheck;

  /**
   * Stops the injector from being fetched again when both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * Keeps the first wrapper; later calls return without change.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextAttachCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer test avoids locking once the manager exists; the inner test stops racing threads
    // from building two.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this cloned inflater see the component's wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory, wrapping the default, serves view models requested by this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // This returns null before attach unless the check is disabled. Otherwise it returns
    // componentContext, creating it on first use.
    if (super.getContext() == null && !disableContextAttachCheck) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, when there is no wrapper yet, or on reattach to the
    // same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the injector's type is checked; nothing is injected into this fragment.
      JoinUsFragmentInjector injector = (JoinUsFragmentInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // No same-activity check here, unlike the Activity overload.
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      JoinUsFragmentInjector injector = (JoinUsFragmentInjector) generatedComponent();
      injector.getClass();
    }
  }
}
