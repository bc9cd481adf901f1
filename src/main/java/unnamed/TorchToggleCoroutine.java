/*
 * Suspend lambda over two MutableAttachmentFlow holders whose behavior is chosen by stateId. Mode
 * 0 stamps the current time into the first flow and resets the second to 0. Mode 1 flags the
 * second flow when the first holds an account with an editing draft. Any other value sets the
 * camera torch from the second flow. No branch suspends, and each returns Unit.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TorchToggleCoroutine extends ContinuationImpl2 implements Function2 {
    public final MutableAttachmentFlow cameraState;
    public final MutableAttachmentFlow torchState;
    /**
     * Also the branch selector. create copies it so a fresh instance keeps the same behavior, and
     * it maps any value other than 0 and 1 to 2.
     */
    public final int stateId;

    public TorchToggleCoroutine(MutableAttachmentFlow mutableAttachmentFlow, MutableAttachmentFlow mutableAttachmentFlow2, Continuation continuation, int k) {
        super(2, continuation);
        this.stateId = k;
        this.cameraState = mutableAttachmentFlow;
        this.torchState = mutableAttachmentFlow2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        switch (stateId) {
            case 1:
                // Both branches do the same thing: build a new instance bound to the caller's
                // continuation and run it at once with Unit.
                return ((TorchToggleCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            default:
                return ((TorchToggleCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (stateId) {
            case 0:
                return new TorchToggleCoroutine(cameraState, torchState, continuation, 0);
            case 1:
                return new TorchToggleCoroutine(cameraState, torchState, continuation, 1);
            default:
                return new TorchToggleCoroutine(cameraState, torchState, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (stateId) {
            case 0:
                // Rethrows a failed incoming result before any flow is touched.
                ResultChecks.throwOnFailure(obj);
                cameraState.setValue(Long.valueOf(System.currentTimeMillis()));
                torchState.setValue(0L);
                break;
            case 1:
                ResultChecks.throwOnFailure(obj);
                // Mode 1 requires cameraState to hold a CalendarAccountData. torchState is set to true
                // only while a draft is being edited, and it is never cleared here.
                if (((CalendarAccountData) cameraState.getValue()).editingDraft != null) {
                    ComposeMailKt.writeBooleanState(torchState, true);
                    break;
                }
                break;
            default:
                ResultChecks.throwOnFailure(obj);
                try {
                    // Expects the first flow to hold a Camera or null and the second to hold a
                    // Boolean. A null camera or control leaves the torch unchanged. Any exception
                    // thrown here, including a bad cast, is caught, so the call still returns
                    // Unit.
                    Camera camera = (Camera) cameraState.getValue();
                    if (camera != null) {
                        CameraControl cameraControl = camera.getCameraControl();
                        if (cameraControl != null) {
                            cameraControl.enableTorch(((Boolean) torchState.getValue()).booleanValue());
                            break;
                        }
                    }
                } catch (Exception e) {
                }
                break;
        }
        return unit;
    }
}
