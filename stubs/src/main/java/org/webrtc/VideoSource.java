// Stand-in for WebRTC's org.webrtc.VideoSource: a video source that records whether a capturer
// feeding it is running.
package org.webrtc;

public class VideoSource extends MediaSource {
    final boolean isScreencast;
    private volatile boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            // WebRTC's observer sets the native source state; here only this flag changes.
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
