// Stand-in for the realtime database client (not served here): reads values over HTTP (GET <database url>/<path>.json).
package com.google.firebase.database.core;

import app.database.DataSnapshot;
import app.database.Reference;
import app.database.RepoHolder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Repo {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    public final RepoHolder database;
    private boolean online = true;
    private HttpURLConnection connection;

    Repo(RepoInfo repoInfo, DatabaseConfig config, RepoHolder database) {
        this.repoInfo = repoInfo;
        this.config = config;
        this.database = database;
    }

    /** Runs the runnable on the repo's own thread. */
    public void scheduleNow(Runnable runnable) {
        config.runLoop.execute(runnable);
    }

    void interrupt() {
        online = false;
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    void resume() {
        online = true;
    }

    /** Reads the value at the reference once; call it on the repo's thread (scheduleNow). */
    public void getValue(Reference reference, TaskCompletionSource<DataSnapshot> source) {
        // While offline, every read fails here, whereas the library's get() can still answer from
        // data it has cached.
        if (!online) {
            source.setException(new DatabaseException("Client is offline"));
            return;
        }
        try {
            // Each read is a separate REST GET of the reference's URL plus ".json", with no cache,
            // auth token or listener, whereas the library reads over its persistent realtime
            // connection.
            connection = (HttpURLConnection) new URL(reference + ".json").openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new DatabaseException("Read failed: " + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            Object value;
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                value = GSON.fromJson(reader, Object.class);
            }
            source.setResult(new DataSnapshot(reference, new IndexedNode(new Node(value))));
        } catch (DatabaseException e) {
            source.setException(e);
        } catch (Exception e) {
            source.setException(new DatabaseException("Read failed: " + e, e));
        }
    }
}
