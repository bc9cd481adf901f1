/*
 * Moves a mail attachment straight between two accounts over a WebRTC data channel, with signaling
 * packets sent through MailSyncManager. A receiver starts with requestTransfer, which finds the
 * first chunk it lacks and sends a "mail-file-request". createSession then builds one
 * PeerConnection per transfer-and-peer key, and offers, answers and ICE candidates pass through
 * createSdp, addRemoteCandidate and flushIceCandidates. Over the open channel, JSON control
 * messages (hello, resume, ack, eof, complete) go to handleSignal and binary chunks go to
 * handleChunk, which stores them strictly in index order. Every state change is written onto the
 * attachment and the message is saved through updateState.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import android.util.Log;

public final class DirectFileTransfer {
    /**
     * Lifetime of a request or transfer payload (expiresAt) and of a buffered remote candidate:
     * 120000 ms, two minutes after creation.
     */
    private static final long RTC_TIME_MS = 120000L;
    /**
     * Base step of the request backoff: the delay is min(RETRY_MAX_MS, SMALL_RETRY_MS * (attempt +
     * 1)), so attempt 0 waits 5 s, attempt 1 waits 10 s and attempt 11 reaches the 60 s cap.
     */
    private static final long SMALL_RETRY_MS = 5000L;
    private static final long RETRY_MAX_MS = 60000L;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile DirectFileTransfer instance;

    /**
     * Double-checked lazy singleton. It is built from the application context, so the shared
     * instance does not keep the caller's context alive.
     */
    public static DirectFileTransfer getInstance(Context context) {
        if (DirectFileTransfer.instance == null) {
            synchronized (DirectFileTransfer.class) {
                if (DirectFileTransfer.instance == null) {
                    DirectFileTransfer.instance = new DirectFileTransfer(context.getApplicationContext());
                }
            }
        }

        return DirectFileTransfer.instance;
    }

    public final Context context;
    public final MailDatabase database;
    public final LocalStore chunkStore;
    /**
     * Shared pool for send work (scheduleSend) and resume handling, kept apart from each session's
     * own executor, which closeSession shuts down.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * A single thread runs retry dispatches and the delayed FileTransferObserver tasks that follow
     * completion, so these run one at a time.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Live sessions keyed by buildSessionKey(transferId, peer accountId). A newer session for the
     * same key replaces the old one in createSession.
     */
    public final ConcurrentHashMap<String, FileTransferSession> sessions =
            new ConcurrentHashMap<>();
    /**
     * Remote candidates that arrive before their session exists. Each entry keeps its requestId
     * and an expiry, holds at most 32 items per key and is taken over by createSession.
     */
    public final ConcurrentHashMap<String, List<PendingCandidate>> pendingCandidates =
            new ConcurrentHashMap<>();
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Created lazily, only once, inside the synchronized block in createSession.
     */
    public volatile PeerConnectionFactory peerConnectionFactory;

    public DirectFileTransfer(Context context) {
        this.context = context;
        database = MailDatabase.forCurrentAccount(context);
        // The 19 is passed to LocalStore as it stands; chunkStore holds both partial chunks per
        // transferId and finished blobs per attachmentId.
        chunkStore = new LocalStore(context, 19);
    }

    /**
     * The generation is incremented before scheduling, and the new value travels with the
     * DispatchTask. A later scheduleRetry or closeSession raises the counter again, so an earlier
     * task holds an older number than the session.
     */
    public final void scheduleRetry(FileTransferSession session, long delayMs) {
        long generation = ++session.generation;
        scheduler.schedule(
                new DispatchTask(this, session, generation),
                delayMs,
                TimeUnit.MILLISECONDS
        );
    }

    /**
     * The session leaves the map first, so lookups by key stop finding it, and only then is it
     * marked closed and its generation bumped. A second call for the same key finds nothing and
     * returns.
     */
    public final void closeSession(String key) {
        FileTransferSession session = sessions.remove(key);
        if (session == null) {
            return;
        }

        session.closed = true;
        session.generation++;

        try {
            // The observer is unregistered before close so the channel's own close events are not
            // delivered back into the transfer logic.
            if (session.channel != null) {
                session.channel.unregisterObserver();
                session.channel.close();
                session.channel.dispose();
            }
        } catch (Exception ignored) {
        }

        // The channel and the connection each sit in their own try block, so a failure while
        // tearing down the channel still lets the connection close and dispose.
        try {
            if (session.connection != null) {
                session.connection.close();
                session.connection.dispose();
            }
        } catch (Exception ignored) {
        }

        session.executor.shutdownNow();
    }

    /**
     * The sender role creates an offer and the receiver an answer, both with empty constraints.
     * The result goes to the caller's callback through an SdpCallback bound to this session.
     */
    public final void createSdp(
            FileTransferSession session,
            boolean sender,
            SdpCallback callback
    ) {
        SdpCallback observer = new SdpCallback(this, callback, session, 2);
        if (sender) {
            session.connection.createOffer(observer, new MediaConstraints());
        } else {
            session.connection.createAnswer(observer, new MediaConstraints());
        }
    }

    /**
     * Returns null when the PeerConnection cannot be created, and callers must handle that. Any
     * earlier session with the same key is closed first, so a repeated request starts fresh rather
     * than sharing a connection.
     */
    public final FileTransferSession createSession(
            FileRequestRecord record,
            JSONObject peerAccount,
            boolean sender,
            String requestId
    ) throws JSONException {
        String transferId = ((JSONObject) record.attachment).getString("transferId");
        String peerAccountId = peerAccount.getString("accountId");
        String key = DirectFileTransfer.buildSessionKey(transferId, peerAccountId);

        // Closing before building means the old session's generation is bumped and its executor
        // stopped before the new one is registered under the same key.
        closeSession(key);

        FileTransferSession session = new FileTransferSession();
        session.key = key;
        session.sender = sender;
        session.peerAccount = peerAccount;
        session.requestId = requestId;
        session.messageId = ((JSONObject) record.message).getString("id");
        session.threadId = ((JSONObject) record.message).getString("threadId");
        session.attachmentId = ((JSONObject) record.attachment).getString("id");
        session.transferId = ((JSONObject) record.attachment).getString("transferId");

        // A fixed list of STUN servers for address discovery, plus TURN relays on ports 80 and 443
        // and over TLS, for peers that cannot connect directly.
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        iceServers.add(
                PeerConnection.IceServer.builder("stun:stun.cloudflare.com:3478")
                        .createIceServer()
        );
        iceServers.add(
                PeerConnection.IceServer.builder("stun:stun.l.google.com:19302")
                        .createIceServer()
        );
        iceServers.add(
                PeerConnection.IceServer.builder("stun:stun1.l.google.com:19302")
                        .createIceServer()
        );
        iceServers.add(
                PeerConnection.IceServer.builder("stun:openrelay.metered.ca:80")
                        .createIceServer()
        );
        iceServers.add(
                PeerConnection.IceServer.builder("turn:openrelay.metered.ca:80")
                        .setUsername("openrelayproject")
                        .setPassword("openrelayproject")
                        .createIceServer()
        );
        iceServers.add(
                PeerConnection.IceServer.builder("turn:openrelay.metered.ca:443")
                        .setUsername("openrelayproject")
                        .setPassword("openrelayproject")
                        .createIceServer()
        );
        iceServers.add(
                PeerConnection.IceServer.builder("turns:openrelay.metered.ca:443")
                        .setUsername("openrelayproject")
                        .setPassword("openrelayproject")
                        .createIceServer()
        );

        PeerConnection.RTCConfiguration configuration =
                new PeerConnection.RTCConfiguration(iceServers);
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        PeerConnectionFactory factory;
        // The lock ensures PeerConnectionFactory.initialize and the factory build happen once even
        // when two sessions start at the same moment.
        synchronized (this) {
            if (peerConnectionFactory == null) {
                PeerConnectionFactory.initialize(
                        PeerConnectionFactory.InitializationOptions.builder(context)
                                .createInitializationOptions()
                );
                peerConnectionFactory = PeerConnectionFactory.builder()
                        .createPeerConnectionFactory();
            }
            factory = peerConnectionFactory;
        }

        session.connection = factory.createPeerConnection(
                configuration,
                new PeerConnectionObserverImpl(this, session)
        );

        // Nothing is registered yet at this point, so an early return leaves neither a session in
        // the map nor a pending list removed.
        if (session.connection == null) {
            Log.w("DirectFileTransfer", "Direct file connection could not start.");
            return null;
        }

        // The whole buffered list is removed at once. Entries with another requestId or a passed
        // expiry are dropped rather than kept for later.
        List<PendingCandidate> queued = pendingCandidates.remove(key);

        if (queued != null) {
            for (PendingCandidate pending : queued) {
                if (requestId.equals(pending.requestId)
                        && pending.expiresAt >= System.currentTimeMillis()) {
                    session.queuedCandidates.add(pending.candidate);
                }
            }
        }

        // The session is published only after its connection exists and the buffered candidates
        // are copied in, so addRemoteCandidate never sees a half-built session.
        sessions.put(key, session);

        JSONObject attachment = (JSONObject) record.attachment;

        // The current progress is kept while the state becomes "connecting", so a resumed transfer
        // does not show zero.
        updateState(
                (JSONObject) record.message,
                attachment,
                "connecting",
                attachment.optDouble("progress", 0.0),
                0
        );

        return session;
    }

    /**
     * Does nothing for null, closed or finished sessions. Otherwise the send work runs as a
     * FileTransferObserver on the shared pool.
     */
    public final void scheduleSend(FileTransferSession session) {
        if (session == null || session.closed || session.finished) {
            return;
        }

        executor.execute(new FileTransferObserver(this, session, 3));
    }

    /**
     * Scans every message of every thread and returns the first attachment that matches, or null.
     * An empty messageId matches any message. An attachment matches by id or by transferId, and
     * each test counts only when its argument is non-empty, so with attachmentId "" and transferId
     * "t1" only transferId decides. The cost grows with the whole mailbox on each call.
     */
    public final FileRequestRecord findAttachment(
            String messageId,
            String attachmentId,
            String transferId
    ) {
        ArrayList<ThreadSummary> threads = database.searchThreads("all", "");

        for (ThreadSummary thread : threads) {
            ArrayList<JSONObject> messages = database.listThreadMessages(thread.threadId);

            for (JSONObject message : messages) {
                if (!messageId.isEmpty() && !messageId.equals(message.optString("id"))) {
                    continue;
                }

                JSONArray attachments = message.optJSONArray("attachments");
                if (attachments == null) {
                    continue;
                }

                for (int index = 0; index < attachments.length(); index++) {
                    JSONObject attachment = attachments.optJSONObject(index);
                    if (attachment != null
                            && (!attachmentId.isEmpty() && attachmentId.equals(attachment.optString("id"))
                            || !transferId.isEmpty() && transferId.equals(attachment.optString("transferId")))) {
                        // The attachment returned is the object inside this message's attachments
                        // array, so later edits to it show up when the message is saved.
                        return new FileRequestRecord(20, message, attachment);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Builds the request packet body, which expires RTC_TIME_MS after it is built. The caller adds
     * extra fields such as nextChunk.
     */
    public static JSONObject buildRequestPayload(
            JSONObject message,
            JSONObject attachment,
            JSONObject peerAccount,
            String requestId
    ) throws JSONException {
        return new JSONObject()
                .put("transferId", attachment.getString("transferId"))
                .put("attachmentId", attachment.getString("id"))
                .put("messageId", message.getString("id"))
                .put("requestId", requestId)
                .put("targetId", peerAccount.getString("accountId"))
                .put("expiresAt", System.currentTimeMillis() + DirectFileTransfer.RTC_TIME_MS);
    }

    /**
     * Builds the same fields as buildRequestPayload, taken from a live session, for candidate and
     * receipt packets.
     */
    public static JSONObject buildTransferPayload(FileTransferSession session) throws JSONException {
        return new JSONObject()
                .put("transferId", session.transferId)
                .put("attachmentId", session.attachmentId)
                .put("messageId", session.messageId)
                .put("requestId", session.requestId)
                .put("targetId", session.peerAccount.getString("accountId"))
                .put("expiresAt", System.currentTimeMillis() + DirectFileTransfer.RTC_TIME_MS);
    }

    public static boolean isRecipient(String senderAddress, JSONObject message) {
        if (senderAddress == null || senderAddress.isEmpty()) {
            return false;
        }

        String normalized = senderAddress.trim().toLowerCase(Locale.US);
        if (DirectFileTransfer.containsString(message.optJSONArray("to"), normalized)
                || DirectFileTransfer.containsString(message.optJSONArray("to"), senderAddress)
                || DirectFileTransfer.containsString(message.optJSONArray("cc"), normalized)
                || DirectFileTransfer.containsString(message.optJSONArray("cc"), senderAddress)
                || DirectFileTransfer.containsString(message.optJSONArray("bcc"), normalized)
                || DirectFileTransfer.containsString(message.optJSONArray("bcc"), senderAddress)) {
            return true;
        }

        // Fall back to comparing every recipient in normalized form
        String[] fields = {"to", "cc", "bcc"};
        for (int field = 0; field < 3; field++) {
            JSONArray recipients = message.optJSONArray(fields[field]);
            if (recipients != null) {
                for (int index = 0; index < recipients.length(); index++) {
                    if (normalized.equals(recipients.optString(index, "").trim().toLowerCase(Locale.US))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Exact, case-sensitive comparison of each element's string form. A null array counts as not
     * containing the value.
     */
    public static boolean containsString(JSONArray array, String value) {
        if (array == null) {
            return false;
        }

        for (int index = 0; index < array.length(); index++) {
            if (value.equals(array.optString(index))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts the object only when its type is the expected canonical form ("offer" or "answer")
     * and its sdp is non-empty and at most 256000 characters. Anything else returns null.
     */
    public static SessionDescription parseSessionDescription(
            JSONObject json,
            SessionDescription.Type expectedType
    ) {
        if (json == null
                || !expectedType.canonicalForm().equals(json.optString("type"))
                || json.optString("sdp").isEmpty()
                || json.optString("sdp").length() > 256000) {
            Log.d("DirectFileTransfer", "File session description is invalid.");
            return null;
        }

        return new SessionDescription(expectedType, json.optString("sdp"));
    }

    /**
     * Sends queued local candidates one by one while the session is active and not closed. The
     * lock is held only while taking the head, so the network send runs without it. A failed send
     * puts the candidate back at the front, keeping order, and stops the drain until the next
     * call.
     */
    public final void sendPendingCandidates(FileTransferSession session) {
        while (!session.closed && session.active) {
            JSONObject candidate;

            synchronized (session.outgoingCandidates) {
                if (session.outgoingCandidates.isEmpty()) {
                    return;
                }
                candidate = session.outgoingCandidates.remove(0);
            }

            try {
                MailSyncManager.getInstance(context).sendPacket(
                        "mail-file-ice",
                        session.threadId,
                        session.peerAccount,
                        buildTransferPayload(session).put("candidate", candidate)
                );
            } catch (Exception ex) {
                synchronized (session.outgoingCandidates) {
                    session.outgoingCandidates.add(0, candidate);
                }
                return;
            }
        }
    }

    /**
     * Candidates with an empty candidate string or one longer than 8192 characters are dropped.
     * Missing sdpMid and sdpMLineIndex fall back to "0" and 0. The key uses the sending account,
     * which matches the key createSession builds from its peer account.
     */
    public final void addRemoteCandidate(
            FileRequestRecord record,
            JSONObject senderAccount,
            String requestId,
            JSONObject candidateJson
    ) throws JSONException {
        if (candidateJson == null
                || candidateJson.optString("candidate").isEmpty()
                || candidateJson.optString("candidate").length() > 8192) {
            return;
        }

        IceCandidate candidate = new IceCandidate(
                candidateJson.optString("sdpMid", "0"),
                candidateJson.optInt("sdpMLineIndex", 0),
                candidateJson.optString("candidate")
        );

        String key = DirectFileTransfer.buildSessionKey(
                ((JSONObject) record.attachment).getString("transferId"),
                senderAccount.getString("accountId")
        );

        FileTransferSession session = sessions.get(key);
        if (session == null) {
            // With no session yet, the candidate is buffered with a two-minute expiry. Trimming
            // from the front keeps the newest 32, so a 33rd arrival drops the oldest.
            List<PendingCandidate> list = pendingCandidates.computeIfAbsent(
                    key,
                    ignored -> new ArrayList<>()
            );
            list.add(new PendingCandidate(
                    requestId,
                    candidate,
                    System.currentTimeMillis() + DirectFileTransfer.RTC_TIME_MS
            ));

            while (list.size() > 32) {
                list.remove(0);
            }
            return;
        }

        // A candidate from another request for the same transfer and peer is ignored.
        if (!session.requestId.equals(requestId)) {
            return;
        }

        // WebRTC needs the remote description before it accepts candidates, so earlier ones wait
        // in queuedCandidates until flushIceCandidates runs.
        if (session.connection.getRemoteDescription() == null) {
            session.queuedCandidates.add(candidate);
            return;
        }

        session.connection.addIceCandidate(candidate);
    }

    /**
     * Does nothing until a remote description is set or after close. Otherwise it hands every
     * queued candidate to the connection under the queue's lock and then empties the queue, so
     * each is added once.
     */
    public static void flushIceCandidates(FileTransferSession session) {
        if (session.closed || session.connection.getRemoteDescription() == null) {
            return;
        }

        synchronized (session.queuedCandidates) {
            for (IceCandidate candidate : session.queuedCandidates) {
                session.connection.addIceCandidate(candidate);
            }
            session.queuedCandidates.clear();
        }
    }

    /**
     * Reloads the attachment from the database on every message, so the checks use stored
     * metadata, and rejects messages whose transferId differs from the session's. Each message
     * type is handled only for the matching role: hello, eof for the receiver; resume, ack,
     * complete for the sender.
     */
    public final void handleSignal(
            FileTransferSession session,
            JSONObject message
    ) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableKeyException, CertificateException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        FileRequestRecord record = findAttachment(
                session.messageId,
                session.attachmentId,
                session.transferId
        );
        if (record == null || !session.transferId.equals(message.optString("transferId"))) {
            UiNotifier.show("File metadata changed.");
            return;
        }

        String type = message.optString("type");

        if (!session.sender && "hello".equals(type)) {
            // The chunk size comes from the hello, else from the attachment, else 32768, and is
            // never below 1024.
            session.chunkSize = Math.max(1024, message.optInt(
                    "chunkSize",
                    ((JSONObject) record.attachment).optInt("chunkSize", 32768)
            ));

            // Hash, size and chunk count from the sender must equal the stored attachment,
            // otherwise no resume is sent.
            if (!((JSONObject) record.attachment).optString("hash").equals(message.optString("hash"))
                    || ((JSONObject) record.attachment).optLong("size") != message.optLong("size")
                    || ((JSONObject) record.attachment).optInt("totalChunks") != message.optInt("totalChunks")) {
                UiNotifier.show("File metadata did not match.");
                return;
            }

            // The resume point is the first gap in the stored indices: with chunks {0, 1, 2, 4}
            // stored, nextChunk is 3, and chunk 4 is sent again later.
            ConcurrentHashMap.KeySetView<Integer, Boolean> stored = ConcurrentHashMap.newKeySet();
            stored.addAll(chunkStore.listChunkIndices(session.transferId));
            int nextChunk = 0;

            // First chunk index not stored yet
            while (stored.contains(nextChunk)) {
                nextChunk++;
            }

            session.nextChunk = nextChunk;
            // Received bytes are capped at the file size. For size 100000, chunk size 32768 and
            // nextChunk 3, this gives min(100000, 98304) = 98304.
            long received = Math.min(
                    ((JSONObject) record.attachment).optLong("size"),
                    ((long) nextChunk) * session.chunkSize
            );
            ((JSONObject) record.attachment).put("receivedBytes", received);

            updateState(
                    (JSONObject) record.message,
                    (JSONObject) record.attachment,
                    "receiving",
                    percentOf(received, ((JSONObject) record.attachment).optLong("size")),
                    0
            );

            sendOverChannel(session, new JSONObject()
                    .put("type", "resume")
                    .put("transferId", session.transferId)
                    .put("nextChunk", nextChunk));
            return;
        }

        // Only the first resume in a session is acted on, and its work runs on the shared pool so
        // the signal handler returns quickly.
        if (session.sender && "resume".equals(type)) {
            if (session.resumeRequested) {
                return;
            }

            session.resumeRequested = true;
            executor.execute(new TaskRunnable(this, session, message, 18));
            return;
        }

        // Only updates the sender's shown progress, taken from the receiver's reported
        // receivedBytes.
        if (session.sender && "ack".equals(type)) {
            updateState(
                    (JSONObject) record.message,
                    (JSONObject) record.attachment,
                    "pushing",
                    percentOf(
                            message.optLong("receivedBytes"),
                            ((JSONObject) record.attachment).optLong("size")
                    ),
                    0
            );
            return;
        }

        // Completion needs every chunk accepted in order, that is nextChunk equal to totalChunks,
        // before reassembly begins.
        if (!session.sender && "eof".equals(type)) {
            FileRequestRecord saved = findAttachment(
                    session.messageId,
                    session.attachmentId,
                    session.transferId
            );
            if (saved == null || session.nextChunk != ((JSONObject) saved.attachment).optInt("totalChunks")) {
                UiNotifier.show("File transfer is incomplete.");
                return;
            }

            updateState(
                    (JSONObject) saved.message,
                    (JSONObject) saved.attachment,
                    "verifying",
                    100.0,
                    0
            );

            // Chunks are joined in index order into a buffer sized to the declared size. A missing
            // chunk aborts and leaves the stored chunks in place.
            ByteArrayOutputStream output = new ByteArrayOutputStream((int) ((JSONObject) saved.attachment).optLong("size"));
            for (int index = 0; index < ((JSONObject) saved.attachment).optInt("totalChunks"); index++) {
                byte[] chunk = chunkStore.readChunk(index, session.transferId);
                if (chunk == null) {
                    UiNotifier.show("File chunks are incomplete.");
                    return;
                }
                output.write(chunk);
            }

            byte[] data = output.toByteArray();
            String hash = AddressParser.sha256Hex(data);

            // On a size or SHA-256 mismatch all chunks are deleted, so the next attempt starts
            // again from chunk 0.
            if (data.length != ((JSONObject) saved.attachment).optLong("size")
                    || !hash.equals(((JSONObject) saved.attachment).optString("hash"))) {
                chunkStore.deleteChunks(session.transferId);
                UiNotifier.show("File integrity check failed.");
                return;
            }

            // The blob is written before the chunks are deleted, so there is no point at which the
            // data exists in neither form. A failure to queue it for DriveSync does not stop the
            // transfer.
            chunkStore.writeBlob(session.attachmentId, data);
            try {
                DriveSync.getInstance(context).enqueuePending(session.attachmentId);
            } catch (Exception ignored) {
            }

            chunkStore.deleteChunks(session.transferId);
            ((JSONObject) saved.attachment).put("receivedBytes", data.length);

            updateState(
                    (JSONObject) saved.message,
                    (JSONObject) saved.attachment,
                    "received",
                    100.0,
                    0
            );
            // The session is marked finished before the receipts go out, so scheduleSend stops
            // starting new send work for it.
            session.finished = true;

            // The receipt goes two ways: as "complete" over the data channel and as a
            // "mail-file-received" packet through the signaling path.
            sendOverChannel(session, new JSONObject()
                    .put("type", "complete")
                    .put("transferId", session.transferId)
                    .put("hash", hash)
                    .put("bytes", data.length));

            MailSyncManager.getInstance(context).sendPacket(
                    "mail-file-received",
                    session.threadId,
                    session.peerAccount,
                    buildTransferPayload(session)
                            .put("hash", hash)
                            .put("bytes", data.length)
            );

            scheduler.schedule(
                    new FileTransferObserver(this, session, 1),
                    250,
                    TimeUnit.MILLISECONDS
            );
            return;
        }

        // The sender counts the transfer as sent only when the receiver's hash and byte count
        // equal its own attachment. Otherwise the session stays unfinished.
        if (session.sender && "complete".equals(type)) {
            if (!((JSONObject) record.attachment).optString("hash").equals(message.optString("hash"))
                    || ((JSONObject) record.attachment).optLong("size") != message.optLong("bytes")) {
                UiNotifier.show("File receipt did not match.");
                return;
            }

            session.finished = true;
            updateState(
                    (JSONObject) record.message,
                    (JSONObject) record.attachment,
                    "sent",
                    100.0,
                    0
            );
            scheduler.schedule(
                    new FileTransferObserver(this, session, 0),
                    250,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    /**
     * A frame is a 4-byte big-endian index (ByteBuffer's default order) followed by the chunk
     * bytes. Only a receiver accepts frames, and a frame shorter than 4 bytes is rejected.
     */
    public final void handleChunk(
            FileTransferSession session,
            byte[] bytes
    ) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        FileRequestRecord record = findAttachment(
                session.messageId,
                session.attachmentId,
                session.transferId
        );
        if (session.sender || record == null || bytes.length < 4) {
            UiNotifier.show("File chunk is invalid.");
            return;
        }

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int index = buffer.getInt();
        byte[] chunk = new byte[buffer.remaining()];
        buffer.get(chunk);

        // A duplicate of an already stored chunk is answered with an ack, so the sender learns the
        // real position without storing anything again.
        if (index < session.nextChunk) {
            sendAck(session, record);
            return;
        }

        // A gap or an index past the end is answered with a resume at the current nextChunk, and
        // the frame is discarded.
        if (index != session.nextChunk
                || index >= ((JSONObject) record.attachment).optInt("totalChunks")) {
            sendOverChannel(session, new JSONObject()
                    .put("type", "resume")
                    .put("transferId", session.transferId)
                    .put("nextChunk", session.nextChunk));
            return;
        }

        int expectedSize = DirectFileTransfer.chunkSizeFor(session, record);
        // Every chunk but the last must be exactly the chunk size, and the last one holds the
        // remainder. For size 100000, chunk size 32768 and 4 chunks, index 3 must be 100000 -
        // 98304 = 1696 bytes.
        expectedSize = index == ((JSONObject) record.attachment).optInt("totalChunks") - 1
                ? (int) (((JSONObject) record.attachment).optLong("size") - ((long) index * expectedSize))
                : expectedSize;

        if (chunk.length != expectedSize) {
            UiNotifier.show("File chunk size did not match.");
            return;
        }

        // nextChunk advances only after the chunk is written, so a failed write leaves the
        // position unchanged.
        chunkStore.writeChunk(session.transferId, index, chunk);
        session.nextChunk++;

        long received = Math.min(
                ((JSONObject) record.attachment).optLong("size"),
                ((long) session.nextChunk) * DirectFileTransfer.chunkSizeFor(session, record)
        );
        ((JSONObject) record.attachment).put("receivedBytes", received);

        // Report progress every 8 chunks and on the last one
        if (session.nextChunk % 8 == 0
                || session.nextChunk == ((JSONObject) record.attachment).optInt("totalChunks")) {
            updateState(
                    (JSONObject) record.message,
                    (JSONObject) record.attachment,
                    "receiving",
                    percentOf(received, ((JSONObject) record.attachment).optLong("size")),
                    0
            );

            sendAck(session, record);
        }
    }

    /**
     * Uses the negotiated session size when it is positive, otherwise the attachment's size with
     * 32768 as default, and never less than 1024. A session size of 0 with an attachment size of
     * 512 gives 1024.
     */
    public static int chunkSizeFor(FileTransferSession session, FileRequestRecord record) {
        int transferSize = session.chunkSize;
        int attachmentSize = ((JSONObject) record.attachment).optInt("chunkSize", 32768);
        int size = transferSize > 0 ? transferSize : attachmentSize;
        return Math.max(1024, size);
    }

    /**
     * Reports the next expected index and the bytes received, capped at the file size.
     */
    public static void sendAck(FileTransferSession session, FileRequestRecord record) throws JSONException {
        sendOverChannel(session, new JSONObject()
                .put("type", "ack")
                .put("transferId", session.transferId)
                .put("nextChunk", session.nextChunk)
                .put(
                        "receivedBytes",
                        Math.min(
                                ((JSONObject) record.attachment).optLong("size"),
                                ((long) session.nextChunk) * DirectFileTransfer.chunkSizeFor(session, record)
                        )
                ));
    }

    /**
     * JSON is sent as a UTF-8 text frame (binary flag false). A closed channel or a failed send is
     * only logged, so the message is dropped without an exception.
     */
    public static void sendOverChannel(FileTransferSession session, JSONObject message) {
        if (session.channel == null
                || session.channel.state() != DataChannel.State.OPEN
                || !session.channel.send(
                new DataChannel.Buffer(
                        ByteBuffer.wrap(message.toString().getBytes(StandardCharsets.UTF_8)),
                        false
                )
        )
        ) {
            Log.w("DirectFileTransfer", "Direct file channel is unavailable.");
        }
    }

    /**
     * A blob already on disk ends the request as "received". Otherwise the request carries the
     * first missing chunk index. The state is saved as "connecting" with a retry time before
     * sending and as "waiting" after. Any exception leaves "waiting" with a retry 10 s later.
     */
    public final void requestTransfer(JSONObject message, JSONObject attachment) {
        try {
            if (chunkStore.hasBlob(attachment.getString("id"))) {
                updateState(message, attachment, "received", 100.0, 0);
                return;
            }

            JSONObject peerAccount = MailSyncManager.getInstance(context)
                    .resolveAccount(message.getString("senderId"));

            ArrayList<Integer> stored = chunkStore.listChunkIndices(
                    attachment.getString("transferId")
            );
            ConcurrentHashMap.KeySetView<Integer, Boolean> lookup = ConcurrentHashMap.newKeySet();
            lookup.addAll(stored);
            int nextChunk = 0;

            while (lookup.contains(nextChunk)) {
                nextChunk++;
            }

            String requestId = "filereq_" + AddressParser.randomToken(18);
            long now = System.currentTimeMillis();
            // requestAttempts is kept on the attachment and grows with each call. Attempt 2 gives
            // min(60000, 5000 * 3) = 15000 ms.
            int attempt = attachment.optInt("requestAttempts", 0);
            long delay = Math.min(DirectFileTransfer.RETRY_MAX_MS,
                    DirectFileTransfer.SMALL_RETRY_MS * Math.max(1, attempt + 1));
            long retryAt = now + delay;

            attachment.put("requestAttempts", attempt + 1);
            updateState(
                    message,
                    attachment,
                    "connecting",
                    attachment.optDouble("progress", 0.0),
                    retryAt
            );

            JSONObject payload = buildRequestPayload(message, attachment, peerAccount, requestId)
                    .put("nextChunk", nextChunk);

            MailSyncManager.getInstance(context).sendPacket(
                    "mail-file-request",
                    message.getString("threadId"),
                    peerAccount,
                    payload
            );
            updateState(
                    message,
                    attachment,
                    "waiting",
                    attachment.optDouble("progress", 0.0),
                    retryAt
            );
        } catch (Exception ex) {
            try {
                updateState(
                        message,
                        attachment,
                        "waiting",
                        attachment.optDouble("progress", 0.0),
                        System.currentTimeMillis() + 10000
                );
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The key format is "transferId:accountId", so one transfer can have a separate session with
     * each peer.
     */
    public static String buildSessionKey(String transferId, String accountId) {
        return transferId + ":" + accountId;
    }

    /**
     * A zero or negative total counts as complete (100). Otherwise the value is capped at 100:
     * 98304 of 100000 gives 98.304.
     */
    public static double percentOf(long current, long total) {
        if (total <= 0) {
            return 100.0;
        }

        return Math.min(100.0, current * 100.0 / total);
    }

    /**
     * Progress is clamped to 0..100 and both objects get a fresh updatedAt. Only the message is
     * saved, so changes to the attachment persist only when it sits inside that message's
     * attachments array, as in records from findAttachment.
     */
    public final void updateState(
            JSONObject message,
            JSONObject attachment,
            String state,
            double progress,
            long nextRequestAt
    ) throws JSONException {
        attachment.put("state", state);
        attachment.put("progress", Math.max(0.0, Math.min(100.0, progress)));
        attachment.put("nextRequestAt", nextRequestAt);
        attachment.put("updatedAt", System.currentTimeMillis());
        message.put("updatedAt", System.currentTimeMillis());
        database.putMessage(message);
    }
}
