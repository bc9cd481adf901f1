// Stand-in for CameraX's androidx.camera.core.CameraX: the process camera setup. The stand-in
// camera (CameraStandIn) needs no hardware set-up, so initializing reports success at once.
package androidx.camera.core;

import android.content.Context;

import java.util.concurrent.Executor;

import unnamed.ResultCallback;

public final class CameraX {
    private volatile boolean initialized;

    public void initialize(Context context, Executor executor, ResultCallback callback) {
        executor.execute(() -> {
            if (context == null) {
                callback.onFailure(new IllegalStateException("CameraX is not configured properly."));
                return;
            }
            initialized = true;
            callback.onSuccess();
        });
    }
}
