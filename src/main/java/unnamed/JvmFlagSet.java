/*
 * The flags of a property's JVM flags extension.
 */
package unnamed;

public final class JvmFlagSet {
    public static final FlagField DECLARED_FLAG = new FlagField(0);
}
