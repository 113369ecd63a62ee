// Stand-in for the realtime database client (not served here): the value read at a location (null, number, string, boolean, map or list).
package com.google.firebase.database.snapshot;

public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The flag is ignored here, whereas the library's export format adds ".value" and ".priority"
     * keys.
     */
    public Object getValue(boolean useExportFormat) {
        return value;
    }
}
