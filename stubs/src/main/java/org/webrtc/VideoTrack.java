// Stand-in for WebRTC's org.webrtc.VideoTrack: a video track that keeps its sinks. No frames are
// produced here, so the sinks only record that they are attached.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public synchronized void addSink(VideoSink sink) {
        if (sink == null) throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        checkTrackExists();
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public synchronized void removeSink(VideoSink sink) {
        checkTrackExists();
        sinks.remove(sink);
    }

    @Override
    public synchronized void dispose() {
        sinks.clear();
        super.dispose();
    }
}
