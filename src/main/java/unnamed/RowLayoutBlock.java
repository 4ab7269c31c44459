/*
 * Placement lambda for a horizontal row: it positions each item left to right, places trailing
 * placeables centred under the selected item and aligned to the bottom, then, when the selected
 * index has changed, computes a clamped target and launches a RowEffect to move to it. The measure
 * scope's offset is shared, mutable state that is reset at the start of every invocation, and the
 * RowState remembers the last selected index between invocations.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class RowLayoutBlock implements Function1 {
    public final RowMeasureScope measureScope;
    public final float startOffset;
    public final ArrayList items;
    public final ArrayList trailingItems;
    public final RowState state;
    public final DensityProvider density;
    public final int startPadding;
    public final ArrayList placeableInfos;
    public final int selectedIndex;
    public final int crossAxisSize;

    public RowLayoutBlock(RowMeasureScope measureScope, float startOffset, ArrayList items, ArrayList trailingItems, RowState state, DensityProvider density, int startPadding, ArrayList placeableInfos, int selectedIndex, int crossAxisSize) {
        this.measureScope = measureScope;
        this.startOffset = startOffset;
        this.items = items;
        this.trailingItems = trailingItems;
        this.state = state;
        this.density = density;
        this.startPadding = startPadding;
        this.placeableInfos = placeableInfos;
        this.selectedIndex = selectedIndex;
        this.crossAxisSize = crossAxisSize;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope)scope;
        RowMeasureScope rowMeasureScope = this.measureScope;
        // Resetting the offset here keeps repeated placement passes from accumulating positions
        // from earlier passes.
        rowMeasureScope.offset = this.startOffset;
        ArrayList itemList = this.items;
        int itemCount = itemList.size();
        ArrayList infos = this.placeableInfos;
        int itemIndex = 0;
        while(itemIndex < itemCount) {
            // Each item goes at the current offset, converted to pixels, with y fixed at 0; the
            // offset then grows by that item's width, so widths 40 and 60 starting at 0 give x
            // offsets 0 and 40.
            PlacementScope.placeAt(placementScope, ((Placeable)itemList.get(itemIndex)), placementScope.toPx(rowMeasureScope.offset), 0);
            rowMeasureScope.offset = rowMeasureScope.offset + ((PlaceableInfo)infos.get(itemIndex)).width + 0.0f;
            ++itemIndex;
        }

        ArrayList trailingList = this.trailingItems;
        int trailingCount = trailingList.size();
        int trailingIndex = 0;
        while(trailingIndex < trailingCount) {
            Placeable placeable = (Placeable)trailingList.get(trailingIndex);
            // Centres the placeable on the selected item's width, with 0 as the lower bound: a
            // 100px-wide selected item and a 40px placeable give x = 30, while a 120px placeable
            // gives 0 instead of -10.
            int x = Math.max(0, (placementScope.toPx(((PlaceableInfo)infos.get(this.selectedIndex)).width) - placeable.width) / 2);
            // The y coordinate puts the placeable's bottom edge on crossAxisSize.
            PlacementScope.placeAt(placementScope, placeable, x, this.crossAxisSize - placeable.height);
            ++trailingIndex;
        }

        RowState rowState = this.state;
        LayoutInfo layoutInfo = rowState.layoutInfo;
        Integer lastIndex = rowState.lastSelectedIndex;
        // scroll only once per change of the selected index
        if(lastIndex == null || ((int)lastIndex) != this.selectedIndex) {
            // The index is recorded before the bounds check, so an index with no matching info is
            // not tried again until it changes.
            rowState.lastSelectedIndex = this.selectedIndex;
            PlaceableInfo selectedInfo = (PlaceableInfo)ListUtils.getOrNull(this.selectedIndex, infos);
            if(selectedInfo != null) {
                PlaceableInfo lastInfo = (PlaceableInfo)CollectionsKt.last(infos);
                float end = lastInfo.position + lastInfo.width + 0.0f;
                // Total content width is the far edge of the last item in pixels plus the start
                // padding.
                int totalWidth = this.density.toPx(end) + this.startPadding;
                int difference = totalWidth - layoutInfo.viewportSize.getIntValue();
                // Centres the selected item: with totalWidth 1000 and viewport 400, difference is
                // 600; for an item at 500px that is 100px wide, the target is 500 - (200 - 50) =
                // 350.
                int scrollTarget = this.density.toPx(selectedInfo.position) - (layoutInfo.viewportSize.getIntValue() / 2 - this.density.toPx(selectedInfo.width) / 2);
                // The upper bound is the maximum scroll, difference; a negative bound becomes 0
                // before clamping.
                int clampedTarget = RangesKt.coerceIn(scrollTarget, 0, (difference < 0 ? 0 : difference));
                // The effect is launched only when the current value differs from the clamped
                // target, which avoids starting a coroutine that would not change anything.
                if(layoutInfo.value.getIntValue() != clampedTarget) {
                    Launch.launch(rowState.scope, null, null, new RowEffect(rowState, clampedTarget, null, 5), 3);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
