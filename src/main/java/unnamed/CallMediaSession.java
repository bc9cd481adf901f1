/*
 * Gathers all of one call's changing state in plain public fields: its final identity and
 * direction, the toggles and retry count, the WebRTC tracks, sources and capturer, and the
 * renderers. The class does no synchronization of its own.
 */
package unnamed;

import java.util.ArrayList;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * The one active call: who it is with, its state text, its media objects and peer connection, and
 * the renderers the call screen attached. CallManager reads and writes it under its own lock.
 */
public final class CallMediaSession {
    public final String callId;
    public final String contactId;
    public final String contactName;
    public final boolean video;
    public final boolean incoming;
    /**
     * Volatile, so a write is seen by threads that read it outside CallManager's lock; the shown
     * code compares it with "ringing" and "connected".
     */
    public volatile String state = "";
    public boolean speakerphone;
    public boolean micMuted;
    public boolean videoMuted;
    /**
     * Once this is true, a late CallTimeoutTask for this session returns without renegotiating.
     */
    public boolean ended;
    public int reconnectAttempts;
    public PeerConnection peerConnection;
    public final ArrayList<IceCandidate> pendingCandidates = new ArrayList<>();
    public MediaSource audioSource;
    public AudioTrack audioTrack;
    public CameraVideoCapturer capturer;
    public VideoSource videoSource;
    public SurfaceTextureHelper textureHelper;
    public VideoTrack localVideoTrack;
    public VideoTrack remoteVideoTrack;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;
    /**
     * CallTimeoutTask clears this only while it still points at that task, so a task scheduled
     * later is not lost.
     */
    public CallTimeoutTask timeoutTask;

    public CallMediaSession(String callId, String contactId, String contactName, boolean video, boolean incoming) {
        this.callId = callId;
        this.contactId = contactId;
        this.contactName = contactName;
        this.video = video;
        this.incoming = incoming;
    }
}
