/*
 * Accepts a host only when the peer certificate names it among its DNS subject alternative names.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Host names are compared for exact, case-insensitive equality. Entries of other types, such as IP
 * addresses (type 7), are ignored.
 */
public final class StandardHostnameVerifier implements HostnameVerifier {
    public static final StandardHostnameVerifier INSTANCE = new StandardHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Only the first certificate, the peer's own, is checked. getPeerCertificates throws
            // SSLPeerUnverifiedException when the peer is unverified, which leads to false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            Collection<List<?>> names = cert.getSubjectAlternativeNames();
            // Null means the certificate has no subject alternative name extension, so no host can
            // match.
            if (names == null) {
                return false;
            }
            // Entry type 2 is a dNSName.
            for (List<?> name : names) {
                // Each entry is a two-item list of an Integer type followed by the value, which is
                // a String for dNSName.
                if (Integer.valueOf(2).equals(name.get(0)) && host.equalsIgnoreCase((String) name.get(1))) {
                    return true;
                }
            }
        } catch (SSLPeerUnverifiedException | CertificateParsingException e) {
            // Failing to read the chain or parse the extension rejects the host instead of passing
            // the exception on.
            return false;
        }
        return false;
    }
}
