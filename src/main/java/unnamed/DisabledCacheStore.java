/*
 * Cache that stores nothing.
 */
package unnamed;

public final class DisabledCacheStore implements CacheStore {
    public static final DisabledCacheStore INSTANCE = new DisabledCacheStore();
}
