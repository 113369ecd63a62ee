// Stand-in for the realtime database client (not served here): the settings a repo is made with.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;

public final class DatabaseConfig {
    public int logLevel;
    public boolean persistenceEnabled;
    public String persistenceKey;
    public FirebaseApp firebaseApp;
    /** Where results are handed over. */
    public ThreadPoolEventTarget eventTarget;
    /** Where the repo's work (reads, going offline and online) runs, one task at a time. */
    public ThreadPoolEventTarget runLoop;

    /**
     * Takes any key, including null or empty, at any time, unlike the library, which rejects those
     * and refuses changes once the config is in use.
     */
    public void setSessionPersistenceKey(String key) {
        this.persistenceKey = key;
    }
}
