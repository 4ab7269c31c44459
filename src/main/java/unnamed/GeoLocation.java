/*
 * A point on the map, given by X and Y.
 */
package unnamed;

public abstract class GeoLocation {
    public double X;
    public double Y;
}
