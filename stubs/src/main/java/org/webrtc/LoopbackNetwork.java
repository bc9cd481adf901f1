// Part of the org.webrtc stand-in (no WebRTC library here): the in-process "network" that lets two
// PeerConnections of this process reach each other. Each connection registers under its local ICE
// username fragment; two connections are linked once each has applied the other's description
// (matching ufrag and DTLS fingerprint) and one of them holds an ICE candidate the other gathered.
// Callbacks run on one signaling thread, data channel messages on one network thread, as in WebRTC.
package org.webrtc;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class LoopbackNetwork {
    /** Guards every PeerConnection and DataChannel state change of the process. */
    static final Object LOCK = new Object();
    static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, PeerConnection> BY_UFRAG = new HashMap<>();
    private static final ScheduledExecutorService SIGNALING = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private static final ScheduledExecutorService NETWORK = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "network_thread");
        thread.setDaemon(true);
        return thread;
    });

    private LoopbackNetwork() {
    }

    static void signaling(Runnable callback) {
        SIGNALING.execute(callback);
    }

    static void signalingLater(Runnable callback, long delayMs) {
        SIGNALING.schedule(callback, delayMs, TimeUnit.MILLISECONDS);
    }

    static void network(Runnable delivery) {
        NETWORK.execute(delivery);
    }

    /** Caller holds LOCK. */
    static void register(String ufrag, PeerConnection connection) {
        BY_UFRAG.put(ufrag, connection);
    }

    /** Caller holds LOCK. */
    static void unregister(String ufrag, PeerConnection connection) {
        BY_UFRAG.remove(ufrag, connection);
    }

    /** Caller holds LOCK. */
    static PeerConnection lookup(String ufrag) {
        return ufrag == null ? null : BY_UFRAG.get(ufrag);
    }

    static String randomToken(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/";
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) builder.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return builder.toString();
    }

    static String randomFingerprint() {
        byte[] digest = new byte[32];
        RANDOM.nextBytes(digest);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            if (i > 0) builder.append(':');
            builder.append(String.format("%02X", digest[i] & 0xff));
        }
        return builder.toString();
    }
}
