/*
 * Immutable value object: all six fields are final and set only by the constructor, and both lists
 * are kept as the references passed in. The two int counts and the two flags are independent of
 * each other; nothing here derives one from another.
 */
package unnamed;

import java.util.List;

/**
 * One chat thread as SnapshotLoader's chat loader reads it: the threads, the open thread's
 * messages, the unread and queued counts, whether the route is live, and whether the peer has been
 * typing in the last four seconds.
 */
public final class TypingSnapshot {
    public final List threads;
    public final List messages;
    public final int unread;
    public final boolean online;
    public final int queueDepth;
    public final boolean peerTyping;

    public TypingSnapshot(List threads, List messages, int unread, boolean online, int queueDepth, boolean peerTyping) {
        this.threads = threads;
        this.messages = messages;
        this.unread = unread;
        this.online = online;
        this.queueDepth = queueDepth;
        this.peerTyping = peerTyping;
    }
}
