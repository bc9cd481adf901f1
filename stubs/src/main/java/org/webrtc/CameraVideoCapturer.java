// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer: a camera capturer that can switch between
// the cameras its enumerator lists.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /**
     * WebRTC's also reports errors, disconnects, freezes and first frames.
     */
    interface CameraEventsHandler {
        void onCameraOpening(String cameraName);

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
