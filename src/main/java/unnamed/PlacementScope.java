/*
 * The project's own plain placement scope (no UI framework): converts lengths to pixels and
 * records where placeables go.
 */
package unnamed;

public final class PlacementScope extends DensityProvider {
    public PlacementScope(float density) {
        super(density);
    }

    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
