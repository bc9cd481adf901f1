/*
 * Reads the input state and normalizes it. It then checks the result against the attendee list
 * state and writes either the list and the input, or only the error state. kind is only stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The event editor's add-attendee button (kind 3, the same step as SuspendTaskRunner's kind 3):
 * the typed address, trimmed and lowercased, is added as a required attendee awaiting a reply and
 * the field is cleared; an address without "@" or already listed sets the error line instead.
 */
public final class AddAttendeeAction implements Action {
    public final MutableAttachmentFlow input;
    public final AttachmentFlow attendees;
    public final AttachmentFlow errorMessage;
    public final int kind;

    public AddAttendeeAction(MutableAttachmentFlow input, AttachmentFlow attendees, AttachmentFlow errorMessage, int kind) {
        this.input = input;
        this.attendees = attendees;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableAttachmentFlow list = (MutableAttachmentFlow) this.attendees;
        MutableAttachmentFlow error = (MutableAttachmentFlow) this.errorMessage;
        String email = ((String) this.input.getValue()).trim().toLowerCase(Locale.ROOT);
        boolean duplicate = false;
        for (Object entry : (List) list.getValue()) {
            // Stored emails were normalized the same way when they were added, so plain equals
            // finds duplicates.
            if (((AttendeeEntry) entry).email.equals(email)) {
                duplicate = true;
                break;
            }
        }
        // On error the input keeps its text so it can be corrected.
        if (!email.contains("@") || duplicate) {
            error.setValue("Check the attendee email address.");
            return Unit.INSTANCE;
        }
        // A copy is set rather than changing the list in place, so the state reports a new value.
        ArrayList updated = new ArrayList((List) list.getValue());
        updated.add(new AttendeeEntry(email, "", "needs-action", "required"));
        list.setValue(updated);
        this.input.setValue("");
        return Unit.INSTANCE;
    }
}
