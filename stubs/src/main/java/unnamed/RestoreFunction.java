package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's SaveableStateHolderImpl.Saver restore lambda: a holder over the restored states. */
public final class RestoreFunction implements Function1 {
    private final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new BundleStateSaver((Map) saved);
    }
}
