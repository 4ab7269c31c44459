/*
 * Mutable int state.
 */
package unnamed;

public final class IntState {
    /**
     * Reads and writes go straight to this field, and a change notifies nothing.
     */
    public int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return this.value;
    }
}
