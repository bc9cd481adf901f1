/*
 * Declares a connection with receive, send-bytes and close operations, each taking a qd0
 * continuation; Companion is an empty singleton exposed as Companion_2.
 */
package uniffi.livekit_net;

import unnamed.qd0;

public interface WsConnection
{
    public static final Companion Companion_2 = Companion.$$INSTANCE;

    public static final class Companion
    {
        static final Companion $$INSTANCE = new Companion();
        private Companion() { }
    }
    Object recv(qd0 continuation);
    Object send(byte[] data, qd0 continuation);
    Object closeConnection(qd0 continuation);
}
