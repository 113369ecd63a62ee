package app.database;

import t2.k_2;
import t2.l_2;
import t2.m_2;

public final class RepoHolder {
    public final l_2 repoInfo;
    public final t2.e config;
    public k_2 repo;

    public RepoHolder(l_2 repoInfo, t2.e config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }

    /**
     * Synchronized so concurrent callers create the repo at most once; repo stays null until the
     * first call.
     */
    public final synchronized void ensureInitialized() {
        if (this.repo == null) {
            this.repo = m_2.a(this, this.config, this.repoInfo);
        }
    }
}
