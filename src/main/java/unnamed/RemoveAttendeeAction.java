package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The event editor's remove button of an attendee row (kind 9): drops every attendee with that
 * address from the list (the same step as TaskRunner's kind 9).
 */
public final class RemoveAttendeeAction implements Action {
    public final int kind;
    public final AttachmentFlow attendees;
    public final AttendeeEntry attendee;

    public RemoveAttendeeAction(int kind, AttachmentFlow attendees, AttendeeEntry attendee) {
        this.kind = kind;
        this.attendees = attendees;
        this.attendee = attendee;
    }

    @Override
    public final Object invoke() {
        MutableAttachmentFlow list = (MutableAttachmentFlow) this.attendees;
        ArrayList kept = new ArrayList<>();
        for (Object entry : (List) list.getValue()) {
            if (!((AttendeeEntry) entry).address.equals(this.attendee.address)) {
                kept.add(entry);
            }
        }
        list.setValue(kept);
        return Unit.INSTANCE;
    }
}
