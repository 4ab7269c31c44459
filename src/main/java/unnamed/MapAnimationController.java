/*
 * Moves and zooms a MapViewHost, animating changes with ValueAnimator driven by
 * MapAnimatorListener. Until the view reports layoutDone, center requests are queued as
 * PendingMapTask entries in pendingTasks instead of reading the projection. In that case, the
 * constructor also adds this controller to the view's layout listeners. zoomAnimator keeps the
 * most recently started animator, whether it centers or zooms.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Iterator;

public final class MapAnimationController implements MapControl {
    public final MapViewHost mapView;
    public ValueAnimator zoomAnimator;
    public final TaskQueue pendingTasks;

    public MapAnimationController(MapViewHost mapView) {
        this.mapView = mapView;
        this.pendingTasks = new TaskQueue(this);
        if (!mapView.layoutDone) {
            mapView.layoutListeners.add(this);
        }
    }

    public final void animateToCenter(GeoLocation center) {
        MapViewHost view = this.mapView;
        // Before layout, the request is queued rather than animated.
        if (!view.layoutDone) {
            this.pendingTasks.tasks.add(new PendingMapTask(3, null, center, 0));
        } else {
            GeoCoordinate current = view.getProjection().center;
            // The start is copied into a new coordinate, so the listener does not hold the
            // projection's own center object.
            GeoCoordinate start = new GeoCoordinate();
            start.Y = current.Y;
            start.X = current.X;
            start.Z = current.Z;
            Double startZoom = view.getZoomLevelDouble();
            Float orientation = view.getMapOrientation();
            MapAnimatorListener listener = new MapAnimatorListener(this, startZoom, null, start, center, orientation);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.addListener(listener);
            animator.addUpdateListener(listener);
            // Centering runs for 1000 ms over fractions 0 to 1, and the listener receives each
            // update.
            animator.setDuration(1000L);
            ValueAnimator previous = this.zoomAnimator;
            if (previous != null) {
                listener.onAnimationCancel(previous);
            }

            // A null interpolator makes ValueAnimator progress linearly.
            animator.setInterpolator(null);
            this.zoomAnimator = animator;
            animator.start();
        }
    }

    public final void setCenter(GeoLocation center) {
        MapViewHost view = this.mapView;
        if (!view.layoutDone) {
            this.pendingTasks.tasks.add(new PendingMapTask(4, null, center, 0));
        } else {
            // After layout, the center is set at once, without animation.
            view.setExpectedCenter(center);
        }
    }

    public final boolean zoomToLevel(double zoom, int pivotX, int pivotY) {
        MapViewHost view = this.mapView;
        // The target is clamped into the view's zoom range first: with a maximum of 19, a request
        // for 21 becomes 19.
        if (zoom > view.getMaxZoomLevel()) {
            zoom = view.getMaxZoomLevel();
        }

        if (zoom < view.getMinZoomLevel()) {
            zoom = view.getMinZoomLevel();
        }

        double currentZoom = view.getZoomLevelDouble();
        // A zoom starts only when it moves in while above the minimum or out while below the
        // maximum, so a target equal to the current level returns false. getAndSet is evaluated
        // last, so zoomAnimating is claimed only after the direction check passes. A call made
        // while the flag is already set returns false.
        if ((zoom < currentZoom && view.currentZoom > view.getMinZoomLevel() || zoom > currentZoom && view.currentZoom < view.getMaxZoomLevel())
                && !view.zoomAnimating.getAndSet(true)) {
            Iterator listeners = view.zoomListeners.iterator();
            if (!listeners.hasNext()) {
                view.setZoomPivot(pivotX, pivotY);
                view.zoomStart = view.getZoomLevelDouble();
                // The animation runs from the current level to the clamped target over 500 ms.
                MapAnimatorListener listener = new MapAnimatorListener(this, currentZoom, zoom, null, null, null);
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.addListener(listener);
                animator.addUpdateListener(listener);
                animator.setDuration(500L);
                animator.setInterpolator(null);
                this.zoomAnimator = animator;
                animator.start();
                return true;
            }

            listeners.next().getClass();
            ListenerStubs.dispatchUnsupported();
        }

        return false;
    }
}
