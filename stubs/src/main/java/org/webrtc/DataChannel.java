// Stand-in for WebRTC's org.webrtc.DataChannel: a message channel between two PeerConnections of
// this process (see LoopbackNetwork). Messages sent on one end arrive, in order, on the other end;
// bufferedAmount counts the bytes not yet delivered.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public class DataChannel {
    /**
     * Only ordered is kept; WebRTC's Init also has retransmit limits, protocol, negotiated and id.
     */
    public static class Init {
        public boolean ordered = true;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    final PeerConnection owner;
    private final String label;
    private final int id;
    final boolean ordered;
    private final AtomicLong bufferedAmount = new AtomicLong();
    private final ArrayDeque<Buffer> undelivered = new ArrayDeque<>();
    private State state = State.CONNECTING;
    private Observer observer;
    private boolean disposed;
    /** The other end, once the two connections are linked. */
    DataChannel remote;

    DataChannel(PeerConnection owner, String label, int id, boolean ordered) {
        this.owner = owner;
        this.label = label;
        this.id = id;
        this.ordered = ordered;
    }

    public String label() {
        checkNotDisposed();
        return label;
    }

    public int id() {
        checkNotDisposed();
        return id;
    }

    public void registerObserver(Observer observer) {
        ArrayDeque<Buffer> pending;
        synchronized (LoopbackNetwork.LOCK) {
            checkNotDisposed();
            this.observer = observer;
            pending = new ArrayDeque<>(undelivered);
            undelivered.clear();
        }
        // Messages that arrived before an observer was registered are handed over now, in order.
        if (!pending.isEmpty()) {
            LoopbackNetwork.network(() -> {
                for (Buffer buffer : pending) observer.onMessage(buffer);
            });
        }
    }

    public void unregisterObserver() {
        synchronized (LoopbackNetwork.LOCK) {
            checkNotDisposed();
            observer = null;
        }
    }

    public State state() {
        synchronized (LoopbackNetwork.LOCK) {
            checkNotDisposed();
            return state;
        }
    }

    public long bufferedAmount() {
        checkNotDisposed();
        return bufferedAmount.get();
    }

    public boolean send(Buffer buffer) {
        DataChannel target;
        byte[] copy;
        synchronized (LoopbackNetwork.LOCK) {
            checkNotDisposed();
            if (state != State.OPEN || remote == null) return false;
            // Reads through a duplicate, so the caller's buffer keeps its position; WebRTC's send
            // reads the buffer itself and leaves it consumed.
            ByteBuffer data = buffer.data.duplicate();
            copy = new byte[data.remaining()];
            data.get(copy);
            target = remote;
        }
        // No limit on bufferedAmount here; WebRTC refuses a send that would queue more than 16
        // MiB.
        long previous = bufferedAmount.getAndAdd(copy.length);
        Observer sender = observer;
        if (sender != null) LoopbackNetwork.signaling(() -> sender.onBufferedAmountChange(previous));
        boolean binary = buffer.binary;
        LoopbackNetwork.network(() -> {
            target.receive(new Buffer(ByteBuffer.wrap(copy), binary));
            long before = bufferedAmount.getAndAdd(-copy.length);
            Observer current = observer;
            if (current != null) LoopbackNetwork.signaling(() -> current.onBufferedAmountChange(before));
        });
        return true;
    }

    public void close() {
        DataChannel other;
        synchronized (LoopbackNetwork.LOCK) {
            if (disposed || state == State.CLOSED) return;
            other = remote;
            setState(State.CLOSING);
            setState(State.CLOSED);
        }
        // Closing one end closes the other end too.
        if (other != null) other.closeByRemote();
    }

    public void dispose() {
        close();
        synchronized (LoopbackNetwork.LOCK) {
            observer = null;
            disposed = true;
        }
    }

    /** Runs on the network thread: hands a message to this end's observer. */
    void receive(Buffer buffer) {
        Observer current;
        synchronized (LoopbackNetwork.LOCK) {
            if (disposed || state != State.OPEN) return;
            current = observer;
            if (current == null) {
                undelivered.add(buffer);
                return;
            }
        }
        current.onMessage(buffer);
    }

    void closeByRemote() {
        synchronized (LoopbackNetwork.LOCK) {
            if (disposed || state == State.CLOSED) return;
            setState(State.CLOSING);
            setState(State.CLOSED);
        }
    }

    /** Caller holds LOCK. */
    void setState(State newState) {
        if (state == newState) return;
        state = newState;
        Observer current = observer;
        if (current != null) LoopbackNetwork.signaling(current::onStateChange);
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("DataChannel has been disposed.");
    }
}
