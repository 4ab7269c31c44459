/*
 * One bit of a flags int.
 */
package unnamed;

public final class FlagField {
    public final int offset;

    public FlagField(int offset) {
        this.offset = offset;
    }

    public boolean isSet(int flags) {
        return (flags >> offset & 1) != 0;
    }
}
