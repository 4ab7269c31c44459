/*
 * Resolves host names to addresses.
 */
package unnamed;

public interface HostLookup {
}
