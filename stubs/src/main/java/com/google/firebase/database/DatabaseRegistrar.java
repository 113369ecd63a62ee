// Stand-in for the realtime database client (not served here): registers the database component with FirebaseApp.
package com.google.firebase.database;

import app.database.RepoManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Found through the ComponentDiscoveryService meta-data of the manifest. */
public final class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Registers RepoManager with FirebaseApp as its only dependency, while the library's
        // registrar builds its own database component and also declares auth and App Check
        // dependencies.
        return Collections.singletonList(Component.builder(RepoManager.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(c -> new RepoManager(c.get(FirebaseApp.class), DatabaseRegistrar::newExecutor, DatabaseRegistrar::newExecutor))
                .build());
    }

    private static Executor newExecutor() {
        return Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "FirebaseDatabaseWorker");
            thread.setDaemon(true);
            return thread;
        });
    }
}
