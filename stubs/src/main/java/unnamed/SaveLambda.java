package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the save lambda of Jetpack Compose's SelectionRegistrarImpl.Saver: the next id to issue. */
public final class SaveLambda implements Function2 {
    private final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        return ((PendingFrameQueue) value).nextId.get();
    }
}
