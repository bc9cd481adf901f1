// Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper: the texture a camera would draw into.
// There is no GPU here, so it only has a name and a lifetime.
package org.webrtc;

public class SurfaceTextureHelper {
    final String threadName;
    final EglBase.Context sharedContext;
    private boolean disposed;

    private SurfaceTextureHelper(String threadName, EglBase.Context sharedContext) {
        this.threadName = threadName;
        this.sharedContext = sharedContext;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        // No thread is started and null is never returned, unlike WebRTC's create.
        return new SurfaceTextureHelper(threadName, sharedContext);
    }

    public synchronized void dispose() {
        disposed = true;
    }
}
