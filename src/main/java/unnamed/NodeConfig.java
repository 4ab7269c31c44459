/*
 * A semantics node's configuration: property and action values keyed by PropertyKey.
 */
package unnamed;

import java.util.Map;

public final class NodeConfig {
    public final Map<PropertyKey, Object> props;

    public NodeConfig(Map<PropertyKey, Object> props) {
        this.props = props;
    }
}
