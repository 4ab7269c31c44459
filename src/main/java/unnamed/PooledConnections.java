/*
 * Pool of reusable connections, keeping at most maxIdle idle ones.
 */
package unnamed;

public final class PooledConnections {
    public final int maxIdle;

    public PooledConnections(int maxIdle) {
        this.maxIdle = maxIdle;
    }
}
