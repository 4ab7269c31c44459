/*
 * An entry of the host's semantics map; its node may be missing.
 */
package unnamed;

public final class NodeEntry {
    public final NodeInfo node;

    public NodeEntry(NodeInfo node) {
        this.node = node;
    }
}
