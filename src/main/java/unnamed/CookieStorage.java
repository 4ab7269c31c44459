/*
 * Where an HTTP client keeps cookies; NO_COOKIES keeps none.
 */
package unnamed;

public final class CookieStorage {
    public static final CookieStorage NO_COOKIES = new CookieStorage();
}
