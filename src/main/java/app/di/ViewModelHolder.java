/*
 * Acts as the view-model-scoped component from which Hilt reads the map of providers for each
 * injectable view model. The five provider fields are public and not set here, so whoever builds
 * this holder must assign them before the map is read. The assisted map is always empty.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {

    /**
     * The field order follows the map below, from ChannelGroupsViewModel as the first to
     * LanguageUpdater as the fifth.
     */
    public ServiceProvider firstProvider;
    public ServiceProvider secondProvider;
    public ServiceProvider thirdProvider;
    public ServiceProvider fourthProvider;
    public ServiceProvider fifthProvider;

    /**
     * Maps each view model class, by its binary name, to the provider that builds it; the keys are
     * those of ViewModelComponent's key set.
     */
    @Override
    public final Map getHiltViewModelMap() {
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(5);
        mapBuilder.put("app.data.sync.ChannelGroupsViewModel", this.firstProvider);
        mapBuilder.put("app.data.sync.ChannelsViewModel", this.secondProvider);
        mapBuilder.put("app.data.sync.LanguageStore", this.thirdProvider);
        mapBuilder.put("app.data.sync.AppViewModel", this.fourthProvider);
        mapBuilder.put("app.data.sync.LanguageUpdater", this.fifthProvider);
        return LazyClassKeyMap.of(mapBuilder.build());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Always empty, because no assisted view model factories are registered here.
        return Collections.emptyMap();
    }
}
