/*
 * Response cache of an HTTP client.
 */
package unnamed;

public interface CacheStore {
}
