/*
 * Exercises small layout pieces directly, with no running composition. A row layout block places
 * items and trailing pieces and scrolls its state once per index change. A pager offset calculator
 * is driven by scroll, direction, orientation and reversal. A slot writer runs a stored block on
 * the builder's current node. The helper at the top builds a fresh pager state and calculator for
 * each case, so the cases share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import org.junit.Test;

public class ComposePiecesTest {
    /**
     * Builds a pager state with the given scroll and reversal, a layout info with the given
     * orientation and 300, and a delegate that always returns the given value, then computes the
     * offset for one item.
     */
    private static float offset(int scroll, LayoutDirection dir, Orientation o, boolean reversed,
            float delegate, float offset, float size, float container) {
        PagerScrollState state = new PagerScrollState(scroll, new ObservableValue(reversed), new PagerLayoutInfo(o, 300));
        return new OffsetCalculator(state, (a, b, c) -> delegate, dir).computeOffset(offset, size, container);
    }

    @Test
    public void rowPlacesItemsAndTrailing() {
        Placeable a = new Placeable(40, 10), b = new Placeable(60, 10), bar = new Placeable(20, 4), wide = new Placeable(100, 4);
        ArrayList infos = new ArrayList(Arrays.asList(new PlaceableInfo(0, 40), new PlaceableInfo(40, 60)));
        // Runnable::run makes any scroll request execute at once, so its effect can be read right
        // after invoke.
        RowState state = new RowState(new LayoutInfo(new IntState(50), new IntState(45)), Runnable::run);
        new RowLayoutBlock(new RowMeasureScope(), 0, new ArrayList(Arrays.asList(a, b)), new ArrayList(Arrays.asList(bar, wide)),
                state, new DensityProvider(1), 0, infos, 1, 30).invoke(new PlacementScope(1));
        // The bar's y of 26 equals 30 minus the bar's height of 4.
        assertEquals(Arrays.asList(0, 40, 20, 0, 26), Arrays.asList(a.x, b.x, bar.x, wide.x, bar.y));
    }

    @Test
    public void rowScrollsOncePerIndexChange() {
        ArrayList infos = new ArrayList(Arrays.asList(new PlaceableInfo(0, 40), new PlaceableInfo(40, 60)));
        IntState value = new IntState(0);
        RowState state = new RowState(new LayoutInfo(new IntState(30), value), Runnable::run);
        RowLayoutBlock block = new RowLayoutBlock(new RowMeasureScope(), 0, new ArrayList(), new ArrayList(),
                state, new DensityProvider(1), 0, infos, 1, 30);
        // The item at 40 with width 60 has its centre at 70; 70 minus half of 30 gives the
        // expected 55.
        assertEquals(Unit.INSTANCE, block.invoke(new PlacementScope(1)));
        assertEquals(55, value.value); // item 40..100 centred in a 30px viewport
        // The value is reset and the block is invoked again with the index unchanged, so the value
        // must stay 0: no second scroll is issued.
        value.value = 0;
        block.invoke(new PlacementScope(1));
        assertEquals(0, value.value);
    }

    @Test
    public void pagerOffsetInRange() {
        LayoutDirection l = LayoutDirection.Ltr, r = LayoutDirection.Rtl;
        Orientation h = Orientation.Horizontal;
        // Every case scrolls by 100. The expected values flip sign for right-to-left horizontal
        // layouts and for reversal, are capped by a container of 50, and are 0 for zero scroll.
        assertEquals(-100f, offset(100, l, h, false, 0, 990, 20, 1000), 0);
        assertEquals(-100f, offset(100, l, h, false, 5, 10, 20, 1000), 0);
        assertEquals(-100f, offset(100, r, Orientation.Vertical, false, 0, 0, 0, 1000), 0);
        assertEquals(-200f, offset(100, r, h, true, 0, 0, 0, 1000), 0);
        assertEquals(100f, offset(100, r, h, false, 0, 0, 0, 1000), 0);
        assertEquals(200f, offset(100, l, h, true, 0, 0, 0, 1000), 0);
        assertEquals(50f, offset(100, l, h, true, 0, 0, 0, 50), 0);
        assertEquals(-50f, offset(100, l, h, false, 0, 0, 0, 50), 0);
        assertEquals(0f, offset(0, l, h, true, 0, 0, 0, 1000), 0);
    }

    @Test
    public void pagerOffsetOutOfRangeStepsByPages() {
        // The expected results are the in-range results shifted by multiples of the 300 given to
        // PagerLayoutInfo: -100 + 2·300 = 500, -100 − 300 = -400, and 100 + 300 = 400.
        assertEquals(500f, offset(100, LayoutDirection.Ltr, Orientation.Horizontal, false, 250, 990, 20, 1000), 0);
        assertEquals(-400f, offset(100, LayoutDirection.Ltr, Orientation.Horizontal, false, -250, -30, 20, 1000), 0);
        assertEquals(400f, offset(100, LayoutDirection.Rtl, Orientation.Horizontal, false, 250, 990, 20, 1000), 0);
    }

    @Test
    public void slotWriterRunsBlockOnCurrentNode() {
        StringBuilder node = new StringBuilder("n");
        // The arguments carry a value and a two-argument block. Applying the writer calls the
        // block with the builder's node and the value, which appends v to n.
        ZeroArgSlotWriter.INSTANCE.apply(new Arguments(new Object[] {"v", (kotlin.jvm.functions.Function2) (n, v) -> ((StringBuilder) n).append(v)}),
                new Builder(node), null, null, null);
        assertEquals("nv", node.toString());
    }
}
