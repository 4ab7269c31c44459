/*
 * A map point with a third value Z besides X and Y.
 */
package unnamed;

public final class GeoCoordinate extends GeoLocation {
    public double Z;
}
