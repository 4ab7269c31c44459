/*
 * Slot writer whose apply takes argument 0 as the value and argument 1 as a Function2, then
 * hands both to the builder's write call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ZeroArgSlotWriter extends SlotWriter {
    public static final ZeroArgSlotWriter INSTANCE = new ZeroArgSlotWriter(0, 2, 1);

    public ZeroArgSlotWriter(int code, int arity, int slots) {
        super(code, arity, slots);
    }

    @Override
    public final void apply(Arguments args, Builder writer, Scope scope, Environment env, Options opt) {
        Object value = args.get(0);
        writer.write((Function2) args.get(1), value);
    }
}
