/*
 * Builds one EventEditorContent at construction from the editor's twenty-two arguments and
 * forwards every invoke to it. Of those arguments, twenty are rw1 state holders. The rest are the
 * Context, the ZoneId and the editingRecurring flag.
 */
package unnamed;

import android.content.Context;
import java.time.ZoneId;
import kotlin.jvm.functions.Function2;

/** The calendar's name for EventEditorContent, the event editor's form (the same arguments in the same order). Hands on to it. */
public final class js implements Function2 {
    public final EventEditorContent content;

    public js(rw1 titleState, rw1 allDayState, Context context, rw1 repeatUntilState, rw1 startState, ZoneId zoneId,
            boolean editingRecurring, rw1 locationState, rw1 descriptionState, rw1 videoMeetingState, rw1 savingState, rw1 endState,
            rw1 timeZoneMenuExpandedState, rw1 timeZoneState, rw1 repeatMenuExpandedState, rw1 repeatRuleState, rw1 editScopeState,
            rw1 reminderMenuExpandedState, rw1 reminderState, rw1 attendeesState, rw1 attendeeInputState, rw1 errorMessageState) {
        // Each rw1 is cast to MutableAttachmentFlow, so a holder of any other type throws
        // ClassCastException when js is constructed, not when it is drawn. The argument order must
        // match EventEditorContent's constructor exactly: holders of the same type would be
        // swapped silently if two were exchanged.
        this.content = new EventEditorContent((MutableAttachmentFlow) titleState, (MutableAttachmentFlow) allDayState, context,
                (MutableAttachmentFlow) repeatUntilState, (MutableAttachmentFlow) startState, zoneId, editingRecurring,
                (MutableAttachmentFlow) locationState, (MutableAttachmentFlow) descriptionState, (MutableAttachmentFlow) videoMeetingState,
                (MutableAttachmentFlow) savingState, (MutableAttachmentFlow) endState, (MutableAttachmentFlow) timeZoneMenuExpandedState,
                (MutableAttachmentFlow) timeZoneState, (MutableAttachmentFlow) repeatMenuExpandedState, (MutableAttachmentFlow) repeatRuleState,
                (MutableAttachmentFlow) editScopeState, (MutableAttachmentFlow) reminderMenuExpandedState, (MutableAttachmentFlow) reminderState,
                (MutableAttachmentFlow) attendeesState, (MutableAttachmentFlow) attendeeInputState, (MutableAttachmentFlow) errorMessageState);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each call returns the result of the one content object, built once.
        return this.content.invoke(composer, changed);
    }
}
