/*
 * Verifies a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain it accepts. Equality and hashing use the
 * identity of the wrapped X509TrustManager; trustExtensions is not compared.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends ListQueryProvider {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
        this.trustManager = trustManager;
        this.trustExtensions = trustExtensions;
    }

    @Override
    public final List lookup(String hostname, List chain) {
        try {
            // Every list element must be an X509Certificate; otherwise toArray throws
            // ArrayStoreException.
            X509Certificate[] certChain = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                // The auth type is fixed to RSA, and passing the hostname lets the platform apply
                // host-specific checks; the returned list is the trusted chain.
                return trustExtensions.checkServerTrusted(certChain, "RSA", hostname);
            } catch (CertificateException e) {
                // A rejected chain becomes an SSLPeerUnverifiedException with the same message and
                // the original exception as its cause.
                SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
                exception.initCause(e);
                throw exception;
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged through the unchecked helper, so SSLPeerUnverifiedException
            // escapes even though lookup declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TrustManagerWrapper && ((TrustManagerWrapper) other).trustManager == trustManager;
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the reference comparison in equals.
        return System.identityHashCode(trustManager);
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
