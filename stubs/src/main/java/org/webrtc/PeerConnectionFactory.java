// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory: creates the stand-in PeerConnections,
// sources and tracks. There is no native library here, so initialize only records the options.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static volatile InitializationOptions initializationOptions;

    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private DefaultVideoEncoderFactory videoEncoderFactory;
        private DefaultVideoDecoderFactory videoDecoderFactory;

        private Builder() {
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory videoEncoderFactory) {
            this.videoEncoderFactory = videoEncoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory videoDecoderFactory) {
            this.videoDecoderFactory = videoDecoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (initializationOptions == null || initializationOptions.applicationContext == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(videoEncoderFactory, videoDecoderFactory);
        }
    }

    final DefaultVideoEncoderFactory videoEncoderFactory;
    final DefaultVideoDecoderFactory videoDecoderFactory;

    private PeerConnectionFactory(DefaultVideoEncoderFactory videoEncoderFactory, DefaultVideoDecoderFactory videoDecoderFactory) {
        this.videoEncoderFactory = videoEncoderFactory;
        this.videoDecoderFactory = videoDecoderFactory;
    }

    public static void initialize(InitializationOptions options) {
        initializationOptions = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Returns null, as WebRTC does, when the configuration cannot be used. */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (rtcConfig == null || observer == null) return null;
        if (rtcConfig.iceServers != null) {
            for (PeerConnection.IceServer server : rtcConfig.iceServers) {
                for (String url : server.urls) {
                    // A stuns: URL gives null here, unlike WebRTC, which accepts the stun:,
                    // stuns:, turn: and turns: schemes.
                    if (!url.startsWith("stun:") && !url.startsWith("turn:") && !url.startsWith("turns:")) return null;
                }
            }
        }
        return new PeerConnection(rtcConfig, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // The source is ignored here; in WebRTC the track is created on that source's native
        // audio.
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        // The source is ignored here too; in WebRTC the track carries that source's frames.
        return new VideoTrack(id);
    }
}
