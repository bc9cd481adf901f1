/*
 * The constructor builds one ComposeScreen up front, and every composition is handed to it, so
 * that screen and the states it captured live as long as this object. Every MutableValue is cast
 * to MutableAttachmentFlow, so each state passed in must really be one, or construction throws
 * ClassCastException. onSend is wrapped in an anonymous QuadFunction that forwards its four
 * arguments and returns onSend's result, and onProtect goes in as a reference to its invoke.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * MailListKt.ComposeScreen's dialog content: the compose screen itself, ComposeScreen in its
 * scaffold mode (0). MailListKt holds the fields as MutableValue and its callbacks under the
 * Action4/Action5/ResultLauncher names; this hands them on to ComposeScreen's parameter types.
 */
public final class ComposeDialogContent implements Function2 {
    public final ComposeScreen screen;

    public ComposeDialogContent(Action4 onSend, String draftKey, MutableValue to, MutableValue toInput, MutableValue cc, MutableValue ccInput,
            MutableValue bcc, MutableValue bccInput, MutableValue subject, MutableValue body, Action onBack, DraftEntry draft, MutableValue sending,
            MutableValue discarded, MutableValue confirmDiscard, List fromAddresses, List labels, Map participants, MutableValue from, String address,
            boolean isGroup, MutableValue editorVersion, MutableValue showCcBcc, MutableValue attachments, MutableValue showSchedule,
            MutableValue scheduledAt, Context context, MutableValue saved, MutableValue error, ResultLauncher picker, Action5 onProtect, int mode) {
        // Built once here, not per composition; the captured onSend and the states cannot be
        // replaced later without a new ComposeDialogContent.
        this.screen = new ComposeScreen(new QuadFunction() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                return onSend.invoke(p1, p2, p3, p4);
            }
        }, draftKey, (MutableAttachmentFlow) to, (MutableAttachmentFlow) toInput, (MutableAttachmentFlow) cc,
                (MutableAttachmentFlow) ccInput, (MutableAttachmentFlow) bcc, (MutableAttachmentFlow) bccInput, (MutableAttachmentFlow) subject,
                (MutableAttachmentFlow) body, onBack, draft, (MutableAttachmentFlow) sending, (MutableAttachmentFlow) discarded,
                (MutableAttachmentFlow) confirmDiscard, fromAddresses, labels, participants, (MutableAttachmentFlow) from, address, isGroup,
                (MutableAttachmentFlow) editorVersion, (MutableAttachmentFlow) showCcBcc, (MutableAttachmentFlow) attachments,
                (MutableAttachmentFlow) showSchedule, (MutableAttachmentFlow) scheduledAt, context, (MutableAttachmentFlow) saved,
                (MutableAttachmentFlow) error, picker, onProtect::invoke, mode);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes composer and changed through untouched, so skip and restart handling happens
        // inside ComposeScreen.
        return this.screen.invoke(composer, changed);
    }
}
