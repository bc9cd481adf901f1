package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlinx.coroutines.BuildersKt under its obfuscated name: a is launch, b is withContext.
 * b's continuation is typed Object: Kotlin takes a Java method whose last parameter is a Continuation for a
 * suspend function, and the .kt state machines pass their continuation explicitly.
 */
public final class kp4 extends Coroutines {
    private kp4() {
    }

    public static JobHandle a(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Object b(CoroutineContext context, Function2 block, Object continuation) {
        return withContext(context, block, (Continuation) continuation);
    }
}
