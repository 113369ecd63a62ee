// Stand-in for the realtime database client (not served here): makes repos and takes them offline and online.
package com.google.firebase.database.core;

import app.database.RepoHolder;

public final class RepoManager {
    private RepoManager() {
    }

    public static Repo createRepo(RepoHolder database, DatabaseConfig config, RepoInfo info) {
        return new Repo(info, config, database);
    }

    /** Goes offline: the repo closes its connection. */
    public static void interrupt(Repo repo) {
        repo.scheduleNow(repo::interrupt);
    }

    /** Goes online again. */
    public static void resume(Repo repo) {
        repo.scheduleNow(repo::resume);
    }
}
