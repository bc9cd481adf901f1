// Stand-in for WebRTC's org.webrtc.MediaStream: the tracks a remote peer sends under one id.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    /**
     * Package-private with no getId(), unlike WebRTC's public getter.
     */
    final String id;

    MediaStream(String id) {
        this.id = id;
    }
}
