// Stand-in for WebRTC's org.webrtc.EglBase: an EGL context holder. There is no GPU here, so the
// context is a plain object that renderers and codec factories share.
package org.webrtc;

public final class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    private EglBase() {
    }

    /**
     * Unlike WebRTC's create(), this sets up no EGL display or surface.
     */
    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
