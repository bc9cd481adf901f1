/*
 * Adapts Conscrypt's ALPN calls to the AlpnProvider interface and acts only on sockets that
 * Conscrypt reports as its own. The static block decides once, at class initialization, whether
 * Conscrypt is usable, and available() returns that cached result.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptBridge implements AlpnProvider {
   public static final ConscryptFactory FACTORY = new ConscryptFactory();
   public static final boolean SUPPORTED;

   static {
      boolean supported = false;
      try {
         // Passing false loads the class without running its initializer, so this is only a
         // presence probe. The catch leaves SUPPORTED false when Conscrypt is missing.
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersion.class.getClassLoader());
         if (Conscrypt.isAvailable() && ConscryptVersion.isRecentEnough()) {
            supported = true;
         }
      } catch (ClassNotFoundException | NoClassDefFoundError e) {
         // Conscrypt is not on the classpath.
      }

      SUPPORTED = supported;
   }

   @Override
   public boolean available() {
      return SUPPORTED;
   }

   @Override
   public String selectedProtocol(SSLSocket socket) {
      if (this.handles(socket)) {
         return Conscrypt.getApplicationProtocol(socket);
      }

      return null;
   }

   @Override
   public boolean handles(SSLSocket socket) {
      return Conscrypt.isConscrypt(socket);
   }

   @Override
   public void configure(SSLSocket socket, String hostname, List protocols) {
      // Foreign sockets are left untouched here, just as selectedProtocol returns null for them.
      if (this.handles(socket)) {
         Conscrypt.setUseSessionTickets(socket, true);
         TlsPlatform platform = TlsPlatform.INSTANCE;
         Object[] names = ProtocolDefaults.alpnNames(protocols).toArray(new String[0]);
         Conscrypt.setApplicationProtocols(socket, (String[])names);
      }

   }
}
