package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the restore lambda of Jetpack Compose's SelectionRegistrarImpl.Saver: a registrar issuing ids from the saved one. */
public final class RestoreLambda implements Function1 {
    private final int kind;

    public RestoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new PendingFrameQueue((Long) saved);
    }
}
