/*
 * The map view's state: center (through its projection), zoom within [min, max], pivot and
 * orientation. onLayoutDone marks it laid out and lets each layout listener replay its queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is public and written directly by callers. onLayoutDone is the only point where
 * controller requests queued before layout get to run.
 */
public final class MapViewHost {
    public static final class Projection {
        /**
         * This one GeoCoordinate is shared and changed in place by setExpectedCenter, so anyone
         * holding the Projection sees the new center without fetching it again.
         */
        public final GeoCoordinate center = new GeoCoordinate();
    }

    public final Projection projection = new Projection();
    public final double minZoom;
    public final double maxZoom;
    public boolean layoutDone;
    public final ArrayList<MapAnimationController> layoutListeners = new ArrayList<>();
    public double currentZoom;
    public final AtomicBoolean zoomAnimating = new AtomicBoolean();
    public final ArrayList<Object> zoomListeners = new ArrayList<>();
    public double zoomStart;
    public float orientation;
    public int pivotX;
    public int pivotY;

    public MapViewHost(double minZoom, double maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public void onLayoutDone() {
        // Set before the replays, so it is already true while each queued request runs.
        this.layoutDone = true;
        for (MapAnimationController listener : this.layoutListeners) {
            // replay clears each listener's queue after running it, and listeners stay registered.
            // A later onLayoutDone call therefore runs only the tasks queued since the previous
            // call.
            listener.pendingTasks.replay();
        }
    }

    public Projection getProjection() {
        return this.projection;
    }

    public double getZoomLevelDouble() {
        return this.currentZoom;
    }

    public float getMapOrientation() {
        return this.orientation;
    }

    public void setExpectedCenter(GeoLocation center) {
        // Copies X and Y into the existing coordinate instead of keeping the caller's object, so
        // later changes to that GeoLocation do not move the center.
        this.projection.center.X = center.X;
        this.projection.center.Y = center.Y;
    }

    public double getMinZoomLevel() {
        return this.minZoom;
    }

    public double getMaxZoomLevel() {
        return this.maxZoom;
    }

    public void setZoomPivot(int x, int y) {
        this.pivotX = x;
        this.pivotY = y;
    }
}
