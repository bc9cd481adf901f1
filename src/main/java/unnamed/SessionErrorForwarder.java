/*
 * Implements CameraX's SessionConfig.ErrorListener for one of five targets chosen by kind: 0
 * ImageAnalysis, 1 ImageCapture, 2 Preview, 3 SessionConfig.ValidatingBuilder, and 4 or any other
 * value VideoCapture. onError casts the target to that type and passes it, with the config and
 * error, to the type's static a or c method. A target of a different type throws
 * ClassCastException.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final int kind;
    public final Object target;

    public SessionErrorForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ImageAnalysis.a((ImageAnalysis) obj, sessionConfig, sessionError);
                break;
            case 1:
                ImageCapture.c((ImageCapture) obj, sessionConfig, sessionError);
                break;
            case 2:
                Preview.a((Preview) obj, sessionConfig, sessionError);
                break;
            case 3:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) obj, sessionConfig, sessionError);
                break;
            default:
                VideoCapture.a((VideoCapture) obj, sessionConfig, sessionError);
                break;
        }
    }
}
