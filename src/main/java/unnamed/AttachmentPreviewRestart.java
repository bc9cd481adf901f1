/*
 * Composes MailListKt.AttachmentPreview again for the same attachment when Compose restarts this
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.AttachmentPreview (kind tells which return installed it): composes it again. */
public final class AttachmentPreviewRestart implements Function2 {
    public final MailAttachment attachment;
    public final int changed;
    public final int kind;

    public AttachmentPreviewRestart(MailAttachment attachment, int changed, int kind) {
        this.attachment = attachment;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The flags passed on are the stored changed value with bit 0 set. The incoming changed
        // argument plays no part in them.
        MailListKt.AttachmentPreview(attachment, (Composer) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
