package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.coroutines' cancellation handlers merged under the renamed name HandleWrapper,
 * chosen by kind. Kind 0 (CancelFutureOnCancel, as ExecutorDispatcher registers it): when the
 * continuation is cancelled, the scheduled future is cancelled without interrupting it.
 */
public final class HandleWrapper implements Function1 {
    public final int kind;
    public final Future future;

    public HandleWrapper(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public Object invoke(Object cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
