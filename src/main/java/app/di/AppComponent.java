package app.di;

public final class AppComponent implements ApplicationInjector, w3.a_2, z3.c_2, B3.a_2 {

    public final AppComponent self;
    public final C3.d_2 apiRepository;
    public final C3.d_2 apiService;
    public final A3.a_2 module;
    public final C3.d_2 okHttpClient;
    public final C3.d_2 contextRepository;
    public final C3.d_2 dataRepository;
    public final C3.d_2 favoritesRepository;
    public final C3.d_2 firebaseRepository;
    public final C3.d_2 httpLoggingInterceptor;
    public final C3.d_2 localRepository;
    public final C3.d_2 remoteRepo;
    public final C3.d_2 repository;
    public final C3.d_2 retrofit;
    public final C3.d_2 settingsRepository;

    /**
     * Each field wraps a ServiceProvider with key 0, whose index selects the provideSingleton
     * case. Each index from 0 to 12 is used exactly once, so renumbering a case means updating its
     * index here.
     */
    public AppComponent(A3.a_2 appModule) {
        this.self = this;
        this.module = appModule;
        this.httpLoggingInterceptor = C3.a_2.a(new ServiceProvider(this, 5, 0));
        this.okHttpClient = C3.a_2.a(new ServiceProvider(this, 4, 0));
        this.retrofit = C3.a_2.a(new ServiceProvider(this, 3, 0));
        this.apiService = C3.a_2.a(new ServiceProvider(this, 2, 0));
        this.remoteRepo = C3.a_2.a(new ServiceProvider(this, 1, 0));
        this.repository = C3.a_2.a(new ServiceProvider(this, 0, 0));
        this.firebaseRepository = C3.a_2.a(new ServiceProvider(this, 7, 0));
        this.localRepository = C3.a_2.a(new ServiceProvider(this, 6, 0));
        this.settingsRepository = C3.a_2.a(new ServiceProvider(this, 8, 0));
        this.favoritesRepository = C3.a_2.a(new ServiceProvider(this, 9, 0));
        this.contextRepository = C3.a_2.a(new ServiceProvider(this, 10, 0));
        this.apiRepository = C3.a_2.a(new ServiceProvider(this, 12, 0));
        this.dataRepository = C3.a_2.a(new ServiceProvider(this, 11, 0));
    }
}
