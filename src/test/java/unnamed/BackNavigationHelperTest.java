/*
 * Checks that BackNavigationHelper sends a back binding to exactly one dispatcher: the navigation
 * dispatcher when one is given, else the back-press dispatcher. It also checks that
 * ObservedViewListeners pairs compare their listeners by reference. Counters on the test instance
 * record which handler each back press reached, and the assertions run only after both helpers
 * have been used.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class BackNavigationHelperTest {
    private int navBacks, callbackBacks;

    @Test
    public void routesToOneDispatcher() {
        BackCallbackHolder callback = new BackCallbackHolder() {
            public void onBackPressed() { callbackBacks++; }
        };
        // The navigation handler counts into navBacks and the callback holder counts into
        // callbackBacks, so the final counts show which path each back press took.
        BackHandlerBinding binding = new BackHandlerBinding(() -> navBacks++, callback);
        NavEventDispatcher nav = new NavEventDispatcher();
        BackPressDispatcher backPress = new BackPressDispatcher();
        BackNavigationHelper helper = new BackNavigationHelper(nav, backPress);
        helper.addCallback(binding);
        helper.handleBackPress(binding);
        // The second helper has no navigation dispatcher, so the same binding must go through the
        // back-press dispatcher instead.
        helper = new BackNavigationHelper(null, backPress);
        helper.addCallback(binding);
        helper.handleBackPress(binding);
        // Firing the registration directly adds a second callback back, which is why the expected
        // counts are 1 and 2 rather than 1 and 1.
        callback.registrations.get(0).handleBack();
        assertEquals(Arrays.asList(binding.navigationHandler), nav.handlers);
        assertEquals(callback.registrations, backPress.navigationHost().dispatcher.handlers);
        assertEquals(Arrays.asList(1, 2), Arrays.asList(navBacks, callbackBacks));
        // At least one of the two dispatchers is required.
        assertThrows(IllegalArgumentException.class, () -> new BackNavigationHelper(null, null));
    }

    @Test
    public void listenerPairsEqualByIdentity() {
        // This listener's equals accepts any object, so the inequalities below only hold if the
        // pair compares its members by reference and not through equals.
        AttachListener a = new AttachListener() {
            public boolean equals(Object o) { return true; }
        };
        LayoutListener l = new LayoutListener() {};
        ObservedViewListeners pair = new ObservedViewListeners(a, l);
        ObservedViewListeners same = new ObservedViewListeners(a, l);
        assertEquals(pair, same);
        assertEquals(pair.hashCode(), same.hashCode());
        assertNotEquals(pair, new ObservedViewListeners(new AttachListener() {}, l));
        assertNotEquals(pair, new ObservedViewListeners(a, new LayoutListener() {}));
    }
}
