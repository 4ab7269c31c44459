/*
 * The map's shared configuration; instance() returns the one object.
 */
package unnamed;

public final class MapConfiguration {
    private static final MapConfiguration INSTANCE = new MapConfiguration();

    private MapConfiguration() {
    }

    public static MapConfiguration instance() {
        return INSTANCE;
    }
}
