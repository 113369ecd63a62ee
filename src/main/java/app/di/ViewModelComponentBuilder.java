/*
 * Hilt passes the saved-state handle and the lifecycle, then calls build. Neither value reaches
 * the holder or its providers, so the view models built here depend only on the AppComponent's
 * repositories. Each build fills a fresh ViewModelHolder with five new ServiceProviders, all over
 * the same AppComponent.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds the view-model component (ViewModelHolder) each time Hilt's factory creates one of the
 * five view models. Each provider builds a new model from the AppComponent's repositories.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final AppComponent appComponent;
    public final SubComponent subComponent;

    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponent appComponent, SubComponent subComponent) {
        this.appComponent = appComponent;
        this.subComponent = subComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelHolder build() {
        ViewModelHolder holder = new ViewModelHolder();
        // Indexes 0 to 4 select the view model; key 1 sends ServiceProvider to its view-model branch.
        holder.firstProvider = new ServiceProvider(this.appComponent, 0, 1);
        holder.secondProvider = new ServiceProvider(this.appComponent, 1, 1);
        holder.thirdProvider = new ServiceProvider(this.appComponent, 2, 1);
        holder.fourthProvider = new ServiceProvider(this.appComponent, 3, 1);
        holder.fifthProvider = new ServiceProvider(this.appComponent, 4, 1);
        return holder;
    }
}
