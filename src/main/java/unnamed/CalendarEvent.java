/*
 * An immutable calendar event that holds the series times and, separately, the times of the
 * occurrence it stands for. Two short constructors feed the full one: one for a new event whose
 * occurrence equals its own times, and a mask form that picks the series times or 0 for the
 * occurrence. copy$default derives an occurrence by changing only the occurrence times. The alias
 * fields are fixed at construction, so they always agree with their sources.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A calendar event as MailJson.parseCalendarEvent reads it from the stored JSON. An expanded
 * occurrence of a series is a copy whose occurrence start and end differ from the series start
 * and end. The calendar screens read several fields under other names, set here from the same
 * values.
 */
public final class CalendarEvent {
  public final String id;
  public final String title;
  /**
   * Start and end of the event, or of the whole series for a recurring one, in milliseconds.
   */
  public final long startMs;
  public final long endMs;
  public final String location;
  public final String notes;
  public final String meetingUrl;
  public final boolean allDay;
  public final String hostUrl;
  public final String roomId;
  public final boolean readOnly;
  public final String invitationState;
  public final String sourceEventId;
  public final String recurrence;
  public final long recurrenceUntilMs;
  /**
   * Compared through Objects.equals, so this list, like attendees, may be null without breaking
   * equality.
   */
  public final List<Long> exdates;
  public final String seriesId;
  public final long exceptionForMs;
  public final String timezone;
  public final int reminderMinutes;
  public final List<AttendeeEntry> attendees;
  public final String rsvpStatus;
  public final String organizerEmail;
  public final String organizerName;
  public final String status;
  public final long updatedAt;
  /**
   * The times of the occurrence this instance stands for. The short constructor sets them to the
   * event's own start and end; the mask constructor sets each to the series time or 0.
   */
  public final long occurrenceStartMs;
  public final long occurrenceEndMs;

  // Other names for the fields above.
  public final long seriesStartMillis;
  /**
   * startTime is the series start, while beginTime and endTime are the occurrence times. Code that
   * wants the shown occurrence must read beginTime or startMillis, not startTime.
   */
  public final long startTime;
  public final long beginTime;
  public final long endTime;
  public final String description;
  public final String meetingLink;
  public final String htmlLink;
  public final String meetingId;
  /**
   * name holds the meeting URL, not the title; title has no second name.
   */
  public final String name;
  public final String frequency;
  public final long recurrenceEnd;
  public final List excludedDates;
  public final String recurringEventId;
  public final long originalStartTime;
  public final String timeZone;
  public final String responseStatus;
  public final String organizer;
  /**
   * origin is the invitation state, owner and htmlLink are both the host URL, invitee is the
   * source event id, and organizer is the organizer's email.
   */
  public final String origin;
  public final String owner;
  public final String invitee;
  /**
   * Always empty, and not part of equality, hash or text form.
   */
  public final String timeText = "";

