/*
 * Mutable state holder: one value that callers read with getValue and replace with setValue.
 */
package unnamed;

public final class ObservableValue {
    public Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
