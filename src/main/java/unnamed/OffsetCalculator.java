/*
 * Offset spec that wraps a delegate and adjusts the result using the pager's scroll state. When
 * the delegate reports no offset or the range is not out of view, it returns the current scroll
 * position as a negative offset, mirrored for right-to-left horizontal layouts and clamped to plus
 * or minus containerSize. Otherwise it starts from that same position and steps by whole page sizes
 * until it reaches or passes the delegate's offset.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class OffsetCalculator implements OffsetSpec {
    public final PagerScrollState state;
    public final OffsetSpec delegate;
    public final LayoutDirection layoutDirection;

    public OffsetCalculator(PagerScrollState scrollState, OffsetSpec spec, LayoutDirection layoutDirection) {
        this.state = scrollState;
        this.delegate = spec;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeOffset(float offset, float size, float containerSize) {
        float relativeOffset = this.delegate.computeOffset(offset, size, containerSize);
        boolean outOfVisibleRange;
        // For a positive offset the range is out of view when it extends past containerSize; for
        // others, when it ends at or below 1.
        if(offset > 0.0f) {
            outOfVisibleRange = offset + size > containerSize;
        } else {
            outOfVisibleRange = offset + size <= 1.0f;
        }

        if((Math.abs(relativeOffset) == 0.0f) || (!outOfVisibleRange)) {
            // A scroll offset smaller than 1e-6 in magnitude counts as zero, so the result is
            // exactly 0.
            if(Math.abs(this.state.scrollOffset) < 1e-06) {
                return 0.0f;
            }
            boolean isReverse = this.layoutDirection == LayoutDirection.Rtl && this.state.layoutInfo().orientation == Orientation.Horizontal;
            // Right-to-left horizontal layouts measure from the other end: pageSize 300 and
            // scrollOffset 100 give position 200, or -200 after negation.
            int scrollPosition = isReverse ? this.state.pageSize() + -this.state.scrollOffset : this.state.scrollOffset;
            float normalizedOffet = scrollPosition * -1.0f;
            // One page size is added when the mirroring and the state's reversed flag disagree,
            // and nothing is added when they agree.
            if(isReverse && !(Boolean) this.state.reversed.getValue()) {
                normalizedOffet += ((float)this.state.pageSize());
            } else if(!isReverse && (Boolean) this.state.reversed.getValue()) {
                normalizedOffet += ((float)this.state.pageSize());
            }

            return RangesKt.coerceIn(normalizedOffet, -containerSize, containerSize);
        } else{
            int scrollPosition = this.layoutDirection != LayoutDirection.Rtl || this.state.layoutInfo().orientation != Orientation.Horizontal?this.state.scrollOffset:this.state.pageSize() + -this.state.scrollOffset;
            float normalizedOffet = scrollPosition * -1.0f;
            // step by whole pages until the offset passes the requested distance
            while(relativeOffset > 0.0 && normalizedOffet < relativeOffset) {
                normalizedOffet += ((float)this.state.pageSize());
            }

            while(relativeOffset < 0.0 && normalizedOffet > relativeOffset) {
                normalizedOffet -= ((float)this.state.pageSize());
            }

            return normalizedOffet;
        }
    }
}
