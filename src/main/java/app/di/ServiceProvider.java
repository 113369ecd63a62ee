/*
 * Builds every object the app's dependency graph hands out, with one ServiceProvider instance per
 * binding. get dispatches first on kind and then on index. Kind 0 creates singletons, which
 * AppComponent wraps in DoubleCheck; any other kind creates a new view model on each call.
 * Dependencies are read through the component's provider fields, so one get can build a chain of
 * objects on demand. No object is cached here; reuse comes only from the DoubleCheck wrappers
 * around the providers.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import app.database.Reference;
import app.database.RepoHolder;
import app.database.RepoManager;

import com.google.firebase.database.DatabaseException;
import com.valderix.threeinonetv.data.network.ChannelApi;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.data.sync.LanguageUpdater;

/**
 * With kind 0, index picks one of thirteen singleton bindings (0 to 12). With any
 * other key, index picks one of five view models (0 to 4). Any index outside these ranges throws
 * AssertionError.
 */
public final class ServiceProvider implements dagger.internal.Provider {
    public final int kind;
    public final AppComponent component;
    public final int index;

    public ServiceProvider(AppComponent component, int index, int kind) {
        this.kind = kind;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        // key 0 provides singletons, any other key provides view models
        switch (kind) {
            case 0:
                return provideSingleton();
            default: {
                AppComponent appComponent = this.component;
                int index = this.index;
                ViewModel model;
                // Index 0 builds ChannelGroupsViewModel, 1 ChannelsViewModel, 2 LanguageStore, 3
                // AppViewModel and 4 LanguageUpdater.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // The error carries the bad index, for example 5 or -1.
                                    throw new AssertionError(index);
                                }
                                // Each get on these DoubleCheck-wrapped fields returns the shared
                                // singleton, so every view model built here sees the same
                                // repository instances.
                                app.usecase.MatchesRepository matchesRepository = (app.usecase.MatchesRepository) appComponent.matchesRepository.get();
                                app.usecase.ForceUpdateRepository forceUpdateRepository = (app.usecase.ForceUpdateRepository) appComponent.forceUpdateRepository.get();
                                app.usecase.ConnectionRepository connectionRepository = (app.usecase.ConnectionRepository) appComponent.connectionRepository.get();
                                model = new LanguageUpdater(matchesRepository, forceUpdateRepository, connectionRepository);
                            } else {
                                app.usecase.ForceUpdateRepository forceUpdateRepository = (app.usecase.ForceUpdateRepository) appComponent.forceUpdateRepository.get();
                                app.usecase.ConnectionRepository connectionRepository = (app.usecase.ConnectionRepository) appComponent.connectionRepository.get();
                                // AppViewModel takes only the force-update and connection use
                                // cases.
                                model = new app.data.sync.AppViewModel(forceUpdateRepository, connectionRepository);
                            }
                        } else {
                            com.valderix.threeinonetv.data.repo.LanguageRepository languageRepository = (com.valderix.threeinonetv.data.repo.LanguageRepository) appComponent.languageRepository.get();
                            // LanguageStore depends only on the language repository, which is
                            // built from the application context.
                            model = new app.data.sync.LanguageStore(languageRepository);
                        }
                    } else {
                        app.usecase.ForceUpdateRepository forceUpdateRepository = (app.usecase.ForceUpdateRepository) appComponent.forceUpdateRepository.get();
                        app.usecase.ConnectionRepository connectionRepository = (app.usecase.ConnectionRepository) appComponent.connectionRepository.get();
                        app.usecase.ChannelsRepository channelsRepository = (app.usecase.ChannelsRepository) appComponent.channelsRepository.get();
                        // ChannelsViewModel needs three use cases, and each may trigger its own
                        // chain of singleton creation the first time it is read.
                        model = new app.data.sync.ChannelsViewModel(forceUpdateRepository, connectionRepository, channelsRepository);
                    }
                } else {
                    app.usecase.ChannelRepository channelRepository = (app.usecase.ChannelRepository) appComponent.channelRepository.get();
                    // ChannelGroupsViewModel gets the channel use case from index 0.
                    model = new app.data.sync.ChannelGroupsViewModel(channelRepository);
                }
                // A new view model on every call; this provider keeps no reference to it.
                return model;
            }
        }
    }

    private Object provideSingleton() {
        AppComponent appComponent = this.component;
        switch (index) {
            case 0: {
                // Use case wrapping the remote channel repository built at index 1.
                domain.ChannelRepository channelRepository = (domain.ChannelRepository) appComponent.remoteRepo.get();
                // Kotlin null check: a null binding fails here with an exception naming 'repo'.
                Intrinsics.checkNotNullParameter(channelRepository, "repo");
                return new app.usecase.ChannelRepository(channelRepository);
            }
            case 1: {
                // The remote channel repository is backed by the ChannelApi proxy from index 2.
                ChannelApi channelApi = (ChannelApi) appComponent.apiService.get();
                Intrinsics.checkNotNullParameter(channelApi, "apiService");
                return new com.valderix.threeinonetv.data.repo.ChannelRepositoryImpl(channelApi);
            }
            case 2: {
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Class cls = ChannelApi.class;
                // Any class that is not an interface is rejected with IllegalArgumentException.
                if (!cls.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // the service interface and all its super interfaces must not be generic
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(cls);
                // Breadth-first walk: the super-interfaces of each interface are queued in turn.
                // For example, if ChannelApi extended a generic Base<T>, the error would name Base
                // as an interface of ChannelApi.
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                        sb.append(candidate.getName());
                        if (candidate != cls) {
                            sb.append(" which is an interface of ");
                            sb.append(cls.getName());
                        }
                        throw new IllegalArgumentException(sb.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // Every call on the returned ChannelApi is handled by the proxy that retrofit
                // creates.
                ChannelApi channelApi = (ChannelApi) retrofit.create(cls);
                Intrinsics.checkNotNullExpressionValue(channelApi, "create(...)");
                return channelApi;
            }
            case 3: {
                OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpClient.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                // The api.base.url system property points the API at another server.
                HttpUrl baseUrl = HttpUrl.get(System.getProperty("api.base.url", "https://api.service.example/"));
                List pathSegments = baseUrl.pathSegments();
                // The last path segment is empty only when the URL ends in '/'. For example, a
                // base ending in /v1 has segments [v1] and throws, while /v1/ has [v1, ''] and
                // passes.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                Gson gson = new Gson();
                // JSON bodies are converted with a default Gson, and calls go through the client
                // from index 4 with its timeouts and interceptors.
                return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
            }
            case 4: {
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.httpLoggingInterceptor.get();
                Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // The logging interceptor goes in before AppInterceptor.
                clientBuilder.addInterceptor(loggingInterceptor);
                // The connect, read and write phases each time out after 30 seconds.
                clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
                clientBuilder.readTimeout(30, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
                clientBuilder.addInterceptor(new app.network.AppInterceptor(0));
                return clientBuilder.build();
            }
            case 5: {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // BODY level logs the headers and bodies of every request and response that passes
                // through the client.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                return loggingInterceptor;
            }
            case 6: {
                // Use case wrapping the database-backed repository from index 7.
                domain.ForceUpdateRepository forceUpdateRepository = (domain.ForceUpdateRepository) appComponent.firebaseRepository.get();
                Intrinsics.checkNotNullParameter(forceUpdateRepository, "repo");
                return new app.usecase.ForceUpdateRepository(forceUpdateRepository);
            }
            case 7: {
                // The database URL is the configured one if present; otherwise it is derived from
                // the project ID. With neither set, creation fails.
                // The database.url system property points it at another server. initializeApp
                // returns the default app that the start-up provider made, or makes it from the
                // string resources when no provider ran (Robolectric runs none).
                FirebaseApp firebaseApp = FirebaseApp.initializeApp(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module));
                // A set database.url property takes precedence over the URL in the app's options.
                String databaseUrl = System.getProperty("database.url", firebaseApp.getOptions().getDatabaseUrl());
                if (databaseUrl == null) {
                    if (firebaseApp.getOptions().getProjectId() == null) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder sb = new StringBuilder("https://");
                    // The derived URL puts the project ID in front of the -default-rtdb host
                    // suffix.
                    databaseUrl = sb.append(firebaseApp.getOptions().getProjectId()).append("-default-rtdb.firebaseio.com").toString();
                }
                RepoHolder repoHolder;
                // The lock covers only the lookup of the manager and holder; repo creation below
                // runs outside it, under the holder's own lock.
                synchronized (RepoHolder.class) {
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    RepoManager repoManager = (RepoManager) firebaseApp.get(RepoManager.class);
                    // The database component must be registered with the app; if it is missing,
                    // this throws with the message shown.
                    Preconditions.checkNotNull(repoManager, "Firebase Database component is not present.");
                    // Splits the URL into repo info and a path inside the database.
                    ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                    // Only the root of a database is accepted. For example, a URL ending in /games
                    // is rejected here.
                    if (!parsedUrl.path.isEmpty()) {
                        throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
                    }
                    // The same RepoInfo returns the same cached holder from the manager.
                    repoHolder = repoManager.getRepo(parsedUrl.repoInfo);
                }
                // Must run before repo is read, because the holder's repo stays null until this
                // call.
                repoHolder.ensureInitialized();
                Repo repo = repoHolder.repo;
                Path rootPath = Path.getEmptyPath();
                // A reference to the database root, which the force-update repository
                // implementation reads from.
                Reference reference = new Reference(repo, rootPath);
                return new com.valderix.threeinonetv.data.repo.ForceUpdateRepositoryImpl(reference);
            }
            case 8: {
                domain.ForceUpdateRepository forceUpdateRepository = (domain.ForceUpdateRepository) appComponent.firebaseRepository.get();
                Intrinsics.checkNotNullParameter(forceUpdateRepository, "repo");
                // Shares the same database-backed singleton as the index 6 use case.
                return new app.usecase.ConnectionRepository(forceUpdateRepository);
            }
            case 9: {
                // The same remote channel repository as index 0, wrapped in a different use case.
                domain.ChannelRepository channelRepository = (domain.ChannelRepository) appComponent.remoteRepo.get();
                Intrinsics.checkNotNullParameter(channelRepository, "repo");
                return new app.usecase.ChannelsRepository(channelRepository);
            }
            case 10: {
                // The application context comes from the Hilt module, and it is the language
                // repository's only dependency.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                return new com.valderix.threeinonetv.data.repo.LanguageRepository(context);
            }
            case 11: {
                // Wraps the match repository built at index 12.
                domain.MatchRepository matchRepository = (domain.MatchRepository) appComponent.matchRepository.get();
                Intrinsics.checkNotNullParameter(matchRepository, "repo");
                return new app.usecase.MatchesRepository(matchRepository);
            }
            case 12: {
                // The match repository uses the same ChannelApi proxy as the channel repository.
                ChannelApi channelApi = (ChannelApi) appComponent.apiService.get();
                Intrinsics.checkNotNullParameter(channelApi, "apiService");
                return new com.valderix.threeinonetv.data.repo.MatchRepositoryImpl(channelApi);
            }
            default:
                // Reached only for singleton indexes outside 0 to 12.
                throw new AssertionError(this.index);
        }
    }
}
