/*
 * invoke reads the current states at the moment of the click and passes one AutoReplyConfig to
 * onSaved; nothing is stored in this class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * The automatic-reply settings' save button (kind 1): hands the edited settings to onSaved as an
 * AutoReplyConfig (enabled flag, window, subject and plain-text message, updated now).
 */
public final class SaveAction implements Action {
    public final kotlin.jvm.functions.Function1 onSaved;
    public final ReadableState enabled;
    public final ReadableState subject;
    public final ReadableState message;
    public final MutableAttachmentFlow start;
    public final MutableAttachmentFlow end;
    public final int kind;

    public SaveAction(kotlin.jvm.functions.Function1 onSaved, ReadableState enabled, ReadableState subject, ReadableState message,
            MutableAttachmentFlow start, MutableAttachmentFlow end, int kind) {
        this.onSaved = onSaved;
        this.enabled = enabled;
        this.subject = subject;
        this.message = message;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Start and end are read through MailListKt.longState. The subject is trimmed but the
        // message is passed untrimmed. The fifth argument is always the empty string, and the last
        // is the current time in milliseconds.
        this.onSaved.invoke(new AutoReplyConfig((Boolean) this.enabled.getValue(), MailListKt.longState(this.start), MailListKt.longState(this.end),
                StringsKt.trim((String) this.subject.getValue()).toString(), "", (String) this.message.getValue(), System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
