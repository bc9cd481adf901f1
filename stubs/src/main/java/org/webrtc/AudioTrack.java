// Stand-in for WebRTC's org.webrtc.AudioTrack: an audio track without a microphone behind it.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
