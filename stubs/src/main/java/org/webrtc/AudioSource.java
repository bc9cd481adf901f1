// Stand-in for WebRTC's org.webrtc.AudioSource: an audio source without a microphone behind it.
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
