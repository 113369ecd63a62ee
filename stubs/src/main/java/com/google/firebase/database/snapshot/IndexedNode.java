// Stand-in for the realtime database client (not served here): a node as a snapshot holds it.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    private final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }
}
