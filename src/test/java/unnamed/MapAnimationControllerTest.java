/*
 * Checks MapAnimationController against a map host with zoom limits 2 and 19. Center requests made
 * before layout are queued and run when layout completes. After layout a set takes effect at once,
 * while animations go through one shared animator. Zoom targets are clamped, and a zoom is refused
 * when it changes nothing or when one is already running. Tests move the animator by hand to
 * sample midpoints, then drain the main looper to reach the end state.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapAnimationControllerTest {
    private static GeoCoordinate point(double x, double y) {
        GeoCoordinate p = new GeoCoordinate();
        p.X = x;
        p.Y = y;
        return p;
    }

    private static void runToEnd() {
        // Runs everything the main looper has queued. The tests rely on this to let animations
        // reach their final values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queuesCenterRequestsUntilLayout() {
        MapViewHost view = new MapViewHost(2, 19);
        MapAnimationController map = new MapAnimationController(view);
        map.setCenter(point(10, 20));
        map.animateToCenter(point(-30, 45));
        // Both requests wait as tasks until layout, and the projection center stays at its initial
        // 0.
        assertEquals(2, map.pendingTasks.tasks.size());
        assertEquals(0, view.getProjection().center.X, 0);
        view.onLayoutDone();
        // Layout done runs the queue: the set applies at once, while the animated center needs the
        // looper.
        assertEquals(10, view.getProjection().center.X, 1e-9);
        runToEnd();
        assertEquals(-30, view.getProjection().center.X, 1e-9);
        assertEquals(45, view.getProjection().center.Y, 1e-9);
    }

    @Test
    public void setsAndAnimatesCenterAfterLayout() {
        MapViewHost view = new MapViewHost(2, 19);
        view.onLayoutDone();
        view.currentZoom = 7;
        MapAnimationController map = new MapAnimationController(view);
        map.setCenter(point(4, 8));
        assertEquals(8, view.getProjection().center.Y, 0);
        map.animateToCenter(point(14, -12));
        map.zoomAnimator.setCurrentPlayTime(500);
        // (9, -2) is exactly halfway from (4, 8) to (14, -12), so play time 500 is expected to be
        // the midpoint with even progress.
        assertEquals(9, view.getProjection().center.X, 1e-6);
        assertEquals(-2, view.getProjection().center.Y, 1e-6);
        runToEnd();
        assertEquals(14, view.getProjection().center.X, 1e-9);
        assertEquals(-12, view.getProjection().center.Y, 1e-9);
        // Animating the center leaves the zoom level at 7.
        assertEquals(7, view.currentZoom, 0);
    }

    @Test
    public void zoomsToClampedLevel() {
        MapViewHost view = new MapViewHost(2, 19);
        view.onLayoutDone();
        view.currentZoom = 5;
        MapAnimationController map = new MapAnimationController(view);
        // 21 is above the maximum of 19, so the target is clamped to 19. The pivot passed in is
        // stored on the view.
        assertTrue(map.zoomToLevel(21, 30, 40));
        assertEquals(40, view.pivotY);
        map.zoomAnimator.setCurrentPlayTime(250);
        // At play time 250 the zoom is 12, halfway from 5 to 19.
        assertEquals(12, view.currentZoom, 1e-6);
        runToEnd();
        assertEquals(19, view.currentZoom, 1e-9);
        assertFalse(view.zoomAnimating.get());
        // 0 is below the minimum, so the zoom goes to 2.
        assertTrue(map.zoomToLevel(0, 1, 2));
        runToEnd();
        assertEquals(2, view.currentZoom, 1e-9);
    }

    @Test
    public void refusesZoom() {
        MapViewHost view = new MapViewHost(2, 19);
        view.onLayoutDone();
        view.currentZoom = 19;
        MapAnimationController map = new MapAnimationController(view);
        // At the maximum zoom, 25 clamps back to the current 19, so the call refuses a zoom that
        // would not change anything.
        assertFalse(map.zoomToLevel(25, 0, 0));
        assertTrue(map.zoomToLevel(10, 0, 0));
        // 3 lies inside 2..19, yet it is refused while the zoom to 10 has not finished, and the
        // final level of 10 shows the running zoom was left alone.
        assertFalse(map.zoomToLevel(3, 0, 0));
        runToEnd();
        assertEquals(10, view.currentZoom, 1e-9);
    }
}
