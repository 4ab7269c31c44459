/*
 * Certificate pinning setup; DEFAULT pins nothing.
 */
package unnamed;

public final class CertificatePins {
    public static final CertificatePins DEFAULT = new CertificatePins();
}
