// Stand-in for WebRTC's org.webrtc.MediaSource: a source that can be disposed.
package org.webrtc;

public class MediaSource {
    private boolean disposed;

    public synchronized void dispose() {
        if (disposed) throw new IllegalStateException("MediaSource has been disposed.");
        disposed = true;
    }
}
