// Stand-in for CameraX's androidx.camera.core.UseCase: something a camera can be bound with.
package androidx.camera.core;

public abstract class UseCase {
    /** The camera this use case is bound to, or null. */
    volatile CameraStandIn.BoundCamera camera;
}
