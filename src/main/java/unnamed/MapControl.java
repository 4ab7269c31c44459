/*
 * What a map controller offers for centering: animate to a point or jump to it.
 */
package unnamed;

public interface MapControl {
    void animateToCenter(GeoLocation center);

    void setCenter(GeoLocation center);
}
