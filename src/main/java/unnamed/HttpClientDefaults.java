/*
 * Default protocols and connection specs of an HTTP client.
 */
package unnamed;

import java.util.List;

public final class HttpClientDefaults {
    public static final List PROTOCOLS = List.of("h2", "http/1.1");
    public static final List CONNECTION_SPECS = List.of("MODERN_TLS", "CLEARTEXT");
}
