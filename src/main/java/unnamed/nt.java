/*
 * Draws the editor's save button. It reuses or rebuilds an EventFormValidator as the click action
 * and hands it to op4.c, which is enabled only while saving is false. When composer.S rejects the
 * changed bits, it calls composer.V() instead. Every form holder is captured at construction and
 * is only cast when the action is rebuilt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The event editor's "Save" button, disabled while a save is running. Its click is
 * EventFormValidator over the form's states: CalendarViews.EventEditor passes them in its own
 * order (error line first, video meeting before all day), the validator takes title, end, start,
 * error, saving, location, description, all day, video meeting, repeat rule, repeat until, time
 * zone, reminder, attendees and edit scope.
 */
public final class nt implements Function2 {
    /**
     * The start of the opened occurrence, and one of the three values checked when deciding
     * whether to rebuild.
     */
    public final long occurrenceStart;
    public final CalendarEvent event;
    public final ru0 onSave;
    public final rw1 errorState;
    public final rw1 titleState;
    public final rw1 endState;
    public final rw1 startState;
    public final rw1 savingState;
    public final rw1 locationState;
    public final rw1 descriptionState;
    public final rw1 videoMeetingState;
    public final rw1 allDayState;
    public final rw1 repeatRuleState;
    public final rw1 repeatUntilState;
    public final rw1 timeZoneState;
    public final rw1 reminderState;
    public final rw1 attendeesState;
    public final rw1 editScopeState;

    public nt(long occurrenceStart, CalendarEvent event, ru0 onSave, rw1 errorState, rw1 titleState, rw1 endState, rw1 startState,
            rw1 savingState, rw1 locationState, rw1 descriptionState, rw1 videoMeetingState, rw1 allDayState, rw1 repeatRuleState,
            rw1 repeatUntilState, rw1 timeZoneState, rw1 reminderState, rw1 attendeesState, rw1 editScopeState) {
        this.occurrenceStart = occurrenceStart;
        this.event = event;
        this.onSave = onSave;
        this.errorState = errorState;
        this.titleState = titleState;
        this.endState = endState;
        this.startState = startState;
        this.savingState = savingState;
        this.locationState = locationState;
        this.descriptionState = descriptionState;
        this.videoMeetingState = videoMeetingState;
        this.allDayState = allDayState;
        this.repeatRuleState = repeatRuleState;
        this.repeatUntilState = repeatUntilState;
        this.timeZoneState = timeZoneState;
        this.reminderState = reminderState;
        this.attendeesState = attendeesState;
        this.editScopeState = editScopeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // All three checks run, because | does not short-circuit. occurrenceStart goes through
            // composer.e, event through composer.h and onSave through composer.f.
            boolean invalid = composer.e(this.occurrenceStart) | composer.h(this.event) | composer.f(this.onSave);
            Object onClick = composer.P();
            // The form holders are not part of this check. The action keeps the holders it was
            // built with until occurrenceStart, event or onSave reports a change, or until P
            // yields c40.a.
            if (invalid || onClick == c40.a) {
                // The cast of onSave to Function1 and every state() call throw ClassCastException
                // at this point if a value has another type.
                onClick = new EventFormValidator(this.occurrenceStart, this.event, (Function1) this.onSave, state(this.titleState),
                        state(this.endState), state(this.startState), state(this.errorState), state(this.savingState),
                        state(this.locationState), state(this.descriptionState), state(this.allDayState), state(this.videoMeetingState),
                        state(this.repeatRuleState), state(this.repeatUntilState), state(this.timeZoneState), state(this.reminderState),
                        state(this.attendeesState), state(this.editScopeState));
                composer.l0(onClick);
            }
            // The saving holder is read on every pass, so the enabled flag follows it even when
            // the action is reused. A null or non-Boolean value throws here.
            op4.c(onClick, null, !(Boolean) this.savingState.getValue(), null, null, null, ComposeParts.save, composer, 805306368, 508);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only casts the holder; the same object is returned.
     */
    private static MutableAttachmentFlow state(rw1 state) {
        return (MutableAttachmentFlow) state;
    }
}
