/*
 * Keeps one process-wide manager for a single WebRTC audio or video call and sends call signals as
 * sealed mail packets. handleIncomingCall turns an invitation into a pending-call record in the
 * settings store, or declines it as busy, and getPendingCall reads that record back and expires
 * it. setupConnection builds the shared factory, local media and peer connection for a
 * CallMediaSession; attachRemoteVideo and flushPendingCandidates update it during negotiation, and
 * endActiveCall tears it down. activeCall is the shared state, guarded by the instance monitor,
 * and changes are announced by a broadcast limited to this app.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.ixvevio.mail.calls.MailCallService;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class CallManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    public static volatile CallManager instance;
    public final Context context;
    public final MailSyncManager settings;
    public final MailDatabase store;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper; incoming-call tasks are posted here, and endActiveCall removes the
     * session's timeout task from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PeerConnectionFactory peerConnectionFactory;
    public EglBase eglBase;
    /**
     * The call in progress, or null; every read and the clearing in this class happen under this
     * object's monitor, and attachRemoteVideo compares sessions against it by identity.
     */
    public CallMediaSession activeCall;

    /**
     * The store is taken from MailSyncManager, so the pending-call record and outbox entries land
     * in the same MailDatabase it uses.
     */
    public CallManager(Context context) {
        this.context = context;
        this.settings = MailSyncManager.getInstance(context);
        this.store = this.settings.store;
    }

    /**
     * Applies ICE candidates buffered in pendingCandidates once the peer connection has a remote
     * description; before that it leaves the buffer untouched, since WebRTC does not accept
     * candidates ahead of a remote description.
     */
    public static void flushPendingCandidates(CallMediaSession callMediaSession) {
        PeerConnection connection = callMediaSession.peerConnection;
        ArrayList pending = callMediaSession.pendingCandidates;
        if (connection != null && connection.getRemoteDescription() != null) {
            // Iterates a copy and clears the original only after every buffered candidate has been
            // handed to the connection.
            for (Object candidate : new ArrayList<Object>(pending)) {
                callMediaSession.peerConnection.addIceCandidate((IceCandidate) candidate);
            }
            pending.clear();
        }
    }

    /**
     * Lazy singleton with double-checked locking; the application context is kept so the manager
     * does not hold a caller's Activity, and later calls ignore their context argument.
     */
    public static CallManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Audio is always requested from the remote side; video only when z is true, so an audio call
     * sends OfferToReceiveVideo as false.
     */
    public static MediaConstraints createMediaConstraints(boolean z) {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", z ? "true" : "false"));
        return constraints;
    }

    /**
     * Accepts a remote description only when its JSON type equals the expected type's canonical
     * form (for example offer), the SDP starts with v=0 and is at most 256000 characters. Any
     * failed check goes to DispatchHelper with one fixed message, and null comes back if that call
     * returns. Example: an answer whose SDP has 300000 characters fails the length test.
     */
    public static SessionDescription parseDescription(JSONObject description, SessionDescription.Type type) {
        if (description == null || !type.canonicalForm().equals(description.optString("type")) || !description.optString("sdp").startsWith("v=0") || description.optString("sdp").length() > 256000) {
            DispatchHelper.throwIllegalArgumentWithMessage("The call description is invalid.");
            return null;
        }
        return new SessionDescription(type, description.optString("sdp"));
    }

    /**
     * Synchronized and matched against activeCall, so a track reported for a session that has
     * already ended or been replaced is ignored, as is a null track.
     */
    public final synchronized void attachRemoteVideo(CallMediaSession session, VideoTrack track) {
        if (session == this.activeCall && track != null) {
            VideoTrack previous = session.remoteVideoTrack;
            // The renderer is moved from the old remote track to the new one so the old track
            // stops drawing into the same view.
            if (previous != null) {
                SurfaceViewRenderer renderer = session.remoteRenderer;
                if (renderer != null) {
                    previous.removeSink(renderer);
                }
            }
            session.remoteVideoTrack = track;
            SurfaceViewRenderer currentRenderer = session.remoteRenderer;
            if (currentRenderer != null) {
                track.addSink(currentRenderer);
            }
            // Remote video arriving is what marks the session connected, followed by a broadcast
            // with an empty terminal message.
            session.state = "connected";
            notifyStateChanged();
        }
    }

    /**
     * The second pass retries every device, front-facing ones included; null is returned when none
     * can be opened, and setupConnection turns that into an error.
     */
    public final synchronized CameraVideoCapturer createCameraCapturer() {
        CameraEnumerator enumerator = new Camera2Enumerator(this.context);
        // Prefer a front-facing camera, then fall back to any camera
        for (String deviceName : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer capturer = enumerator.createCapturer(deviceName, null);
                if (capturer != null) {
                    return capturer;
                }
            }
        }
        for (String deviceName : enumerator.getDeviceNames()) {
            CameraVideoCapturer capturer = enumerator.createCapturer(deviceName, null);
            if (capturer != null) {
                return capturer;
            }
        }
        return null;
    }

    public final void notifyStateChanged() {
        broadcastState("");
    }

    /**
     * The intent is limited to this app's package, so only its own receivers see call state;
     * terminalMessage is empty for ordinary updates and carries the end or failure reason
     * otherwise.
     */
    public final void broadcastState(String message) {
        Context ctx = this.context;
        ctx.sendBroadcast(new Intent("com.ixvevio.mail.CALL_STATE").setPackage(ctx.getPackageName()).putExtra("terminalMessage", message));
    }

    /**
     * Creates the WebRTC factory and its EGL context once; the null check under the monitor makes
     * repeat calls from setupConnection reuse them, and the same EglBase later backs the camera
     * texture helper.
     */
    public final synchronized void initFactory() {
        if (this.peerConnectionFactory == null) {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this.context).createInitializationOptions());
            this.eglBase = EglBase.create();
            this.peerConnectionFactory = PeerConnectionFactory.builder().setVideoEncoderFactory(new DefaultVideoEncoderFactory(this.eglBase.getEglBaseContext(), true, true)).setVideoDecoderFactory(new DefaultVideoDecoderFactory(this.eglBase.getEglBaseContext())).createPeerConnectionFactory();
        }
    }

    /**
     * The call check is made under the lock but endActiveCall runs outside it; endActiveCall
     * re-checks activeCall itself, so a call ended in between simply returns. A null or empty
     * reason becomes Call failed, and only when a call exists does the peer also get an end
     * signal.
     */
    public final void failCall(String str) {
        boolean hasCall;
        synchronized (this) {
            hasCall = this.activeCall != null;
        }
        if (str == null || str.isEmpty()) {
            str = "Call failed";
        }
        if (hasCall) {
            endActiveCall(str, true);
        } else {
            broadcastState(str);
        }
    }

    /**
     * Ends the active call with str as its final state; z decides whether the peer gets a
     * mail-call-end signal. Only detaching activeCall happens under the lock, so slow media
     * teardown does not block synchronized readers, and a second concurrent call finds null and
     * returns.
     */
    public final void endActiveCall(String str, boolean z) {
        CallMediaSession callMediaSession;
        synchronized (this) {
            callMediaSession = this.activeCall;
            if (callMediaSession == null) {
                return;
            }
            callMediaSession.state = str;
            // Cleared before teardown so attachRemoteVideo and other lock holders no longer treat
            // this session as active.
            this.activeCall = null;
        }
        if (z) {
            try {
                // Signalling failures are swallowed so local teardown always continues.
                sendSignal(callMediaSession.contactId, "mail-call-end", new JSONObject().put("callId", callMediaSession.callId).put("endedAt", System.currentTimeMillis()));
            } catch (Exception e) {
            }
        }
        // The timeout task is taken off both the session and the main handler so it cannot fire
        // for a finished call.
        CallTimeoutTask timeoutTask = callMediaSession.timeoutTask;
        callMediaSession.timeoutTask = null;
        if (timeoutTask != null) {
            this.mainHandler.removeCallbacks(timeoutTask);
        }
        // Renderers are detached from both tracks before the tracks are disposed below; each
        // removal is wrapped so a failure still lets teardown go on.
        VideoTrack localTrack = callMediaSession.localVideoTrack;
        if (localTrack != null) {
            SurfaceViewRenderer localRenderer = callMediaSession.localRenderer;
            if (localRenderer != null) {
                try {
                    localTrack.removeSink(localRenderer);
                } catch (Exception e2) {
                }
            }
        }
        VideoTrack remoteTrack = callMediaSession.remoteVideoTrack;
        if (remoteTrack != null) {
            SurfaceViewRenderer remoteRenderer = callMediaSession.remoteRenderer;
            if (remoteRenderer != null) {
                try {
                    remoteTrack.removeSink(remoteRenderer);
                } catch (Exception e3) {
                }
            }
        }
        // The connection is closed before it is disposed and capture is stopped before the
        // capturer is disposed; after that each track goes before its own source, and the texture
        // helper last.
        PeerConnection connection = callMediaSession.peerConnection;
        if (connection != null) {
            connection.close();
            callMediaSession.peerConnection.dispose();
        }
        VideoCapturer capturer = callMediaSession.capturer;
        if (capturer != null) {
            try {
                capturer.stopCapture();
            } catch (Exception e4) {
            }
            callMediaSession.capturer.dispose();
        }
        VideoTrack localVideo = callMediaSession.localVideoTrack;
        if (localVideo != null) {
            localVideo.dispose();
        }
        VideoSource videoSource = callMediaSession.videoSource;
        if (videoSource != null) {
            videoSource.dispose();
        }
        AudioTrack audioTrack = callMediaSession.audioTrack;
        if (audioTrack != null) {
            audioTrack.dispose();
        }
        MediaSource audioSource = callMediaSession.audioSource;
        if (audioSource != null) {
            audioSource.dispose();
        }
        SurfaceTextureHelper textureHelper = callMediaSession.textureHelper;
        if (textureHelper != null) {
            textureHelper.dispose();
        }
        Context ctx = this.context;
        int i = MailCallService.DEFAULT_FLAGS;
        // Stops the call service, undoes the audio mode and speaker settings made by
        // setupConnection, then broadcasts str as the terminal message.
        ctx.stopService(new Intent(ctx, MailCallService.class));
        AudioManager audioManager = this.context.getSystemService(AudioManager.class);
        if (audioManager != null) {
            audioManager.setMode(0);
            audioManager.setSpeakerphoneOn(false);
        }
        broadcastState(str);
    }

    /**
     * Validates an incoming invitation, declines it as busy when a call is active or pending,
     * otherwise stores it as the pending call and posts follow-up work to the main thread. A
     * missing callId, or a from that is null or blank after trimming, returns without any reply.
     */
    public final void handleIncomingCall(String from, JSONObject call, JSONObject sender) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String optString = call.optString("callId");
        long currentTimeMillis = System.currentTimeMillis();
        long optLong = call.optLong("expiresAt", 0);
        long optLong2 = call.optLong("createdAt", 0);
        if (!optString.isEmpty()) {
            // Example: with now 1000000, expiresAt 990000 is older than 995000 but createdAt
            // 950000 is newer than 910000, so the invitation survives with expiresAt 1040000; with
            // createdAt 0 it would be dropped.
            if (optLong > 0 && optLong < currentTimeMillis - 5000) {
                if (optLong2 <= 0 || optLong2 < currentTimeMillis - 90000L) {
                    return;
                }
                optLong = 40000 + currentTimeMillis;
            }
            // A missing or negative expiresAt gives the invitation 30 seconds.
            if (optLong <= 0) {
                optLong = currentTimeMillis + 30000L;
            }
            String empty = "";
            // Trimmed and lower-cased with a fixed locale, the same form sendSignal uses, so the
            // decline and stored contactId match.
            String lowerCase = from == null ? empty : from.trim().toLowerCase(Locale.US);
            if (!lowerCase.isEmpty()) {
                synchronized (this) {
                    // getPendingCall is synchronized on the same object and reentrant here; it
                    // also discards an expired record before that record could count as busy.
                    if (this.activeCall != null || getPendingCall() != null) {
                        sendSignal(lowerCase, "mail-call-decline", new JSONObject().put("callId", optString).put("reason", "busy").put("declinedAt", System.currentTimeMillis()));
                        return;
                    }
                }
                // The display name falls back from the invitation's callerName to the sender's
                // displayName and finally to the address.
                String optString2 = call.optString("callerName");
                if (optString2.isEmpty()) {
                    optString2 = sender.optString("displayName", lowerCase);
                }
                if (optString2.isEmpty()) {
                    optString2 = lowerCase;
                }
                // Recording the thread is best effort; a failure does not stop the call from being
                // offered.
                try {
                    settings.recordPeerThread(lowerCase, optString2, "Incoming call");
                } catch (Exception e) {
                }
                JSONObject put = new JSONObject().put("callId", optString).put("contactId", lowerCase).put("contactName", optString2).put("senderId", sender.optString("accountId")).put("video", "video".equals(call.optString("kind"))).put("receivedAt", currentTimeMillis).put("expiresAt", optLong);
                // Overwrites any earlier record under call.pending; getPendingCall reads it back
                // and the busy check above depends on it.
                this.store.setSetting("call.pending", put.toString());
                this.mainHandler.post(new TaskRunnable(this, put, optString, 15));
                // The follow-up runs at the invitation's expiry but never sooner than one second;
                // with the 30-second default the delay is 30000 ms.
                this.mainHandler.postDelayed(new CallActionRunnable(this, optString, 1), Math.max(1000, optLong - currentTimeMillis));
                return;
            }
        }
    }

    /**
     * Returns the stored pending call, or null. Unreadable and expired records are erased on read,
     * and for an expired one the notification whose id MailCallNotifier derives from the callId is
     * cancelled; a record without expiresAt reads as 0 and counts as expired.
     */
    public final synchronized JSONObject getPendingCall() {
        String setting = this.store.getSetting("call.pending", "");
        if (setting.isEmpty()) {
            return null;
        }
        try {
            JSONObject pending = new JSONObject(setting);
            if (pending.optLong("expiresAt") < System.currentTimeMillis()) {
                this.store.setSetting("call.pending", "");
                Context ctx = this.context;
                String optString = pending.optString("callId");
                NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.cancel(MailCallNotifier.hashNotificationId(optString));
                }
                return null;
            }
            return pending;
        } catch (Exception e) {
            this.store.setSetting("call.pending", "");
            return null;
        }
    }

    /**
     * Prepares local media and the peer connection for session, calling initFactory first so the
     * factory and EglBase exist. Audio is always set up; a video call needs a camera capturing
     * 1280x720 at 30 fps, and a missing or failing camera throws IllegalStateException, leaving
     * objects already created stored on the session.
     */
    public final synchronized void setupConnection(CallMediaSession session) {
        PeerConnection.RTCConfiguration rTCConfiguration;
        initFactory();
        AudioManager audioManager = this.context.getSystemService(AudioManager.class);
        if (audioManager != null) {
            // Mode 3 with speakerphone only for video calls; endActiveCall sets mode 0 and turns
            // the speaker off. The session's speakerphone flag records this initial choice for
            // getCallInfo.
            audioManager.setMode(3);
            audioManager.setSpeakerphoneOn(session.video);
        }
        session.speakerphone = session.video;
        AudioSource audioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
        session.audioSource = audioSource;
        session.audioTrack = peerConnectionFactory.createAudioTrack("ixvevio_audio", audioSource);
        if (session.video) {
            session.capturer = createCameraCapturer();
            if (session.capturer != null) {
                session.videoSource = peerConnectionFactory.createVideoSource(false);
                session.textureHelper = SurfaceTextureHelper.create("ExamplenetCamera", eglBase.getEglBaseContext());
                session.capturer.initialize(session.textureHelper, context, session.videoSource.getCapturerObserver());
                try {
                    session.capturer.startCapture(1280, 720, 30);
                } catch (Exception e) {
                    throw new IllegalStateException("The camera could not start.", e);
                }
                session.localVideoTrack = peerConnectionFactory.createVideoTrack("ixvevio_video", session.videoSource);
            } else {
                throw new IllegalStateException("No camera is available.");
            }
        }
        // Four STUN servers for address discovery plus one TURN entry whose four URLs cover plain,
        // TCP and TLS relaying when no direct path is found.
        rTCConfiguration = new PeerConnection.RTCConfiguration(Arrays.asList(new PeerConnection.IceServer[]{new PeerConnection.IceServer("stun:stun.cloudflare.com:3478"), new PeerConnection.IceServer("stun:stun.l.google.com:19302"), new PeerConnection.IceServer("stun:stun1.l.google.com:19302"), new PeerConnection.IceServer("stun:openrelay.metered.ca:80"), PeerConnection.IceServer.builder(Arrays.asList(new String[]{"turn:openrelay.metered.ca:80", "turn:openrelay.metered.ca:443?transport=tcp", "turns:openrelay.metered.ca:443", "turns:openrelay.metered.ca:443?transport=tcp"})).setUsername("openrelayproject").setPassword("openrelayproject").createIceServer()}));
        // Unified Plan is the semantics under which the addTrack calls with stream ids below
        // apply.
        rTCConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        session.peerConnection = peerConnectionFactory.createPeerConnection(rTCConfiguration, new CallPeerConnectionObserver(this, session));
        if (session.peerConnection != null) {
            // Audio and local video share the stream id "ixvevio_stream", so the remote side groups
            // them together.
            session.peerConnection.addTrack(session.audioTrack, Collections.singletonList("ixvevio_stream"));
            if (session.localVideoTrack != null) {
                session.peerConnection.addTrack(session.localVideoTrack, Collections.singletonList("ixvevio_stream"));
                return;
            }
            return;
        }
        // Reached only when createPeerConnection returned null.
        throw new IllegalStateException("The private call connection could not start.");
    }

    /**
     * Sends one call signal of the given kind, for example mail-call-end or mail-call-decline, as
     * a packet sealed for peer. A null or blank peer, or a recipient rejected by
     * requireMeshRecipient, goes to the error helpers with a message instead of sending.
     */
    public final void sendSignal(String peer, String kind, JSONObject payload) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject recipient;
        String peerAddress = peer;
        String signalKind = kind;
        JSONObject signalPayload = payload;
        MailSyncManager manager = this.settings;
        String missingPeerMessage = "Call peer is missing.";
        if (peerAddress != null) {
            String trim = peer.trim();
            String lowerCase = trim.toLowerCase(Locale.US);
            if (!trim.isEmpty()) {
                JSONObject currentAccount = manager.currentAccount();
                try {
                    recipient = manager.requireMeshRecipient(lowerCase);
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage() != null ? e.getMessage() : "";
                    // The lookup error is mapped by its text: a message mentioning not enrolled or
                    // mesh yields one naming the address, anything else a general one about which
                    // addresses support calls.
                    if (!message.contains("not enrolled") && !message.contains("mesh")) {
                        DispatchHelper.throwIllegalArgumentWithMessage("Calls only work with Examplenet network addresses (including company-hosted mailboxes).");
                        return;
                    }
                    ExceptionThrower.throwIllegalArgumentPair(lowerCase, " is not on the Examplenet network yet (or has not opened Mail to enroll call keys).");
                    return;
                }
                // The recipient record's own address wins over the typed one and is normalized
                // again before chatIdFor derives the conversation id.
                String recipientTrimmed = String.valueOf(recipient.optString("address", lowerCase)).trim();
                String noAddress = "";
                String recipientAddress = recipientTrimmed.toLowerCase(Locale.US);
                String chatId = MailDatabase.chatIdFor(recipientAddress);
                // The payload is copied through its JSON text so the caller fields added below
                // never change the caller's object; a null payload starts empty.
                JSONObject body = signalPayload == null ? new JSONObject() : new JSONObject(payload.toString());
                // Caller fields are only filled when absent, so a payload can set its own;
                // callerName defaults to Mail when the account has no displayName.
                if (!body.has("callerAddress")) {
                    body.put("callerAddress", currentAccount.optString("address", noAddress));
                }
                if (!body.has("callerName")) {
                    body.put("callerName", currentAccount.optString("displayName", "Mail"));
                }
                JSONObject seal = SecureMailCrypto.sealMail(currentAccount, recipient, chatId, signalKind, body);
                boolean verify = false;
                // An exception from the ephemeral send counts as not sent.
                try {
                    verify = PacketVerifier.sendEphemeral(seal);
                } catch (Exception e) {
                }
                // When the send throws and the packet did not go out over the live socket, it is
                // queued under its own id and the outbox is flushed right away.
                try {
                    manager.apiClient.sendPacket(seal);
                } catch (Exception e2) {
                    if (!verify) {
                        manager.store.putOutbox(new JSONObject().put("id", seal.getString("id")).put("packet", seal).put("messageId", body.optString("callId", seal.getString("id"))).put("recipientAddress", recipientAddress).put("transport", "native").put("kind", signalKind).put("attempts", 0).put("nextAttemptAt", 0).put("sendAt", 0).put("createdAt", System.currentTimeMillis()));
                        manager.flushOutbox();
                        return;
                    }
                }
                // Reached when the API send succeeded, or failed after the ephemeral send went
                // through: a second copy is queued under the packet id plus _r, due 1500 ms from
                // now, with errors ignored. messageId is the callId when present, else the packet
                // id.
                try {
                    manager.store.putOutbox(new JSONObject().put("id", seal.getString("id") + "_r").put("packet", seal).put("messageId", body.optString("callId", seal.getString("id"))).put("recipientAddress", recipientAddress).put("transport", "native").put("kind", signalKind).put("attempts", 0).put("nextAttemptAt", System.currentTimeMillis() + 1500).put("sendAt", 0).put("createdAt", System.currentTimeMillis()));
                } catch (Exception e) {
                }
                return;
            }
        }
        DispatchHelper.throwIllegalArgumentWithMessage(missingPeerMessage);
    }

    /**
     * A snapshot taken under the monitor, or null with no call; the last argument is the inverse
     * of videoMuted, so true means local video is on.
     */
    public final CallInfo getCallInfo() {
        synchronized (this) {
            CallMediaSession session = this.activeCall;
            if (session != null) {
                CallInfo info = new CallInfo(session.callId, session.contactId, session.video, session.contactName, session.state, session.incoming, session.micMuted, session.speakerphone, !session.videoMuted);
                return info;
            }
            return null;
        }
    }
}
