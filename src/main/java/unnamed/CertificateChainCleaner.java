/*
 * Builds a cleaned chain from the certificates a peer presented. It starts at the first one and
 * keeps adding whatever certificate signed the last entry, until it reaches a trusted root that
 * signed itself. At each step lookup asks the TrustRootIndex for a trusted issuer and otherwise
 * searches the remaining presented certificates, with isIssuedBy checking names, the CA path limit
 * and the signature. Failing to reach a trusted root, or running past nine steps, ends in
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateChainCleaner extends ListQueryProvider {

    /**
     * Consulted at every step for a trusted issuer of the current last certificate, and also the
     * only state compared by equals and hashCode.
     */
    public final TrustRootIndex trustRoots;

    @Override
    public final List lookup(final String hostname, final List chain) {
        try {
            // The getClass calls act as null checks, so a null chain or hostname throws
            // NullPointerException; hostname is otherwise unused.
            chain.getClass();
            hostname.getClass();
            // Working copy of the presented chain: once a signer is used it is removed so it
            // cannot be matched again, and the caller's list is left untouched. An empty chain
            // makes removeFirst throw NoSuchElementException.
            final ArrayDeque arrayDeque = new ArrayDeque(chain);
            final ArrayList list = new ArrayList();
            final Object head = arrayDeque.removeFirst();
            head.getClass();
            list.add(head);
            // Set to 1 once a trusted root that is not self-signed has been appended, so running
            // out of presented signers then returns the list instead of failing.
            int foundTrustedRoot = 0;
            for (int i = 0; i < 9; ++i) {
                final Object value2 = list.get(list.size() - 1);
                value2.getClass();
                final X509Certificate certificate = (X509Certificate) (value2);
                final X509Certificate trustedRoot = this.trustRoots.findTrustedRoot(certificate);
                if (trustedRoot == null) {
                    final Iterator iterator = arrayDeque.iterator();
                    iterator.getClass();
                    X509Certificate signer;
                    do {
                        if (!iterator.hasNext()) {
                            if (foundTrustedRoot == 0) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + certificate);
                            }
                            return list;
                        }
                        final Object next = iterator.next();
                        next.getClass();
                        signer = (X509Certificate) next;
                    } while (!isIssuedBy(certificate, signer, list.size() - 1));
                    iterator.remove();
                    list.add(signer);
                } else {
                    // When the very first certificate is itself the trusted root, it is not
                    // appended a second time.
                    if (list.size() > 1 || !certificate.equals(trustedRoot)) {
                        list.add(trustedRoot);
                    }
                    // A self-signed root ends the chain. The limit is the count of certificates
                    // between it and the leaf, so when the leaf itself is the root it is -1 and
                    // any root passes.
                    if (isIssuedBy(trustedRoot, trustedRoot, list.size() - 2)) {
                        return list;
                    }
                    foundTrustedRoot = 1;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + list);
        } catch (final Throwable thrown) {
            // SSLPeerUnverifiedException is checked; pass it on unchanged
            throw sneakyThrow(thrown);
        }
    }

    public CertificateChainCleaner(final TrustRootIndex trustRoots) {
        super();
        trustRoots.getClass();
        this.trustRoots = trustRoots;
    }

    /**
     * True only when the first certificate's issuer name equals the second's subject name, the
     * second allows at least n certificates below it, and the first's signature verifies with the
     * second's public key. Any GeneralSecurityException from verify counts as not issued.
     */
    public static final boolean isIssuedBy(final X509Certificate x509Certificate, final X509Certificate x509Certificate2, final int n) {
        if (Intrinsics.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN()) && x509Certificate2.getBasicConstraints() >= n) {
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                return true;
            }
            catch (final GeneralSecurityException ex) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof CertificateChainCleaner && Intrinsics.areEqual(((CertificateChainCleaner) o).trustRoots, this.trustRoots));
    }

    @Override
    public final int hashCode() {
        return this.trustRoots.hashCode();
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as it is without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
