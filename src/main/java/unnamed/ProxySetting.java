/*
 * Proxy an HTTP client connects through.
 */
package unnamed;

public interface ProxySetting {
}
