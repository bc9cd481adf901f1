package unnamed;

import java.security.cert.X509Certificate;

/**
 * Stand-in for OkHttp's TrustRootIndex (renamed): an index of trusted CA certificates that finds the
 * trusted certificate which issued and signed a given certificate, or null.
 */
public interface TrustRootIndex {
    X509Certificate findTrustedRoot(X509Certificate cert);
}
