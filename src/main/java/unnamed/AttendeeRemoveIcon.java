/*
 * Compose content lambda that draws a close icon whose content description names the attendee's
 * email, so each row's button is announced as removing that attendee.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon of an attendee row's remove button (kind 3): a close mark described as removing that attendee. */
public final class AttendeeRemoveIcon implements Function2 {
    public final int kind;
    public final AttendeeEntry attendee;

    public AttendeeRemoveIcon(int kind, AttendeeEntry attendee) {
        this.kind = kind;
        this.attendee = attendee;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports, from the changed flags, that this call need not run, the
        // group is skipped and the earlier output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconKt.icon(CloseIcons.getClose(), "Remove " + this.attendee.email, null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
