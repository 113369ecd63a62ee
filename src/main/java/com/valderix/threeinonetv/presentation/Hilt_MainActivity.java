package com.valderix.threeinonetv.presentation;

import component.ComponentProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import provider.ViewModelProvider;

import keys.ViewModelKeys;

import builders.BuilderProvider;

import factories.ViewModelFactories;

import listeners.ContextAvailableListener;

import viewmodel.ViewModelFactory;

import entrypoints.EntryPoints;

import java.util.Objects;

import di.ActivityComponentImpl;

import holders.ViewModelHolder;

import viewmodels.ActivityEntryPoint;
import viewmodels.HiltViewModelFactory;

import managers.ActivityComponentManager;
import managers.RetainedComponentViewModel;

/**
 * Supplies the activity's dependency component and view model factory. The component manager is
 * created lazily, once per activity instance.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentProvider {
    public ViewModelHolder viewModelHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener runs as soon as a context is available,
        // before onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        ViewModelFactories factories = ((ActivityComponentImpl) (ActivityEntryPoint) EntryPoints.get(
                ActivityEntryPoint.class,
                this
        )).createViewModelFactory();
        // requireNonNull fails fast if the base factory is missing, instead of wrapping a null
        // fallback.
        return new HiltViewModelFactory(
                (ViewModelKeys) factories.keys,
                Objects.requireNonNull(base),
                (BuilderProvider) factories.builder
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentProvider) {
            // The holder lives in a view model retained across configuration changes
            ActivityComponentManager retainedManager = (ActivityComponentManager) getComponentManager().delegate;
            Hilt_MainActivity owner = retainedManager.activity;
            Hilt_MainActivity context = (Hilt_MainActivity) retainedManager.delegate;
            viewModelHolder = ((RetainedComponentViewModel) new ViewModelProvider(owner, new ViewModelFactory(2, context))
                    .get(RetainedComponentViewModel.class)).holder;
            // onDestroy clears the extras, so each new instance stores its own. Without that, the
            // retained holder would keep the destroyed activity's extras.
            if (viewModelHolder.extras == null) {
                viewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. volatile makes the published manager fully visible to other
        // threads, and the second null check under the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this, 0);
                }
            }
        }
        return componentManager;
    }
}
