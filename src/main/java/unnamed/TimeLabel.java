/*
 * Formats the start or end of the automatic-reply window as a labelled date line, redrawn when the
 * composer requires it.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The automatic-reply window buttons' labels: kind 7 "Starts: " and kind 8 "Ends: " with the date
 * (medium style) of the window's start or end state.
 */
public final class TimeLabel implements Function3 {
    public final MutableAttachmentFlow state;
    public final int kind;

    public TimeLabel(MutableAttachmentFlow state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Kind 7 reads the start and any other kind the end; the prefix follows the same test.
            long time = this.kind == 7 ? MailboxKt.startTime(this.state) : MailboxKt.endTime(this.state);
            // Style 2 is DateFormat.MEDIUM. The date uses the default locale and time zone, and
            // only the date part of the millis shows.
            String date = DateFormat.getDateInstance(2).format(new Date(time));
            Texts.text((this.kind == 7 ? "Starts: " : "Ends: ") + date, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
