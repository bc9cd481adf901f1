// Stand-in for WebRTC's org.webrtc.DefaultVideoDecoderFactory: no codecs run here, so it only
// carries its EGL context.
package org.webrtc;

/**
 * Unlike WebRTC's class, this one creates no decoders and offers no codecs; it only keeps the
 * context.
 */
public class DefaultVideoDecoderFactory {
    public final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
