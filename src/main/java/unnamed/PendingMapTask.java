/*
 * A map request held until the view is laid out: kind 3 animates to point, kind 4 sets the center.
 */
package unnamed;

public final class PendingMapTask {
    public final int kind;
    public final Object data;
    public final GeoLocation point;
    public final int value;

    public PendingMapTask(int kind, Object data, GeoLocation point, int value) {
        this.kind = kind;
        this.data = data;
        this.point = point;
        this.value = value;
    }
}
