/*
 * Holds the settings for one database repo and creates the repo lazily. Creation happens on the
 * first ensureInitialized call, which is synchronized so concurrent callers create it once.
 */
package app.database;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public final class RepoHolder {
    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    /**
     * Stays null until ensureInitialized runs.
     */
    public Repo repo;

    public RepoHolder(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }

    public final synchronized void ensureInitialized() {
        if (this.repo == null) {
            this.repo = com.google.firebase.database.core.RepoManager.createRepo(this, this.config, this.repoInfo);
        }
    }
}