  /**
   * Stores every value once, then copies each into its second names, so every alias equals its
   * source on every instance. Nothing here checks for null, but equals needs the String fields
   * non-null.
   */
  public CalendarEvent(String id, String title, long startMs, long endMs, String location, String notes, String meetingUrl,
      boolean allDay, String hostUrl, String roomId, boolean readOnly, String invitationState, String sourceEventId,
      String recurrence, long recurrenceUntilMs, List exdates, String seriesId, long exceptionForMs, String timezone,
      int reminderMinutes, List attendees, String rsvpStatus, String organizerEmail, String organizerName, String status,
      long updatedAt, long occurrenceStartMs, long occurrenceEndMs) {
    this.id = id;
    this.title = title;
    this.startMs = startMs;
    this.endMs = endMs;
    this.location = location;
    this.notes = notes;
    this.meetingUrl = meetingUrl;
    this.allDay = allDay;
    this.hostUrl = hostUrl;
    this.roomId = roomId;
    this.readOnly = readOnly;
    this.invitationState = invitationState;
    this.sourceEventId = sourceEventId;
    this.recurrence = recurrence;
    this.recurrenceUntilMs = recurrenceUntilMs;
    this.exdates = exdates;
    this.seriesId = seriesId;
    this.exceptionForMs = exceptionForMs;
    this.timezone = timezone;
    this.reminderMinutes = reminderMinutes;
    this.attendees = attendees;
    this.rsvpStatus = rsvpStatus;
    this.organizerEmail = organizerEmail;
    this.organizerName = organizerName;
    this.status = status;
    this.updatedAt = updatedAt;
    this.occurrenceStartMs = occurrenceStartMs;
    this.occurrenceEndMs = occurrenceEndMs;
    this.seriesStartMillis = startMs;
    this.startTime = startMs;
    this.beginTime = occurrenceStartMs;
    this.endTime = occurrenceEndMs;
    this.description = notes;
    this.meetingLink = meetingUrl;
    this.htmlLink = hostUrl;
    this.meetingId = roomId;
    this.name = meetingUrl;
    this.frequency = recurrence;
    this.recurrenceEnd = recurrenceUntilMs;
    this.excludedDates = exdates;
    this.recurringEventId = seriesId;
    this.originalStartTime = exceptionForMs;
    this.timeZone = timezone;
    this.responseStatus = rsvpStatus;
    this.organizer = organizerEmail;
    this.origin = invitationState;
    this.owner = hostUrl;
    this.invitee = sourceEventId;
  }

  /** A new event with no recurrence, attendees or meeting; the occurrence is the event itself. */
  public CalendarEvent(String id, String title, long startMs, long endMs, String location, String notes, String meetingUrl,
      boolean allDay) {
    // Beyond the empty strings, this fills in a draft invitation, recurrence "none" with until 0
    // and no exdates, the device's default time zone id, a 15-minute reminder, a needs-action
    // RSVP, confirmed status and updatedAt 0.
    this(id, title, startMs, endMs, location, notes, meetingUrl, allDay, "", "", false, "draft", "", "none", 0L,
        java.util.Collections.<Long>emptyList(), "", 0L, java.util.TimeZone.getDefault().getID(), 15,
        java.util.Collections.<AttendeeEntry>emptyList(), "needs-action", "", "", "confirmed", 0L, startMs, endMs);
  }

  // A set bit in mask (26 = occurrence start, 27 = occurrence end) takes the series start or end.
  public CalendarEvent(String id, String title, long startMs, long endMs, String location, String notes, String meetingUrl,
      boolean allDay, String hostUrl, String roomId, boolean readOnly, String invitationState, String sourceEventId,
      String recurrence, long recurrenceUntilMs, List exdates, String seriesId, long exceptionForMs, String timezone,
      int reminderMinutes, List attendees, String rsvpStatus, String organizerEmail, String organizerName, String status,
      long updatedAt, int mask) {
    // Worked example: mask 0x4000000 alone gives occurrenceStartMs = startMs and occurrenceEndMs =
    // 0. 0xC000000 gives both series times, and 0 leaves both at 0.
    this(id, title, startMs, endMs, location, notes, meetingUrl, allDay, hostUrl, roomId, readOnly, invitationState,
        sourceEventId, recurrence, recurrenceUntilMs, exdates, seriesId, exceptionForMs, timezone, reminderMinutes, attendees,
        rsvpStatus, organizerEmail, organizerName, status, updatedAt,
        (mask & 0x4000000) != 0 ? startMs : 0L, (mask & 0x8000000) != 0 ? endMs : 0L);
  }

  /**
   * These return the occurrence times, not the series times.
   */
  public long startMillis() { return occurrenceStartMs; }

  public long endMillis() { return occurrenceEndMs; }

