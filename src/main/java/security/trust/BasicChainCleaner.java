/*
 * Finds, for a certificate, the CA certificate that signed it, out of a fixed set given to the
 * constructor. The constructor groups the CA certificates by subject name. findTrustedIssuer looks
 * up the group named by the certificate's issuer and returns the first member whose public key
 * verifies the signature. Equality and hash code rest on that grouped map.
 */
package security.trust;

import app.payment.KotlinChecks;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicChainCleaner implements ChainCleaner {
    /**
     * Maps each subject X500Principal to an insertion-ordered set of certificates with that
     * subject, since several CA certificates may share one subject name.
     */
    public final LinkedHashMap issuerCertificates = new LinkedHashMap();

    public BasicChainCleaner(X509Certificate... caCerts) {
        KotlinChecks.checkParameter(caCerts, "caCerts");
        
        for (X509Certificate cert : caCerts) {
            X500Principal subject = cert.getSubjectX500Principal();
            KotlinChecks.checkExpressionValue(subject, "caCert.subjectX500Principal");
            
            Object issuerList = this.issuerCertificates.get(subject);
            if (issuerList == null) {
                issuerList = new LinkedHashSet();
                this.issuerCertificates.put(subject, issuerList);
            }
            ((Set) issuerList).add(cert);
        }
    }

    @Override
    public final X509Certificate findTrustedIssuer(X509Certificate certificate) {
        X509Certificate trustedIssuer;
        X500Principal issuerName = certificate.getIssuerX500Principal();
        
        // A matching issuer name only selects the candidates, and the signature check below
        // decides.
        Set<X509Certificate> issuerCerts = (Set<X509Certificate>) this.issuerCertificates.get(issuerName);
        trustedIssuer = null;
        
        if (issuerCerts != null) {
            for (X509Certificate issuerInSet : issuerCerts) {
                boolean matches = false;
                try {
                    certificate.verify(issuerInSet.getPublicKey());
                    matches = true;
                } catch (Exception ignored) {
                    // expected
                }
                
                // A failed verify of any kind only means this candidate did not sign. The loop
                // then tries the next one, and the result stays null if none match or no group
                // exists.
                if (matches) {
                    trustedIssuer = issuerInSet;
                    break;
                }
            }
        }

        return trustedIssuer;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof BasicChainCleaner && KotlinChecks.areEqual(((BasicChainCleaner) obj).issuerCertificates, this.issuerCertificates));
    }

    @Override
    public final int hashCode() {
        return this.issuerCertificates.hashCode();
    }
}
