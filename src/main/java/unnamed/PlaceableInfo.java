/*
 * Position and width of an item in a row, in density-independent units.
 */
package unnamed;

public final class PlaceableInfo {
    public final float position;
    public final float width;

    public PlaceableInfo(float position, float width) {
        this.position = position;
        this.width = width;
    }
}
