package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for an obfuscated multi-body suspend lambda (kotlin SuspendLambda). Kind 14 is the body
 * repeatOnLifecycle launches on each start event: it holds the fx1 lock while it runs the block in a child
 * coroutineScope, and releases the lock however the block ends.
 */
public final class j9 extends hz2 implements fv0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;
    public int label;

    public j9(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public j9(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, null, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((j9) l((g70) completion, scope)).n(xc3.a);
    }

    @Override
    public g70 l(g70 completion, Object value) {
        return new j9(first, second, third, fourth, completion, kind);
    }

    @Override
    public Object n(Object result) {
        // Only body 14 runs in this stub; any other kind throws as soon as it is invoked instead
        // of running a body.
        if (kind != 14) {
            throw new UnsupportedOperationException("j9 body " + kind + " is not available");
        }
        fx1 lock = (fx1) first;
        Object suspended = q80.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                label = 1;
                if (lock.d(this) == suspended) {
                    return suspended;
                }
                // fall through: the lock was free
            case 1:
                ResultChecks.throwOnFailure(result);
                label = 2;
                try {
                    Object done = CoroutineScopeKt.coroutineScope((Function2) second, this);
                    if (done == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    lock.f(null);
                    throw e;
                }
                lock.f(null);
                return xc3.a;
            case 2:
                try {
                    ResultChecks.throwOnFailure(result);
                } finally {
                    lock.f(null);
                }
                return xc3.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
