package app.di;

import B4.O_2;
import B4.W_2;
import B4.X_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import app.database.Reference;
import app.database.RepoHolder;
import app.database.RepoManager;

import com.google.firebase.database.DatabaseException;
import com.valderix.threeinonetv.data.network.ChannelApi;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l4.q_2;
import l4.v_2;
import l4.w_2;

import app.data.sync.s_2;

/**
 * With deduplicationKey 0, index picks one of thirteen singleton bindings (0 to 12). With any
 * other key, index picks one of five view models (0 to 4). Any index outside these ranges throws
 * AssertionError.
 */
public final class ServiceProvider implements C3.d_2 {
    public final int deduplicationKey;
    public final AppComponent component;
    public final int index;

    public ServiceProvider(AppComponent component, int index, int deduplicationKey) {
        this.deduplicationKey = deduplicationKey;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        // key 0 provides singletons, any other key provides view models
        switch (deduplicationKey) {
            case 0:
                return provideSingleton();
            default: {
                // Each call builds a new model, while the repositories it receives come from the
                // AppComponent providers.
                AppComponent appComponent = this.component;
                int index = this.index;
                ViewModel model;
                // Index 0 builds s3.c_2, 1 builds s3.h, 2 builds s3.k_2, 3 builds s3.n_2 and 4
                // builds s_2.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new AssertionError(index);
                                }
                                app.usecase.MatchesRepository matchesRepository = (app.usecase.MatchesRepository) appComponent.dataRepository.get();
                                app.usecase.ForceUpdateRepository forceUpdateRepository = (app.usecase.ForceUpdateRepository) appComponent.localRepository.get();
                                app.usecase.ConnectionRepository connectionRepository = (app.usecase.ConnectionRepository) appComponent.settingsRepository.get();
                                model = new s_2(matchesRepository, forceUpdateRepository, connectionRepository);
                            } else {
                                app.usecase.ForceUpdateRepository forceUpdateRepository = (app.usecase.ForceUpdateRepository) appComponent.localRepository.get();
                                app.usecase.ConnectionRepository connectionRepository = (app.usecase.ConnectionRepository) appComponent.settingsRepository.get();
                                model = new s3.n_2(forceUpdateRepository, connectionRepository);
                            }
                        } else {
                            com.valderix.threeinonetv.data.repo.LanguageRepository languageRepository = (com.valderix.threeinonetv.data.repo.LanguageRepository) appComponent.contextRepository.get();
                            model = new s3.k_2(languageRepository);
                        }
                    } else {
                        app.usecase.ForceUpdateRepository forceUpdateRepository = (app.usecase.ForceUpdateRepository) appComponent.localRepository.get();
                        app.usecase.ConnectionRepository connectionRepository = (app.usecase.ConnectionRepository) appComponent.settingsRepository.get();
                        app.usecase.ChannelsRepository channelsRepository = (app.usecase.ChannelsRepository) appComponent.favoritesRepository.get();
                        model = new s3.h(forceUpdateRepository, connectionRepository, channelsRepository);
                    }
                } else {
                    app.usecase.ChannelRepository channelRepository = (app.usecase.ChannelRepository) appComponent.repository.get();
                    model = new s3.c_2(channelRepository);
                }
                return model;
            }
        }
    }

    /**
     * Every case reads its dependencies through AppComponent providers, so changing a case number
     * also means changing the index that AppComponent passes in.
     */
    private Object provideSingleton() {
        Object obj;
        AppComponent appComponent = this.component;
        switch (index) {
            case 0: {
                app.repository.ChannelRepository channelRepository = (app.repository.ChannelRepository) appComponent.remoteRepo.get();
                R3.h.e("repo", channelRepository);
                return new app.usecase.ChannelRepository(channelRepository);
            }
            case 1: {
                ChannelApi channelApi = (ChannelApi) appComponent.apiService.get();
                R3.h.e("apiService", channelApi);
                return new com.valderix.threeinonetv.data.repo.ChannelRepositoryImpl(channelApi);
            }
            case 2: {
                X_2 retrofit = (X_2) appComponent.retrofit.get();
                R3.h.e("retrofit", retrofit);
                Class cls = ChannelApi.class;
                // A dynamic proxy can only implement interfaces, so any other type is rejected
                // before a proxy is made.
                if (!cls.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // the service interface and all its super interfaces must not be generic
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(cls);
                // Breadth-first walk over the interface and every super interface; the first
                // generic one aborts creation. When the generic type is inherited, the message
                // also names the outer interface.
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
                // Every call on the returned ChannelApi is handled by a W_2 constructed with
                // retrofit.
                obj = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new W_2(retrofit));
                R3.h.d("create(...)", obj);
                return (ChannelApi) obj;
            }
            case 3: {
                w_2 okHttpClient = (w_2) appComponent.okHttpClient.get();
                R3.h.e("okHttpClient", okHttpClient);
                ArrayList converterFactories = new ArrayList();
                ArrayList callAdapterFactories = new ArrayList();
                l4.p_2 urlBuilder = new l4.p_2();
                urlBuilder.c(null, "https://api.service.example/");
                q_2 baseUrl = urlBuilder.a();
                ArrayList pathSegments = baseUrl.f;
                // The last path segment must be empty, which means the base URL ends with '/'.
                // Without that slash, creation fails here rather than at request time.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                Z2.d_2 gson = new Z2.d_2();
                // The gson-backed converter is the only custom converter.
                converterFactories.add(new C4.a_2(gson));
                B4.a_2 callbackExecutor = O_2.a;
                B4.b_2 platform = O_2.c;
                // Custom call adapter factories come before the platform defaults; the custom list
                // is empty here.
                ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                List defaultAdapterFactories = platform.a(callbackExecutor);
                adapterFactories.addAll(defaultAdapterFactories);
                List defaultConverterFactories = platform.b();
                int size = defaultConverterFactories.size();
                // capacity is the exact final size: one leading factory plus the custom and
                // default ones. With two defaults that is 1 + 1 + 2 = 4.
                int capacity = converterFactories.size() + 1 + size;
                ArrayList allConverterFactories = new ArrayList(capacity);
                // Order is fixed: B4.c_2(0) first, then the custom converters, then the platform
                // defaults.
                allConverterFactories.add(new B4.c_2(0));
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(defaultConverterFactories);
                // Both lists are made read-only before being handed to X_2.
                List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
                List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
                defaultAdapterFactories.size();
                return new X_2(okHttpClient, baseUrl, unmodifiableConverterFactories, unmodifiableAdapterFactories, callbackExecutor);
            }
            case 4: {
                y4.b_2 loggingInterceptor = (y4.b_2) appComponent.httpLoggingInterceptor.get();
                R3.h.e("httpLoggingInterceptor", loggingInterceptor);
                v_2 clientBuilder = new v_2();
                // The logging interceptor goes into c before AppInterceptor.
                clientBuilder.c.add(loggingInterceptor);
                R3.h.e("unit", TimeUnit.SECONDS);
                clientBuilder.r = m4.b_2.b();
                clientBuilder.t = m4.b_2.b();
                clientBuilder.s = m4.b_2.b();
                clientBuilder.c.add(new app.network.AppInterceptor(0));
                return new w_2(clientBuilder);
            }
            case 5: {
                y4.b_2 loggingInterceptor = new y4.b_2();
                loggingInterceptor.b = 4;
                return loggingInterceptor;
            }
            case 6: {
                app.repository.ForceUpdateRepository forceUpdateRepository = (app.repository.ForceUpdateRepository) appComponent.firebaseRepository.get();
                R3.h.e("repo", forceUpdateRepository);
                return new app.usecase.ForceUpdateRepository(forceUpdateRepository);
            }
            case 7: {
                // The database URL is the configured one if present; otherwise it is derived from
                // the project ID. With neither set, creation fails.
                T1.f_2 firebaseApp = T1.f_2.d();
                firebaseApp.b();
                String str = firebaseApp.c.c;
                if (str == null) {
                    firebaseApp.b();
                    if (firebaseApp.c.g == null) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder sb = new StringBuilder("https://");
                    firebaseApp.b();
                    str = B.f_2.n(sb, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
                }
                RepoHolder repoHolder;
                // The URL check and holder lookup run under the RepoHolder class lock, so
                // concurrent callers get one holder per URL.
                synchronized (RepoHolder.class) {
                    if (TextUtils.isEmpty(str)) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    RepoManager repoManager = (RepoManager) firebaseApp.c(RepoManager.class);
                    c1.l_2.e("Firebase Database component is not present.", repoManager);
                    w2.f_2 parsedUrl = w2.i_2.d(str);
                    // The URL must name the database root; a path part is rejected rather than
                    // ignored.
                    if (!parsedUrl.b.isEmpty()) {
                        throw new DatabaseException("Specified Database URL '" + str + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
                    }
                    repoHolder = repoManager.getRepo(parsedUrl.a);
                }
                // Initialization runs outside the class lock. ensureInitialized has its own lock,
                // so the repo is still created only once per holder.
                repoHolder.ensureInitialized();
                t2.k_2 repo = repoHolder.repo;
                t2.f_2 rootPath = t2.f_2.g;
                // The reference points at the root path of the database.
                Reference reference = new Reference(repo, rootPath);
                return new com.valderix.threeinonetv.data.repo.ForceUpdateRepositoryImpl(reference);
            }
            case 8: {
                app.repository.ForceUpdateRepository forceUpdateRepository2 = (app.repository.ForceUpdateRepository) appComponent.firebaseRepository.get();
                R3.h.e("repo", forceUpdateRepository2);
                return new app.usecase.ConnectionRepository(forceUpdateRepository2);
            }
            case 9: {
                app.repository.ChannelRepository channelRepository2 = (app.repository.ChannelRepository) appComponent.remoteRepo.get();
                R3.h.e("repo", channelRepository2);
                return new app.usecase.ChannelsRepository(channelRepository2);
            }
            case 10: {
                Context context = appComponent.module.a;
                return new com.valderix.threeinonetv.data.repo.LanguageRepository(context);
            }
            case 11: {
                app.repository.MatchRepository matchRepository = (app.repository.MatchRepository) appComponent.apiRepository.get();
                R3.h.e("repo", matchRepository);
                return new app.usecase.MatchesRepository(matchRepository);
            }
            case 12: {
                ChannelApi channelApi = (ChannelApi) appComponent.apiService.get();
                R3.h.e("apiService", channelApi);
                return new com.valderix.threeinonetv.data.repo.MatchRepositoryImpl(channelApi);
            }
            // Only indexes 0 to 12 are wired; anything else fails immediately.
            default:
                throw new AssertionError(this.index);
        }
    }
}
