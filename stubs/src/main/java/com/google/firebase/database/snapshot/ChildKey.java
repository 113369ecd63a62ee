// Stand-in for the realtime database client (not served here): one key of a path.
package com.google.firebase.database.snapshot;

/**
 * Has no equals or hashCode, so two keys built from the same string are unequal, unlike the
 * library's ChildKey.
 */
public final class ChildKey {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }
}
