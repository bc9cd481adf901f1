package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;

import java.util.concurrent.Executor;

/**
 * One Runnable class for CameraX initialization; the constructor used decides the state.
 */
public final class CameraInitTask implements Runnable {
    public final int state;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int delay;
    public final ResultCallback callback;
    public final long timestamp;

    /**
     * Sets state 0.
     */
    public CameraInitTask(CameraX cameraX, Executor executor, long timestamp, int delay, Context context, ResultCallback resultCallback) {
        this.state = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.timestamp = timestamp;
        this.delay = delay;
        this.context = context;
        this.callback = resultCallback;
    }

    /**
     * Takes the same values in a different parameter order and sets state 1.
     */
    public CameraInitTask(CameraX camerax, Context context, Executor executor, int delay, ResultCallback callback, long timestamp) {
        this.state = 1;
        this.cameraX = camerax;
        this.context = context;
        this.executor = executor;
        this.delay = delay;
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int state = this.state;
        CameraX camerax = this.cameraX;
        ResultCallback resultCallback = this.callback;
        long timestamp = this.timestamp;
        // Any state other than 0 takes the default branch; both initialize the camera.
        switch (state) {
            case 0:
                camerax.initialize(this.context, this.executor, resultCallback);
                return;
            default:
                camerax.initialize(this.context, this.executor, resultCallback);
                return;
        }
    }
}
