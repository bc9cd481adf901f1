package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/** Stand-in for the invocation of Jetpack Compose's composable function types: calls a composable block with its scope arguments, the composer and the changed flags. */
public final class Lambdas {
    private Lambdas() {
    }

    public static Object invokeComposable(Object block, Object[] args, bw0 composer, int changed) {
        if (block == null) {
            return kotlin.Unit.INSTANCE;
        }
        Integer flags = changed;
        switch (args.length) {
            case 0:
                if (block instanceof n20 && !(block instanceof ComposableLambda)) {
                    return ((n20) block).h(composer, changed);
                }
                return ((Function2) block).invoke(composer, flags);
            case 1:
                if (block instanceof Function3) {
                    return ((Function3) block).invoke(args[0], composer, flags);
                }
                if (block instanceof n20 && !(block instanceof ComposableLambda)) {
                    return ((n20) block).i(args[0], composer, changed);
                }
                return ((Function2) block).invoke(composer, flags);
            case 2:
                if (block instanceof Function4) {
                    return ((Function4) block).invoke(args[0], args[1], composer, flags);
                }
                return invokeComposable(block, new Object[] {args[0]}, composer, changed);
            default:
                if (block instanceof Function5) {
                    return ((Function5) block).invoke(args[0], args[1], args[2], composer, flags);
                }
                return invokeComposable(block, new Object[] {args[0], args[1]}, composer, changed);
        }
    }

    /** Calls a content slot with no scope. */
    public static void content(Object slot, bw0 composer) {
        if (slot != null) {
            invokeComposable(slot, new Object[0], composer, 0);
        }
    }

    /** Calls a content slot that takes a scope (RowScope, ColumnScope, BoxScope...). */
    public static void content(Object slot, Object scope, bw0 composer) {
        if (slot != null) {
            invokeComposable(slot, new Object[] {scope}, composer, 0);
        }
    }

    /** Runs a click or other plain callback of any function shape. */
    public static void run(Object action) {
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }

    public static void run(Object action, Object arg) {
        if (action instanceof Function1) {
            ((Function1) action).invoke(arg);
        } else {
            run(action);
        }
    }
}
