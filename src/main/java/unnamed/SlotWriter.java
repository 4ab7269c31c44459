/*
 * An operation on the node tree: its code, argument count and slot count, and apply.
 */
package unnamed;

public abstract class SlotWriter {
    public final int code;
    public final int arity;
    public final int slots;

    public SlotWriter(int code, int arity, int slots) {
        this.code = code;
        this.arity = arity;
        this.slots = slots;
    }

    public abstract void apply(Arguments args, Builder writer, Scope scope, Environment env, Options opt);
}
