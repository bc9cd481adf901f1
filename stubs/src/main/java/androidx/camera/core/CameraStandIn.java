// Part of the CameraX stand-in (there is no camera here): the device behind the bound cameras. A
// run or test supplies the picture the camera sees with showImage; every active bound camera hands
// it to its ImageAnalysis use cases. The torch state of the bound camera can be read back.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleEvent;
import unnamed.LifecycleObserver;
import unnamed.LifecycleOwner2;

public final class CameraStandIn {
    private static final List<BoundCamera> CAMERAS = new ArrayList<>();

    private CameraStandIn() {
    }

    /** The picture in front of the camera: delivered to the analyzers of every active camera. */
    public static void showImage(Bitmap frame) {
        for (BoundCamera camera : cameras()) {
            if (!camera.active) continue;
            for (UseCase useCase : camera.useCases()) {
                if (useCase instanceof ImageAnalysis) ((ImageAnalysis) useCase).offer(frame);
            }
        }
    }

    /** Whether the torch of a bound camera is on. */
    public static boolean isTorchOn() {
        for (BoundCamera camera : cameras()) {
            if (camera.torch) return true;
        }
        return false;
    }

    /** ProcessCameraProvider.bindToLifecycle: the owner's camera, open while the owner is started. */
    public static Camera bind(LifecycleOwner2 owner, CameraSelector selector, UseCase... useCases) {
        BoundCamera camera;
        boolean added;
        synchronized (CameraStandIn.class) {
            added = true;
            for (BoundCamera existing : CAMERAS) {
                if (existing.owner == owner) added = false;
            }
            camera = open(owner, selector);
        }
        for (UseCase useCase : useCases) camera.add(useCase);
        if (added) {
            BoundCamera bound = camera;
            owner.lifecycle().addObserver(new LifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner2 source, LifecycleEvent event) {
                    if (event == LifecycleEvent.ON_START) {
                        bound.active = true;
                    } else if (event == LifecycleEvent.ON_STOP) {
                        bound.active = false;
                        bound.torch = false;
                    } else if (event == LifecycleEvent.ON_DESTROY) {
                        bound.removeAll();
                        close(bound);
                    }
                }
            });
        }
        return camera;
    }

    /** ProcessCameraProvider.unbind: a camera left without use cases is closed. */
    public static void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            BoundCamera camera = useCase.camera;
            if (camera != null && camera.remove(useCase)) close(camera);
        }
    }

    /** ProcessCameraProvider.unbindAll. */
    public static void unbindAll() {
        for (BoundCamera camera : cameras()) {
            camera.removeAll();
            close(camera);
        }
    }

    static synchronized List<BoundCamera> cameras() {
        return new ArrayList<>(CAMERAS);
    }

    static synchronized BoundCamera open(Object owner, CameraSelector selector) {
        for (BoundCamera camera : CAMERAS) {
            if (camera.owner == owner) {
                if (camera.lensFacing != selector.lensFacing) {
                    throw new IllegalArgumentException("The lifecycle owner is already bound to another camera.");
                }
                return camera;
            }
        }
        BoundCamera camera = new BoundCamera(owner, selector.lensFacing);
        CAMERAS.add(camera);
        return camera;
    }

    static synchronized void close(BoundCamera camera) {
        camera.active = false;
        camera.torch = false;
        CAMERAS.remove(camera);
    }

    /** One camera bound to one lifecycle owner, with its use cases and torch. */
    static final class BoundCamera implements Camera, CameraControl {
        final Object owner;
        final int lensFacing;
        private final List<UseCase> useCases = new ArrayList<>();
        volatile boolean active;
        volatile boolean torch;

        BoundCamera(Object owner, int lensFacing) {
            this.owner = owner;
            this.lensFacing = lensFacing;
        }

        synchronized List<UseCase> useCases() {
            return new ArrayList<>(useCases);
        }

        synchronized void add(UseCase useCase) {
            if (useCase.camera != null && useCase.camera != this) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            useCase.camera = this;
            if (!useCases.contains(useCase)) useCases.add(useCase);
        }

        synchronized boolean remove(UseCase useCase) {
            if (useCases.remove(useCase)) useCase.camera = null;
            return useCases.isEmpty();
        }

        synchronized void removeAll() {
            for (UseCase useCase : useCases) useCase.camera = null;
            useCases.clear();
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture<Void> enableTorch(boolean on) {
            // The back camera has the flash unit; the torch only lights while the camera is open.
            if (!active) throw new IllegalStateException("Camera is not active.");
            // CameraX reports both cases through a failed future instead: an inactive camera, and
            // a camera without a flash unit. Here an inactive camera throws, and a front camera
            // succeeds with the torch left off.
            torch = on && lensFacing == CameraSelector.LENS_FACING_BACK;
            return new ImmediateFuture<>(null);
        }
    }
}
