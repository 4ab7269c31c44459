/*
 * Cleans a peer certificate chain before pins are checked.
 */
package unnamed;

public interface ChainCleaner {
}
