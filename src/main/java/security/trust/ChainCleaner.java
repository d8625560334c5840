package security.trust;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that issued a certificate.
 */
public interface ChainCleaner {
    X509Certificate findTrustedIssuer(X509Certificate certificate);
}
