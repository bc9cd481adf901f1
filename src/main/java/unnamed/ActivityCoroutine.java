/*
 * Is the suspend lambda a lifecycle scope runs. invoke builds a fresh copy through create with the
 * caller's continuation and runs its body. The body only rethrows a failed result and then returns
 * Unit.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine MainActivity.onCreate starts on its lifecycle scope (main thread), kind 7. Nothing
 * in the code gives kind 7 work of its own: the start-up work that needs the activity runs from
 * the composed screen (MainScreenContent's effects: fully drawn, the notification permission) and
 * from onStart/onStop (LifecycleSyncTask), so the body completes at once.
 */
public final class ActivityCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityCoroutine(MainActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies activity and kind into a new instance, because each coroutine start needs its own
        // continuation.
        return new ActivityCoroutine(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ActivityCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception when the resumed result is a failure, so a failed start surfaces
        // instead of completing quietly.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
