// Stand-in for WebRTC's org.webrtc.MediaStreamTrack: a track with an id, a kind and an enabled
// flag. No media flows through it.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    private final String id;
    private final String kind;
    private boolean enabled = true;
    private boolean disposed;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        checkTrackExists();
        return id;
    }

    public String kind() {
        checkTrackExists();
        return kind;
    }

    /**
     * Always returns true. The stored flag has no enabled() getter, as it has in WebRTC.
     */
    public synchronized boolean setEnabled(boolean enable) {
        checkTrackExists();
        enabled = enable;
        return true;
    }

    public synchronized void dispose() {
        checkTrackExists();
        disposed = true;
    }

    synchronized void checkTrackExists() {
        if (disposed) throw new IllegalStateException("MediaStreamTrack has been disposed.");
    }
}
