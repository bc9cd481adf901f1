// Stand-in for WebRTC's org.webrtc.RtpSender: the sending side of one local track, with its
// encoding parameters.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RtpSender {
    private final MediaStreamTrack track;
    final List<String> streamIds;
    private RtpParameters parameters = new RtpParameters(new ArrayList<>(Collections.singletonList(new RtpParameters.Encoding())));

    RtpSender(MediaStreamTrack track, List<String> streamIds) {
        this.track = track;
        this.streamIds = new ArrayList<>(streamIds);
    }

    public MediaStreamTrack track() {
        return track;
    }

    public synchronized RtpParameters getParameters() {
        return parameters.copy();
    }

    public synchronized boolean setParameters(RtpParameters parameters) {
        // The encodings cannot be added or removed through setParameters.
        if (parameters == null || parameters.encodings.size() != this.parameters.encodings.size()) return false;
        // Unlike WebRTC, no transaction id is checked, so parameters not from the latest
        // getParameters are accepted.
        this.parameters = parameters.copy();
        return true;
    }
}
