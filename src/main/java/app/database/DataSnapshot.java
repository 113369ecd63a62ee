package app.database;

import B2.o_2;

/**
 * Holds a reference and its node; toString shows the key from the reference path and the value
 * from the node.
 */
public final class DataSnapshot {
    public final o_2 node;
    public final Reference reference;

    public DataSnapshot(Reference reference, o_2 node) {
        this.node = node;
        this.reference = reference;
    }

    @Override
    public final String toString() {
        t2.f_2 path = this.reference.path;
        // The key is null when the path is empty; otherwise it comes from path.x().
        return "DataSnapshot { key = " + (path.isEmpty() ? null : path.x().d) + ", value = " + this.node.d.o(true) + " }";
    }
}
