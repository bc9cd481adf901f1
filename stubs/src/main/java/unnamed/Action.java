package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.jvm.functions.Function0 as the renamed code spells it: implementers override one of
 * invoke/run/call/get/execute/compute/submit/check and callers call any of them; the defaults form a ring,
 * so every spelling reaches the one that is overridden. pu0 is the same Function0 under its obfuscated name.
 */
public interface Action extends Function0, pu0 {
    default Object a() { return call(); }
    /**
     * Unlike Function0's abstract invoke, this has a body, so a class that overrides no member of
     * the ring compiles and then loops until StackOverflowError.
     */
    default Object invoke() { return run(); }
    default Object run() { return call(); }
    default Object call() { return get(); }
    default Object get() { return execute(); }
    default Object execute() { return compute(); }
    default Object compute() { return submit(); }
    default Object submit() { return check(); }
    default Object check() { return invoke(); }
}
