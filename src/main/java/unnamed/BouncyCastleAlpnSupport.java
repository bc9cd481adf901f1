/*
 * Reports ALPN support by checking whether the Bouncy Castle JSSE provider class is on the
 * classpath. It reads the negotiated protocol from a Bouncy Castle socket. It writes the offered
 * protocol names into the socket's parameters only when matchesSocket accepts the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnSupport implements AlpnProvider {
    public static final NoopSslHandler noopHandler = new NoopSslHandler();
    /**
     * Computed once when the class loads, so every isSupported call returns the same result.
     */
    public static final boolean hasBouncyCastle = hasBouncyCastle();

    @Override // unnamed.AlpnProvider
    public final boolean isSupported() {
        return hasBouncyCastle;
    }

    @Override // unnamed.AlpnProvider
    public final String selectedProtocol(SSLSocket socket) {
        // The cast throws ClassCastException for any socket that is not a Bouncy Castle socket. An
        // empty protocol string is reported as null, the same as no protocol.
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.AlpnProvider
    public final boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override // unnamed.AlpnProvider
    public final void configureProtocols(SSLSocket socket, String host, List list) {
        if (matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            ProtocolDefaults defaults = ProtocolDefaults.INSTANCE;
            parameters.setApplicationProtocols((String[]) Lists.protocolNames(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    private static boolean hasBouncyCastle() {
        try {
            // Passing false loads the class without running its static initializers, so this only
            // tests whether the class is present, using ProviderClassHolder's class loader.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ProviderClassHolder.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }
}
