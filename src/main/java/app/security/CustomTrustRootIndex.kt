package app.security

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        try {
            // Invoke the findByIssuerAndSignatureMethod on trustManager with certificate
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, certificate)
            // If no exception, return the trustedCert
            return (trustAnchor as TrustAnchor).trustedCert
        } catch (e: IllegalAccessException) {
            // In case of IllegalAccessException, throw AssertionError
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // In case of InvocationTargetException, return null
            return null
        }
    }
}
