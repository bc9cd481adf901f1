package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** Stands in for kotlinx.coroutines' DisposeOnCompletion: a completion handler that disposes a handle. */
public final class HandleDisposer implements Function1<Throwable, Unit> {
    private final DisposableHandle handle;

    public HandleDisposer(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
