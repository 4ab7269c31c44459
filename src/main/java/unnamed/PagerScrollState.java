/*
 * Scroll state of a pager: offset into the current page, reversed flag (a Boolean state) and
 * layout.
 */
package unnamed;

public final class PagerScrollState {
    public final int scrollOffset;
    public final ObservableValue reversed;
    public final PagerLayoutInfo info;

    public PagerScrollState(int scrollOffset, ObservableValue reversed, PagerLayoutInfo info) {
        this.scrollOffset = scrollOffset;
        this.reversed = reversed;
        this.info = info;
    }

    public PagerLayoutInfo layoutInfo() {
        return this.info;
    }

    public int pageSize() {
        return this.info.pageSize;
    }
}
