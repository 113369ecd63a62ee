/*
 * Caches one RepoHolder per RepoInfo for a single FirebaseApp and builds each holder's
 * DatabaseConfig the first time that RepoInfo is asked for. Every config shares this manager's two
 * executors: the interactive one as its event target and the background one as its run loop.
 * Holders come back uninitialized, so callers must still call ensureInitialized before using the
 * repo.
 */
package app.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.database.core.ThreadPoolEventTarget;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RepoManager {
    public final FirebaseApp app;
    /**
     * Keyed by RepoInfo, so lookups depend on RepoInfo's equals and hashCode.
     */
    public final HashMap repos = new HashMap();
    public final ThreadPoolEventTarget interactiveExecutor;
    public final ThreadPoolEventTarget backgroundExecutor;

    public RepoManager(FirebaseApp app, Provider<Executor> interactiveProvider, Provider<Executor> backgroundProvider) {
        this.app = app;
        this.interactiveExecutor = new ThreadPoolEventTarget(interactiveProvider, 1);
        this.backgroundExecutor = new ThreadPoolEventTarget(backgroundProvider, 0);
    }

    /**
     * Synchronized, so two threads asking for the same RepoInfo receive the same holder rather
     * than two.
     */
    public final synchronized RepoHolder getRepo(RepoInfo repoInfo) {
        RepoHolder repoHolder;
        repoHolder = (RepoHolder) this.repos.get(repoInfo);
        if (repoHolder == null) {
            DatabaseConfig config = new DatabaseConfig();
            config.logLevel = 2;
            // Persistence is off for every repo made here.
            config.persistenceEnabled = false;
            FirebaseApp app = this.app;
            // Only apps other than the default one get a session persistence key, and that key is
            // the app's name.
            if (!"[DEFAULT]".equals(app.getName())) {
                config.setSessionPersistenceKey(app.getName());
            }
            synchronized (config) {
                config.firebaseApp = app;
            }
            config.eventTarget = this.interactiveExecutor;
            config.runLoop = this.backgroundExecutor;
            repoHolder = new RepoHolder(repoInfo, config);
            this.repos.put(repoInfo, repoHolder);
        }
        return repoHolder;
    }
}
