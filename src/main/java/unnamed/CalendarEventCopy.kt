/*
 * Kotlin extension properties give the series times shorter names. copy rebuilds an event through
 * the full Java constructor, with sixteen of its fields overridable.
 */
package unnamed

// The Kotlin side of CalendarEvent: the property names and the data-class copy that the calendar
// coroutines use. A copy keeps every field it is not given.

val CalendarEvent.start: Long get() = startMs

val CalendarEvent.end: Long get() = endMs

val CalendarEvent.recurrenceUntil: Long get() = recurrenceUntilMs

val CalendarEvent.exceptionFor: Long get() = exceptionForMs

/**
 * The occurrence times always come from the receiver, even when start or end changes, so a copy
 * with a new start keeps the old occurrenceStartMs. The description argument becomes notes. The
 * meeting URL, host, room, invitation state, RSVP, organizer and status cannot be changed through
 * this function.
 */
fun CalendarEvent.copy(
    id: String = this.id,
    title: String = this.title,
    start: Long = startMs,
    end: Long = endMs,
    location: String = this.location,
    description: String = notes,
    allDay: Boolean = this.allDay,
    recurrence: String = this.recurrence,
    recurrenceUntil: Long = recurrenceUntilMs,
    exdates: List<Long> = this.exdates,
    seriesId: String = this.seriesId,
    exceptionFor: Long = exceptionForMs,
    timezone: String = this.timezone,
    reminderMinutes: Int = this.reminderMinutes,
    attendees: List<AttendeeEntry> = this.attendees,
    updatedAt: Long = this.updatedAt
): CalendarEvent = CalendarEvent(id, title, start, end, location, description, meetingUrl, allDay, hostUrl, roomId, readOnly,
    invitationState, sourceEventId, recurrence, recurrenceUntil, exdates, seriesId, exceptionFor, timezone, reminderMinutes,
    attendees, rsvpStatus, organizerEmail, organizerName, status, updatedAt, occurrenceStartMs, occurrenceEndMs)
