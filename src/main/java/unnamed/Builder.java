/*
 * Node tree builder: write runs an update block on its current node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Builder {
    public final Object current;

    public Builder(Object current) {
        this.current = current;
    }

    public void write(Function2 block, Object value) {
        block.invoke(this.current, value);
    }
}
