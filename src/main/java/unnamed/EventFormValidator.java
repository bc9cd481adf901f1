/*
 * Submit action for the event form. It checks the title and time range held in the form's flows
 * and publishes the result to errorText. When there is no error and no save is running, it sets
 * isSaving and passes an EventDraft built from the current values to onSave. The flow fields are
 * shared with the form, so submit always reads their latest values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EventFormValidator implements Action {
    public final Function1 $onSave;
    public final CalendarEvent $initialEvent;
    /**
     * Copied unchanged into every draft this action builds.
     */
    public final long $referenceId;
    public final MutableAttachmentFlow $title;
    public final MutableAttachmentFlow $endEpochMillis;
    public final MutableAttachmentFlow $startEpochMillis;
    public final MutableAttachmentFlow $errorText;
    public final MutableAttachmentFlow $isSaving;
    public final MutableAttachmentFlow $location;
    public final MutableAttachmentFlow $description;
    public final MutableAttachmentFlow $allDay;
    public final MutableAttachmentFlow $repeat;
    public final MutableAttachmentFlow $reminder;
    public final MutableAttachmentFlow $timeZoneId;
    public final MutableAttachmentFlow $color;
    public final MutableAttachmentFlow $durationMinutes;
    public final MutableAttachmentFlow $guests;
    public final MutableAttachmentFlow $attachmentUri;

    public EventFormValidator(long referenceId, CalendarEvent calendarEvent, Function1 function1, MutableAttachmentFlow title, MutableAttachmentFlow endEpochMillis, MutableAttachmentFlow startEpochMillis, MutableAttachmentFlow errorText, MutableAttachmentFlow isSaving, MutableAttachmentFlow location, MutableAttachmentFlow description, MutableAttachmentFlow allDay, MutableAttachmentFlow repeat, MutableAttachmentFlow reminder, MutableAttachmentFlow timeZoneId, MutableAttachmentFlow color, MutableAttachmentFlow durationMinutes, MutableAttachmentFlow guests, MutableAttachmentFlow attachmentUri) {
        this.$onSave = function1;
        this.$initialEvent = calendarEvent;
        this.$referenceId = referenceId;
        this.$title = title;
        this.$endEpochMillis = endEpochMillis;
        this.$startEpochMillis = startEpochMillis;
        this.$errorText = errorText;
        this.$isSaving = isSaving;
        this.$location = location;
        this.$description = description;
        this.$allDay = allDay;
        this.$repeat = repeat;
        this.$reminder = reminder;
        this.$timeZoneId = timeZoneId;
        this.$color = color;
        this.$durationMinutes = durationMinutes;
        this.$guests = guests;
        this.$attachmentUri = attachmentUri;
    }

    @Override
    public final Object submit() {
        MutableAttachmentFlow title = this.$title;
        boolean blankTitle = StringsKt.isBlank((String) title.getValue());
        MutableAttachmentFlow endEpochMillis = this.$endEpochMillis;
        MutableAttachmentFlow startEpochMillis = this.$startEpochMillis;
        // The blank-title check runs first, so "Name the event." wins even when the times are also
        // wrong. The end must be strictly after the start: start 1000 with end 1000 fails, while
        // end 1001 passes. A null result clears any earlier error.
        String str = blankTitle ? "Name the event." : EventFormState.getEndMillis(endEpochMillis) <= EventFormState.getStartMillis(startEpochMillis) ? "The event must end after it starts." : null;
        MutableAttachmentFlow mutableAttachmentFlow = this.$errorText;
        mutableAttachmentFlow.setValue(str);
        // errorText is read back after it is set, and saving goes ahead only when it holds null.
        if ((String) mutableAttachmentFlow.getValue() == null) {
            MutableAttachmentFlow mutableAttachmentFlow2 = this.$isSaving;
            // ignore repeated submits while a save is running
            if (!EventFormState.getSaving(mutableAttachmentFlow2)) {
                // isSaving is set before onSave runs, so repeated submits are ignored. Nothing in
                // this method sets it back to false.
                mutableAttachmentFlow2.setValue(Boolean.TRUE);
                CalendarEvent initialEvent = this.$initialEvent;
                // A null id makes the draft a new event; when editing, the initial event's id is
                // kept.
                String id = initialEvent != null ? initialEvent.id : null;
                String name = (String) title.getValue();
                long start = EventFormState.getStartMillis(startEpochMillis);
                long end = EventFormState.getEndMillis(endEpochMillis);
                String location = (String) this.$location.getValue();
                String description = (String) this.$description.getValue();
                // These values are unboxed, so a null in allDay, timeZoneId or durationMinutes
                // throws NullPointerException.
                boolean allDay = (Boolean) this.$allDay.getValue();
                boolean repeat = EventFormState.getRepeat(this.$repeat);
                String reminder = (String) this.$reminder.getValue();
                long timeZoneId = ((Number) this.$timeZoneId.getValue()).longValue();
                String color = (String) this.$color.getValue();
                // getClass acts as a null check, so a null color stops the submit with
                // NullPointerException after isSaving is already true.
                color.getClass();
                int durationMinutes = ((Number) this.$durationMinutes.getValue()).intValue();
                List guests = (List) this.$guests.getValue();
                String attachmentUri = (String) this.$attachmentUri.getValue();
                // referenceId is passed after guests and before attachmentUri, following
                // EventDraft's parameter order.
                EventDraft draft = new EventDraft(id, name, start, end, location, description, allDay, repeat, reminder, timeZoneId, color, durationMinutes, guests, this.$referenceId, attachmentUri);
                this.$onSave.invoke(draft);
            }
        }
        return Unit.INSTANCE;
    }
}
