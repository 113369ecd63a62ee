package app.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.IndexedNode;

/**
 * Holds a reference and its node; toString shows the key from the reference path and the value
 * from the node.
 */
public final class DataSnapshot {
    public final IndexedNode node;
    public final Reference reference;

    public DataSnapshot(Reference reference, IndexedNode node) {
        this.node = node;
        this.reference = reference;
    }

    @Override
    public final String toString() {
        Path path = this.reference.path;
        // The key is null when the path is empty; otherwise it comes from path.getBack().
        return "DataSnapshot { key = " + (path.isEmpty() ? null : path.getBack().asString()) + ", value = " + this.node.getNode().getValue(true) + " }";
    }
}
