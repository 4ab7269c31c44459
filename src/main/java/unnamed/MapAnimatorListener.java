/*
 * Drives a map animation: each update moves the zoom and the center from start to end by the
 * animated fraction (a null end leaves that part); end and cancel clear zoomAnimating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class MapAnimatorListener implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public final MapAnimationController controller;
    /**
     * onAnimationUpdate unboxes startZoom whenever endZoom is non-null, so startZoom must be set
     * in that case.
     */
    public final Double startZoom;
    public final Double endZoom;
    public final GeoCoordinate start;
    public final GeoLocation end;
    public final Float orientation;

    public MapAnimatorListener(MapAnimationController controller, Double startZoom, Double endZoom, GeoCoordinate start, GeoLocation end, Float orientation) {
        this.controller = controller;
        this.startZoom = startZoom;
        this.endZoom = endZoom;
        this.start = start;
        this.end = end;
        this.orientation = orientation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        MapViewHost view = this.controller.mapView;
        // With startZoom 10, endZoom 14 and fraction 0.25, the zoom becomes 10 + 4 × 0.25 = 11.
        double f = animator.getAnimatedFraction();
        if (this.endZoom != null) {
            view.currentZoom = this.startZoom + (this.endZoom - this.startZoom) * f;
        }
        // start must be non-null whenever end is set. The new center takes only X and Y, so its Z
        // stays 0.
        if (this.end != null) {
            GeoCoordinate center = new GeoCoordinate();
            center.X = this.start.X + (this.end.X - this.start.X) * f;
            center.Y = this.start.Y + (this.end.Y - this.start.Y) * f;
            view.setExpectedCenter(center);
        }
        // The orientation is not interpolated; each frame sets the same final value.
        if (this.orientation != null) {
            view.orientation = this.orientation;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Both end and cancel clear the flag, so a cancelled animation does not leave
        // zoomAnimating set.
        this.controller.mapView.zoomAnimating.set(false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.controller.mapView.zoomAnimating.set(false);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
