package app.database;

import Y1.m_2;

import java.util.HashMap;

import t2.l_2;

public final class RepoManager {
    public final T1.f_2 app;
    public final HashMap repos = new HashMap();
    public final p2.b_2 interactiveExecutor;
    public final p2.b_2 backgroundExecutor;

    public RepoManager(T1.f_2 app, m_2 interactiveProvider, m_2 backgroundProvider) {
        this.app = app;
        // Both executors are built once and shared by every config this manager creates.
        this.interactiveExecutor = new p2.b_2(interactiveProvider, 1);
        this.backgroundExecutor = new p2.b_2(backgroundProvider, 0);
    }

    /**
     * One holder per repoInfo, created on first request and cached afterwards. The lock keeps two
     * callers from creating two holders for the same key.
     */
    public final synchronized RepoHolder getRepo(l_2 repoInfo) {
        RepoHolder repoHolder;
        repoHolder = (RepoHolder) this.repos.get(repoInfo);
        if (repoHolder == null) {
            t2.e config = new t2.e();
            config.h = 2;
            config.j = false;
            T1.f_2 app = this.app;
            app.b();
            // Only an app that is not the default one passes its name into the config.
            if (!"[DEFAULT]".equals(app.b)) {
                app.b();
                config.d(app.b);
            }
            synchronized (config) {
                config.i = app;
            }
            config.c = this.interactiveExecutor;
            config.d = this.backgroundExecutor;
            repoHolder = new RepoHolder(repoInfo, config);
            this.repos.put(repoInfo, repoHolder);
        }
        return repoHolder;
    }
}
