/*
 * A semantics node: its id and its configuration.
 */
package unnamed;

public final class NodeInfo {
    public final int id;
    public final NodeConfig config;

    public NodeInfo(int id, NodeConfig config) {
        this.id = id;
        this.config = config;
    }
}
