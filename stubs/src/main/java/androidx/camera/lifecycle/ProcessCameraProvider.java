// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to the
// stand-in camera (CameraStandIn) for a lifecycle owner. The camera is active from ON_START to
// ON_STOP of the owner and unbound at ON_DESTROY.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraStandIn;
import androidx.camera.core.ImmediateFuture;
import androidx.camera.core.UseCase;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.LifecycleOwner2;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) throw new NullPointerException("context");
        return new ImmediateFuture<>(INSTANCE);
    }

    /**
     * CameraX throws IllegalStateException when this is called off the main thread; this stub
     * binds from any thread.
     */
    public Camera bindToLifecycle(LifecycleOwner2 owner, CameraSelector selector, UseCase... useCases) {
        return CameraStandIn.bind(owner, selector, useCases);
    }

    public void unbind(UseCase... useCases) {
        CameraStandIn.unbind(useCases);
    }

    public void unbindAll() {
        CameraStandIn.unbindAll();
    }
}
