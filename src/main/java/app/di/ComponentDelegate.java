/*
 * Fragment-level component that implements every listed fragment injector and holds the activity's
 * ViewModelComponent, to which it forwards view-model factory lookups.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import presentation.SettingsFragmentInjector;

import ui.ChannelGroupsFragmentInjector;
import ui.ChannelsFragmentInjector;
import ui.InformationFragmentInjector;
import ui.JoinUsFragmentInjector;
import ui.LanguageFragmentInjector;
import ui.MatchesFragmentInjector;

public final class ComponentDelegate implements ChannelsFragmentInjector, ChannelGroupsFragmentInjector, InformationFragmentInjector,
        JoinUsFragmentInjector, LanguageFragmentInjector, MatchesFragmentInjector, SettingsFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {

    /**
     * The activity component this fragment component belongs to; it is the only state kept.
     */
    public final ViewModelComponent component;

    public ComponentDelegate(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This does not return a cached factory: ViewModelComponent builds a new one on each call.
        return this.component.getHiltInternalFactoryFactory();
    }
}
