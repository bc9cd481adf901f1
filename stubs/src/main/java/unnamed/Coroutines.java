package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for kotlinx.coroutines.BuildersKt (renamed Coroutines, and through subclasses kp4 and
 * CoroutineLauncher): launch(scope, context, block, defaultsMask) starts the block as a kotlinx coroutine;
 * bit 1 of the mask means "no context given". withContext runs the block on the given context.
 */
public class Coroutines {
    protected Coroutines() {
    }

    public static JobHandle launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new JobHandle(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block));
    }

    /**
     * withContext as the .kt files call it: a Java method whose last parameter is a Continuation is a suspend
     * function to Kotlin, so runOn(context, block) suspends there.
     */
    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
