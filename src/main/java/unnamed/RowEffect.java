/*
 * Effect that scrolls the row state's value to a target.
 */
package unnamed;

public final class RowEffect implements Runnable {
    public final RowState state;
    public final int target;

    public RowEffect(RowState state, int target, Object continuation, int flags) {
        this.state = state;
        this.target = target;
    }

    @Override
    public void run() {
        this.state.layoutInfo.value.value = this.target;
    }
}
