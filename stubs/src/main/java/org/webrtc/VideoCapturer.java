// Stand-in for WebRTC's org.webrtc.VideoCapturer: a capturer that feeds a video source.
package org.webrtc;

import android.content.Context;

/**
 * Lacks WebRTC's changeCaptureFormat and isScreencast methods.
 */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
