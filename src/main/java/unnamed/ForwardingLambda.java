/*
 * Wraps another Action1 and forwards each id to it unchanged. The target's result is dropped and
 * Unit is always returned; kind does not affect the behaviour.
 */
package unnamed;

import kotlin.Unit;

/** Passes an outbox item's id on to the retry (kind 2) or discard (kind 3) callback. */
public final class ForwardingLambda implements Action1 {
    public final Action1 target;
    public final int kind;

    public ForwardingLambda(Action1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        this.target.invoke(id);
        return Unit.INSTANCE;
    }
}
