/*
 * Base activity that ties its subclasses into Hilt injection. The constructor registers a
 * context-available listener, which ComponentActivity runs during super.onCreate. View models are
 * built through Hilt's wrapper around the default factory. onCreate fetches a
 * SavedStateHandleHolder from the lazily built ActivityComponentManager, and onDestroy clears it.
 */
package com.valderix.threeinonetv.presentation;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import listeners.ContextAvailableListener;

import java.util.Objects;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models requested from this activity can be created by
        // Hilt; requireNonNull throws NullPointerException if the base factory is null.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                Objects.requireNonNull(base)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application is itself a component manager, as MyApp
        // is; otherwise savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder lives in a view model retained across configuration changes
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is handed this activity's default creation extras before any view
            // model uses it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because onCreate may have left the holder unset.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: volatile on componentManager makes the fully built manager
        // visible to other threads, and the second check under componentLock keeps two threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
