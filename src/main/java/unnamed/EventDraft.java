/*
 * Immutable value object. The constructor copies each argument into a final field and checks
 * nothing, so an empty title or an end before start passes through exactly as the form gave it.
 */
package unnamed;

import java.util.List;

/**
 * What the event form hands to the save: the entered fields, the occurrence the edit started from
 * and the edit scope of a series ("this", "following" or "series"). MeetingSyncTask reads it.
 */
public final class EventDraft {
    /** Null for a new event. */
    public final String eventId;
    public final String title;
    public final long start;
    public final long end;
    public final String location;
    public final String description;
    public final boolean allDay;
    public final boolean addMeeting;
    /** "none", "daily", "weekly", "monthly" or "yearly". */
    public final String recurrence;
    /** 0 when the series has no end. */
    public final long recurrenceUntil;
    /**
     * Kept as a plain string; nothing here parses or validates it.
     */
    public final String timezone;
    /**
     * Taken as is; zero and negative values are not rejected here.
     */
    public final int reminderMinutes;
    /**
     * The list reference is kept, not copied, so later changes to the caller's list show through
     * this draft.
     */
    public final List<AttendeeEntry> attendees;
    /** Start of the occurrence being edited; 0 for a new event. */
    public final long occurrenceStart;
    /**
     * Stored without comparing it to the three expected names, so any string is accepted.
     */
    public final String editScope;

    public EventDraft(String eventId, String title, long start, long end, String location, String description,
            boolean allDay, boolean addMeeting, String recurrence, long recurrenceUntil, String timezone,
            int reminderMinutes, List<AttendeeEntry> attendees, long occurrenceStart, String editScope) {
        this.eventId = eventId;
        this.title = title;
        this.start = start;
        this.end = end;
        this.location = location;
        this.description = description;
        this.allDay = allDay;
        this.addMeeting = addMeeting;
        this.recurrence = recurrence;
        this.recurrenceUntil = recurrenceUntil;
        this.timezone = timezone;
        this.reminderMinutes = reminderMinutes;
        this.attendees = attendees;
        this.occurrenceStart = occurrenceStart;
        this.editScope = editScope;
    }
}
