/*
 * State of a scrolling row: its scroll info, the last selected index it scrolled for and the
 * scope its effects run in.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RowState {
    public final LayoutInfo layoutInfo;
    public final Executor scope;
    public Integer lastSelectedIndex;

    public RowState(LayoutInfo layoutInfo, Executor scope) {
        this.layoutInfo = layoutInfo;
        this.scope = scope;
    }
}
