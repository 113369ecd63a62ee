// Stand-in for the realtime database client (not served here): an executor taken once from its provider.
package com.google.firebase.database.core;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

public final class ThreadPoolEventTarget implements Executor {
    private final Provider<Executor> provider;
    /** 1: interactive (event target), 0: background (run loop). */
    public final int kind;
    private Executor executor;

    public ThreadPoolEventTarget(Provider<Executor> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this) {
            if (executor == null) {
                executor = provider.get();
            }
        }
        executor.execute(runnable);
    }
}
