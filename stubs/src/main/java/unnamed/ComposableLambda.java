package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Jetpack Compose's ComposableLambdaImpl: a composable lambda kept across passes
 * (remembered by key) whose body is the latest block given. Each invocation is a restart group of
 * its own, so a state read inside the body recomposes just the body. The block is whichever
 * function type the compiled code made it (Function2 with composer and changed flags, Function3
 * with a scope first, and so on); the arity of the call picks the form.
 */
public class ComposableLambda implements Function2, Function3, Function4, Function5, n20, ComposableContent, Lambda2 {
    final int key;
    final boolean tracked;
    Object block;
    private hf2 scope;

    public ComposableLambda(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    public ComposableLambda(int key, boolean tracked, Object block) {
        this(block, tracked, key);
    }

    /** Takes a new body; the pass that used the old one recomposes. */
    public final void update(Object newBlock) {
        if (newBlock != block) {
            block = newBlock;
            if (tracked && scope != null) {
                scope.invalidate();
            }
        }
    }

    private Object call(Object[] args, bw0 composer, int changed) {
        composer.startRestartGroup(key);
        // The changed flags are passed on as given, while Compose's version also ORs in bits
        // saying whether this lambda instance itself changed since the last pass.
        Object result = Lambdas.invokeComposable(block, args, composer, changed);
        hf2 s = composer.endRestartGroup();
        if (s != null) {
            // Only the latest scope is kept, so update invalidates just the last place that
            // invoked this lambda; Compose tracks every scope that invoked it.
            scope = s;
            s.block = new Restart(this, args);
        }
        return result;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return call(new Object[0], (bw0) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return call(new Object[] {p1}, (bw0) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2}, (bw0) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(new Object[] {p1, p2, p3}, (bw0) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object h(bw0 composer, int changed) {
        return call(new Object[0], composer, changed);
    }

    @Override
    public final Object i(Object p1, bw0 composer, int changed) {
        return call(new Object[] {p1}, composer, changed);
    }

    public final Object compose(int changed, bw0 composer) {
        return call(new Object[0], composer, changed);
    }

    public final Object composeWith(Object p1, bw0 composer, Integer changed) {
        return call(new Object[] {p1}, composer, changed);
    }

    private static final class Restart implements Function2 {
        private final ComposableLambda lambda;
        private final Object[] args;

        Restart(ComposableLambda lambda, Object[] args) {
            this.lambda = lambda;
            this.args = args;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with changed set to 1 and drops the flags of the earlier call, while
            // Compose's restart reuses those flags with the force bit added.
            return lambda.call(args, (bw0) composer, 1);
        }
    }
}
