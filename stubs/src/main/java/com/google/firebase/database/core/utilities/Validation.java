// Stand-in for the realtime database client (not served here): checks path strings.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public final class Validation {
    private Validation() {
    }

    public static void validatePathString(String pathString) {
        if (pathString.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** A path from the root may start with the reserved ".info" key. */
    public static void validateRootPathString(String pathString) {
        // Only a bare ".info" prefix is stripped, whereas the library also accepts the "/.info"
        // form.
        validatePathString(pathString.startsWith(".info") ? pathString.substring(5) : pathString);
    }
}
