/*
 * Wraps FlowCollector.emit as a three-argument Kotlin function reference, with a shared INSTANCE,
 * so it can be passed wherever a Function3 is expected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

public final class EmitReference extends FunctionReferenceBase implements Function3 {
    public static final EmitReference INSTANCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, kotlin.jvm.internal.CallableReference.NO_RECEIVER, name, signature);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // Returns emit's result directly, which for a suspending call may be the coroutine
        // suspension marker rather than a finished value.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
