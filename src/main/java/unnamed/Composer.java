/*
 * The project's own plain composer contract (no UI framework): decides whether a group renders
 * or is skipped.
 */
package unnamed;

public interface Composer {
    boolean shouldRender(int flags, boolean changed);

    void skipGroup();
}
