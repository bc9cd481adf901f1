// Stand-in for WebRTC's org.webrtc.DefaultVideoEncoderFactory: no codecs run here, so it only
// carries its settings.
package org.webrtc;

/**
 * Unlike WebRTC's class, this one creates no encoders and lists no codecs; the two flags are only
 * stored.
 */
public class DefaultVideoEncoderFactory {
    public final EglBase.Context eglContext;
    public final boolean enableIntelVp8Encoder;
    public final boolean enableH264HighProfile;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
        this.eglContext = eglContext;
        this.enableIntelVp8Encoder = enableIntelVp8Encoder;
        this.enableH264HighProfile = enableH264HighProfile;
    }
}
