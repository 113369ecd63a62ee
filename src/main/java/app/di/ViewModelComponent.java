/*
 * Activity-level component for MainActivity. It supplies the factory Hilt uses to create view
 * models and builds fragment components from itself. The factory receives a key set naming the
 * five injectable view model classes, along with a builder that carries the parent and retained
 * components.
 */
package app.di;

import com.valderix.threeinonetv.presentation.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelComponent implements ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent {

    public final AppComponent parent;
    public final SubComponent subComponent;

    public final ViewModelComponent self;

    public ViewModelComponent(AppComponent appComponent, SubComponent subComponent) {
        this.self = this;
        this.parent = appComponent;
        this.subComponent = subComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Capacity 5 matches the five entries added below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(5);
        Boolean bool = Boolean.TRUE;
        // keys are the class names of the injectable view models
        mapBuilder.put("app.data.sync.ChannelGroupsViewModel", bool);
        mapBuilder.put("app.data.sync.ChannelsViewModel", bool);
        mapBuilder.put("app.data.sync.LanguageStore", bool);
        mapBuilder.put("app.data.sync.AppViewModel", bool);
        mapBuilder.put("app.data.sync.LanguageUpdater", bool);
        Map map = mapBuilder.build();
        // Wraps the string-keyed map so it can be queried with Class objects.
        Map keySet = LazyClassKeyMap.of(map);
        AppComponent appComponent = this.parent;
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(appComponent, this.subComponent);
        // A new key set, builder and factory are made on every call; nothing is cached.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder holding this component.
        return new FragmentComponentBuilder(this.self);
    }
}
