/*
 * Scope handed to a slot writer; passed through.
 */
package unnamed;

public interface Scope {
}
