/*
 * Bridges socket callbacks to the PacketVerifier that owns the connection, reading and writing its
 * running flag, retry count, current socket and listener. A successful open resets the count and
 * sends the hello. Close and failure share one path, which clears the current socket and asks the
 * verifier for the next attempt.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Listens to PacketVerifier's mesh socket: says hello when it opens, hands every pushed
 * ("packet") or relayed ("ephemeral") packet to the sync listener, and schedules the next connect
 * when the socket closes or fails.
 */
public final class MeshListener extends SocketListener {
    public final PacketVerifier verifier;

    public MeshListener(PacketVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public void onOpen(MeshSender socket) {
        // Stopped while connecting: the socket is not kept.
        if (!verifier.running) {
            // 1000 is the WebSocket normal-closure code.
            socket.close(1000, null);
            return;
        }
        // A successful open resets retryCount to 0.
        verifier.retryCount = 0;
        // A hello that cannot be built or sent is dropped silently; onConnected still runs either
        // way.
        try {
            socket.send(verifier.buildClientHello().toString());
        } catch (Exception e) {
        }
        verifier.dataStore.onConnected();
    }

    @Override
    public void onMessage(MeshSender socket, String text) {
        // Malformed JSON, or an exception thrown by the listener, is swallowed, so one bad frame
        // ends only its own handling.
        try {
            JSONObject frame = new JSONObject(text);
            String type = frame.optString("type");
            JSONObject packet = frame.optJSONObject("packet");
            // Other frame types carry no packet for this device and are ignored.
            if (packet != null && ("packet".equals(type) || "ephemeral".equals(type))) {
                verifier.listener.onPacket(packet);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClosed(MeshSender socket, int code, String reason) {
        dropped(socket);
    }

    @Override
    public void onFailure(MeshSender socket, Throwable error) {
        dropped(socket);
    }

    /**
     * Only the current socket reconnects; an old one closing after a newer one opened is ignored.
     * A socket that fails before connect() has stored it also counts as current.
     */
    private void dropped(MeshSender socket) {
        // For example, if socket A drops after socket B has connected, verifier.socket is B, so
        // neither the field nor the retry is touched.
        if (verifier.socket == socket || verifier.socket == null) {
            verifier.socket = null;
            verifier.scheduleRetry();
        }
    }
}
