// Stand-in for the realtime database client (not served here): a slash-separated location in the database.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a location as its non-empty slash-separated keys; parent, child, last key and equality all
 * derive from that list.
 */
public final class Path {
    private static final Path EMPTY = new Path("");
    private final List<String> keys;

    public Path(String pathString) {
        keys = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private Path(List<String> keys) {
        this.keys = keys;
    }

    public static Path getEmptyPath() {
        return EMPTY;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public ChildKey getBack() {
        return isEmpty() ? null : ChildKey.fromString(keys.get(keys.size() - 1));
    }

    public Path getParent() {
        return isEmpty() ? null : new Path(keys.subList(0, keys.size() - 1));
    }

    public Path child(Path other) {
        List<String> joined = new ArrayList<>(keys);
        joined.addAll(other.keys);
        return new Path(joined);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
