/*
 * A mutable record per session, shared by the transfer code. It has no methods, so the callers
 * handle every read and write, including ordering between the connection callbacks and the
 * executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

/**
 * One direct file transfer with one peer: its peer connection and data channel, the ids the
 * signals carry, and the progress of the chunk exchange. Channel messages of a session are handled
 * in order on its own executor.
 */
public final class FileTransferSession {
    public String key;
    public boolean sender;
    public JSONObject peerAccount;
    public String requestId;
    public String messageId;
    public String threadId;
    public String attachmentId;
    public String transferId;
    /**
     * The volatile fields are read and written from different threads without a lock; each read
     * sees the latest completed write.
     */
    public volatile PeerConnection connection;
    public volatile DataChannel channel;
    public volatile long generation;
    public volatile boolean closed;
    public volatile boolean finished;
    public volatile boolean active;
    public volatile boolean resumeRequested;
    public volatile int chunkSize;
    public volatile int nextChunk;
    /**
     * The synchronized wrapper makes single adds and removes atomic, but iterating still needs the
     * list's own lock.
     */
    public final List<IceCandidate> queuedCandidates = Collections.synchronizedList(new ArrayList<>());
    /**
     * A plain ArrayList with no wrapper, unlike queuedCandidates above.
     */
    public final ArrayList<JSONObject> outgoingCandidates = new ArrayList<>();
    /**
     * Created with the session; its single thread runs submitted tasks one at a time, in
     * submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
