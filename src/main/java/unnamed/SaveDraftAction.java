/*
 * Click action that forwards its captured values to MailListKt.saveDraftAndClose. The saving and
 * closing logic lives there, and this class only adapts onSave to the type that method takes.
 */
package unnamed;

import kotlin.Unit;

/**
 * Leaving the compose screen, by its back button (kind 0) or by dismissing the dialog (kind 1):
 * saves the draft and closes (MailListKt.saveDraftAndClose).
 */
public final class SaveDraftAction implements Action {
    public final kotlin.jvm.functions.Function4 onSave;
    public final String draftKey;
    public final Action onClose;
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
    public final int kind;

    public SaveDraftAction(kotlin.jvm.functions.Function4 onSave, String draftKey, Action onClose, MutableValue sending, MutableValue discarded, MutableValue to,
            MutableValue toInput, MutableValue cc, MutableValue ccInput, MutableValue bcc, MutableValue bccInput, MutableValue subject,
            MutableValue body, int kind) {
        this.onSave = onSave;
        this.draftKey = draftKey;
        this.onClose = onClose;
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
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // saveDraftAndClose takes an Action4. An onSave that already is one is passed directly,
        // and any other Function4 is wrapped in a method reference to its invoke, so both kinds
        // work.
        kotlin.jvm.functions.Function4 save = this.onSave;
        // The MutableValue states themselves are passed rather than their current values, so
        // saveDraftAndClose reads them and not this class.
        MailListKt.saveDraftAndClose(save instanceof Action4 ? (Action4) save : save::invoke, this.draftKey, this.onClose, this.sending, this.discarded, this.to, this.toInput, this.cc,
                this.ccInput, this.bcc, this.bccInput, this.subject, this.body);
        return Unit.INSTANCE;
    }
}
