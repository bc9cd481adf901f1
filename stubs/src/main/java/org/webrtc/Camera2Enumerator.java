// Stand-in for WebRTC's org.webrtc.Camera2Enumerator: there is no camera here, so it lists one
// back camera ("0") and one front camera ("1"), as a typical phone does.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator implements CameraEnumerator {
    static final String[] DEVICE_NAMES = {"0", "1"};

    final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }

    @Override
    public String[] getDeviceNames() {
        return DEVICE_NAMES.clone();
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return "1".equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        for (String name : DEVICE_NAMES) {
            if (name.equals(deviceName)) return new CameraCapturer(deviceName, eventsHandler);
        }
        // An unknown name gives null here; WebRTC's capturer throws IllegalArgumentException for a
        // camera name its enumerator does not list.
        return null;
    }

    /** A camera capturer with no image sensor: it tracks its camera and capture format only. */
    static final class CameraCapturer implements CameraVideoCapturer {
        private final CameraEventsHandler eventsHandler;
        private String cameraName;
        private CapturerObserver capturerObserver;
        private boolean capturing;
        private boolean disposed;
        int width;
        int height;
        int framerate;

        CameraCapturer(String cameraName, CameraEventsHandler eventsHandler) {
            this.cameraName = cameraName;
            this.eventsHandler = eventsHandler;
        }

        @Override
        public synchronized void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
            if (disposed) throw new IllegalStateException("capturer is disposed.");
            this.capturerObserver = capturerObserver;
        }

        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            if (disposed) throw new IllegalStateException("capturer is disposed.");
            if (capturerObserver == null) throw new IllegalStateException("capturer is not initialized.");
            this.width = width;
            this.height = height;
            this.framerate = framerate;
            if (eventsHandler != null) eventsHandler.onCameraOpening(cameraName);
            capturing = true;
            // Starts at once on the calling thread and never delivers a frame; WebRTC opens the
            // camera on its capture thread and then passes frames to the observer.
            capturerObserver.onCapturerStarted(true);
        }

        @Override
        public synchronized void stopCapture() {
            if (!capturing) return;
            capturing = false;
            capturerObserver.onCapturerStopped();
            if (eventsHandler != null) eventsHandler.onCameraClosed();
        }

        @Override
        public synchronized void switchCamera(CameraSwitchHandler switchEventsHandler) {
            if (disposed || !capturing) {
                if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchError("Camera is not running.");
                return;
            }
            cameraName = "1".equals(cameraName) ? "0" : "1";
            if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone("1".equals(cameraName));
        }

        @Override
        public synchronized void dispose() {
            stopCapture();
            disposed = true;
        }
    }
}
