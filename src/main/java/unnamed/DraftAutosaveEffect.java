/*
 * A coroutine block that keeps its resume point in label, waits DEBOUNCE_MILLIS, then saves the
 * draft if allowed. l copies the block with a new continuation and invoke runs that copy, so each
 * start gets a fresh state machine over the same field states. The fields are read when the wait
 * ends, not at launch, so the save stores what was typed last.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.text.StringsKt;

/**
 * The compose screen's autosave effect. It is restarted whenever a field changes, so the wait at
 * its start debounces typing; then, unless a send is running or the draft was discarded, a draft
 * with any content is saved through onSave(draftKey, recipients, subject, body) and marked saved.
 */
public final class DraftAutosaveEffect extends SuspendLambda implements Action2 {
    /**
     * Two seconds without a change must pass before a save.
     */
    static final long DEBOUNCE_MILLIS = 2000L;

    public final Action4 onSave;
    public final String draftKey;
    public final MutableValue sending;
    public final MutableValue discarded;
    public final MutableValue to;
    public final MutableValue toInput;
    public final MutableValue cc;
    public final MutableValue ccInput;
    public final MutableValue bcc;
    public final MutableValue bccInput;
    public final MutableValue subject;
    public final MutableValue body;
    public final MutableValue saved;
    /**
     * 0 before the delay and 1 once the block has suspended in it; any other value means it was
     * resumed without invoke.
     */
    public int label;

    public DraftAutosaveEffect(Action4 onSave, String draftKey, MutableValue sending, MutableValue discarded, MutableValue to, MutableValue toInput,
            MutableValue cc, MutableValue ccInput, MutableValue bcc, MutableValue bccInput, MutableValue subject, MutableValue body, MutableValue saved,
            Continuation continuation) {
        super(2, continuation);
        this.onSave = onSave;
        this.draftKey = draftKey;
        this.sending = sending;
        this.discarded = discarded;
        this.to = to;
        this.toInput = toInput;
        this.cc = cc;
        this.ccInput = ccInput;
        this.bcc = bcc;
        this.bccInput = bccInput;
        this.subject = subject;
        this.body = body;
        this.saved = saved;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DraftAutosaveEffect) l((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new DraftAutosaveEffect(this.onSave, this.draftKey, this.sending, this.discarded, this.to, this.toInput, this.cc, this.ccInput,
                this.bcc, this.bccInput, this.subject, this.body, this.saved, continuation);
    }

    private boolean hasContent() {
        // A non-blank value in any recipient field, whether entered or still being typed, or in
        // the subject, counts as content on its own.
        MutableValue[] fields = {this.to, this.toInput, this.cc, this.ccInput, this.bcc, this.bccInput, this.subject};
        for (MutableValue field : fields) {
            if (!StringsKt.isBlank((String) field.getValue())) {
                return true;
            }
        }
        // The body always holds the signature markup, so only text beyond tags counts.
        String bodyText = ((String) this.body.getValue()).replaceAll("<[^>]*>", "");
        return !StringsKt.isBlank(bodyText);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // If delay suspends, the method returns here and is later resumed with label 1,
                // taking the case 1 branch. If the block is cancelled during the wait, as when the
                // effect restarts, throwOnFailure rethrows and nothing is saved.
                if (DelayKt.delay(DEBOUNCE_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // These checks run after the wait, so a send started or a discard made during the wait
        // stops the save.
        if (!(Boolean) this.sending.getValue() && !(Boolean) this.discarded.getValue() && hasContent()) {
            this.onSave.invoke(this.draftKey, MailListKt.buildRecipients(this.to, this.toInput, this.cc, this.ccInput, this.bcc, this.bccInput),
                    (String) this.subject.getValue(), (String) this.body.getValue());
            // saved is set only after onSave has returned.
            this.saved.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
