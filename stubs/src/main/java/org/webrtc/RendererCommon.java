// Stand-in for WebRTC's org.webrtc.RendererCommon: renderer scaling modes and event callbacks.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    /** Told about rendered frames; no frames are rendered here. */
    public interface RendererEvents {
    }
}
