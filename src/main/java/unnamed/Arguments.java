/*
 * Arguments of a slot writer operation, by index.
 */
package unnamed;

public final class Arguments {
    public final Object[] values;

    public Arguments(Object[] values) {
        this.values = values;
    }

    public Object get(int index) {
        return this.values[index];
    }
}
