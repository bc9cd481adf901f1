/*
 * Implements CameraX's CameraFactory.Provider by passing every argument unchanged to a new
 * Camera2CameraFactory, giving a separate factory on each call.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long timeLimit)
            throws InitializationException {
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, timeLimit);
    }
}
