package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stands in for Compose's text-drag gesture loops (kind 1 the pre-drag, kind 2 the drag detection a
 * pointer-input scope runs for a TextDragObserver). Such a loop waits for pointer events until its
 * scope is cancelled; the Compose stand-in delivers no pointer-drag events, so the loop only waits
 * for that cancellation.
 */
public final class SendDraftCoroutine extends hz2 implements fv0 {
    public final int kind;
    public final MailThread scope;
    public final MailFolder observer;
    public int label;

    public SendDraftCoroutine(MailThread scope, MailFolder observer, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.observer = observer;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SendDraftCoroutine) l((Continuation) continuation, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new SendDraftCoroutine(this.scope, this.observer, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            return DelayKt.awaitCancellation(this);
        }
        return Unit.INSTANCE;
    }
}
