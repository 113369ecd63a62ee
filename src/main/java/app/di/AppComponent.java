/*
 * Root dependency container of the application. Each singleton binding is a ServiceProvider of
 * kind 0 with a fixed index, wrapped in DoubleCheck, so it is built on its first get and reused
 * afterwards. Bindings reach one another through this component's provider fields, so one get can
 * build a chain. For example, the channel API pulls in retrofit, which pulls in the HTTP client,
 * which pulls in the logging interceptor. The component also hands out builders for the
 * activity-retained subcomponent.
 */
package app.di;

import com.valderix.threeinonetv.presentation.MyApp;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import di.ApplicationComponent;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements ApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, SingletonComponent {

    public final AppComponent self;
    public final Provider matchRepository;
    public final Provider apiService;
    public final ApplicationContextModule module;
    public final Provider okHttpClient;
    public final Provider languageRepository;
    public final Provider matchesRepository;
    public final Provider channelsRepository;
    public final Provider firebaseRepository;
    public final Provider httpLoggingInterceptor;
    public final Provider forceUpdateRepository;
    public final Provider remoteRepo;
    public final Provider channelRepository;
    public final Provider retrofit;
    public final Provider connectionRepository;

    public AppComponent(ApplicationContextModule appModule) {
        this.self = this;
        this.module = appModule;
        // Wrapping builds nothing yet, so the assignment order here does not set the build order.
        // Each index must match the case in ServiceProvider.provideSingleton that creates this
        // field's object. For example, index 5 creates the logging interceptor and index 4 the
        // HTTP client that uses it.
        this.httpLoggingInterceptor = DoubleCheck.provider(new ServiceProvider(this, 5, 0));
        this.okHttpClient = DoubleCheck.provider(new ServiceProvider(this, 4, 0));
        this.retrofit = DoubleCheck.provider(new ServiceProvider(this, 3, 0));
        this.apiService = DoubleCheck.provider(new ServiceProvider(this, 2, 0));
        this.remoteRepo = DoubleCheck.provider(new ServiceProvider(this, 1, 0));
        this.channelRepository = DoubleCheck.provider(new ServiceProvider(this, 0, 0));
        // Index 7 creates the database-backed repository, and indexes 6 and 8 each wrap it in a
        // different use case.
        this.firebaseRepository = DoubleCheck.provider(new ServiceProvider(this, 7, 0));
        this.forceUpdateRepository = DoubleCheck.provider(new ServiceProvider(this, 6, 0));
        this.connectionRepository = DoubleCheck.provider(new ServiceProvider(this, 8, 0));
        this.channelsRepository = DoubleCheck.provider(new ServiceProvider(this, 9, 0));
        this.languageRepository = DoubleCheck.provider(new ServiceProvider(this, 10, 0));
        // Index 12 creates the match repository implementation, and index 11 builds the
        // matchesRepository use case on top of it.
        this.matchRepository = DoubleCheck.provider(new ServiceProvider(this, 12, 0));
        this.matchesRepository = DoubleCheck.provider(new ServiceProvider(this, 11, 0));
    }

    /**
     * The application object gets no field injection from this component.
     */
    @Override
    public final void injectMyApp(MyApp myApp) {
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No entries are contributed, so this flag set is always empty.
        return Collections.emptySet();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder holding this component.
        return new ActivityRetainedComponentBuilder(this.self);
    }
}