  /**
   * The occurrence of this event from occurrenceStart to occurrenceEnd. The other arguments are
   * the cleared-field slots of the generated copy; RecurrenceUtils keeps every one of them
   * (mask bits 0 to 25 set), so only the occurrence times change.
   */
  public static CalendarEvent copy$default(CalendarEvent e, String a1, String a2, long a3, long a4, String a5, String a6,
      boolean a7, String a8, long a9, String a10, String a11, long a12, String a13, int a14, String a15, long a16,
      long occurrenceStart, long occurrenceEnd, int mask) {
    // Only bits 26 and 27 of mask are read, and here a set bit keeps e's own occurrence time while
    // a clear bit takes the argument, the reverse of the mask constructor. All other fields come
    // from e, so with bit 26 set and bit 27 clear the copy keeps occurrenceStartMs and takes
    // occurrenceEnd.
    return new CalendarEvent(e.id, e.title, e.startMs, e.endMs, e.location, e.notes, e.meetingUrl, e.allDay, e.hostUrl, e.roomId,
        e.readOnly, e.invitationState, e.sourceEventId, e.recurrence, e.recurrenceUntilMs, e.exdates, e.seriesId,
        e.exceptionForMs, e.timezone, e.reminderMinutes, e.attendees, e.rsvpStatus, e.organizerEmail, e.organizerName,
        e.status, e.updatedAt, (mask & 0x4000000) != 0 ? e.occurrenceStartMs : occurrenceStart,
        (mask & 0x8000000) != 0 ? e.occurrenceEndMs : occurrenceEnd);
  }

  /**
   * Compares the 28 stored fields and none of the aliases, which follow from them. Two occurrences
   * of one series differ only in their occurrence times, so they are unequal.
   */
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CalendarEvent)) return false;
    CalendarEvent o = (CalendarEvent) other;
    return id.equals(o.id) && title.equals(o.title) && startMs == o.startMs && endMs == o.endMs && location.equals(o.location)
        && notes.equals(o.notes) && meetingUrl.equals(o.meetingUrl) && allDay == o.allDay && hostUrl.equals(o.hostUrl)
        && roomId.equals(o.roomId) && readOnly == o.readOnly && invitationState.equals(o.invitationState)
        && sourceEventId.equals(o.sourceEventId) && recurrence.equals(o.recurrence) && recurrenceUntilMs == o.recurrenceUntilMs
        && Objects.equals(exdates, o.exdates) && seriesId.equals(o.seriesId) && exceptionForMs == o.exceptionForMs
        && timezone.equals(o.timezone) && reminderMinutes == o.reminderMinutes && Objects.equals(attendees, o.attendees)
        && rsvpStatus.equals(o.rsvpStatus) && organizerEmail.equals(o.organizerEmail) && organizerName.equals(o.organizerName)
        && status.equals(o.status) && updatedAt == o.updatedAt && occurrenceStartMs == o.occurrenceStartMs
        && occurrenceEndMs == o.occurrenceEndMs;
  }

  /**
   * Hashes the same 28 fields that equals compares, so equal events hash alike; Objects.hash
   * tolerates null fields.
   */
  @Override public int hashCode() {
    return Objects.hash(id, title, startMs, endMs, location, notes, meetingUrl, allDay, hostUrl, roomId, readOnly, invitationState,
        sourceEventId, recurrence, recurrenceUntilMs, exdates, seriesId, exceptionForMs, timezone, reminderMinutes, attendees,
        rsvpStatus, organizerEmail, organizerName, status, updatedAt, occurrenceStartMs, occurrenceEndMs);
  }

  /**
   * Prints only id, title, series times, occurrence start and status, so occurrences of one series
   * print apart only by occurrenceStartMs.
   */
  @Override public String toString() {
    return "CalendarEvent(id=" + id + ", title=" + title + ", startMs=" + startMs + ", endMs=" + endMs + ", occurrenceStartMs="
        + occurrenceStartMs + ", status=" + status + ")";
  }
}
