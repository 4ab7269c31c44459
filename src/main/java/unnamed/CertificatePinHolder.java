/*
 * Certificate pins an HTTP client checks.
 */
package unnamed;

public interface CertificatePinHolder {
}
