/*
 * Checks an event draft, merges it with any saved event, turns it into one or two events, and
 * writes each one through the mail client. invoke picks the id, builds the target event and
 * chooses an EventSeries from the edit scope, then hands the series to upsertEvents. When a
 * meeting is requested, the event is saved first. A valid saved meeting is then refreshed on a
 * best-effort basis, while a new meeting link must come back or the call throws. Each path that
 * completes ends with restartSync.
 */
package unnamed

import java.time.Instant
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

class MeetingSyncTask(private val draft: EventDraft, private val mailbox: MailboxViewModel) {

  suspend operator fun invoke() {
    val mailbox = this.mailbox
    val draft = this.draft
    val mailClient = mailbox.mailClient
    // Both checks run before any client call, so a rejected draft saves nothing.
    if (draft.title.isBlank()) throw IllegalArgumentException("Name the event.")
    if (draft.end <= draft.start) throw IllegalArgumentException("The event must end after it starts.")
    val requestedId = draft.eventId
    // A null or blank requested id gets a fresh "calevent_" id. Any other requested id is used as
    // it is.
    val pendingEventId = if (requestedId != null && !requestedId.isBlank() && Pattern.compile("^calevent_[A-Za-z0-9_-]{8,96}$").matcher(requestedId).matches()) requestedId else if (requestedId == null || requestedId.isBlank()) "calevent_" + RecurrenceUtils.randomId() else requestedId
    val now = System.currentTimeMillis()
    // Despite its name, this holds the zone id normalized from draft.timezone. It is stored on the
    // event and sent to sendCalendarEvent.
    val savedTimestamp = RecurrenceUtils.normalizeZoneId(draft.timezone)
    val savedJson = if (requestedId != null) mailClient.findCalendarEvent(requestedId) else null
    val existingEvent = if (savedJson != null) MailJson.parseCalendarEvent(savedJson) else null
    val meetingJson = savedJson?.optJSONObject("meeting")
    val baseEvent = existingEvent ?: CalendarEvent(pendingEventId, draft.title, draft.start, draft.end, draft.location, draft.description, "", draft.allDay)
    // Title, location and description are cut to 180, 300 and 12000 characters. Fields not named
    // here, such as exdates, seriesId and status, come from the saved event when there is one.
    val targetEvent = baseEvent.copy(pendingEventId, draft.title.take(180), draft.start, draft.end, draft.location.take(300), draft.description.take(12000), allDay = draft.allDay, recurrence = draft.recurrence, recurrenceUntil = draft.recurrenceUntil, timezone = savedTimestamp, reminderMinutes = draft.reminderMinutes, attendees = draft.attendees, updatedAt = now)
    // Only a saved recurring event can be split. A new or non-recurring event becomes a one-event
    // series.
    val series: EventSeries = if (existingEvent != null && RecurrenceUtils.isRecurring(existingEvent)) {
      val splitId = "calevent_" + RecurrenceUtils.randomId()
      val seriesStart = existingEvent.start
      // A non-positive occurrenceStart means the edit applies from the first occurrence.
      val occurrenceStart = if (draft.occurrenceStart <= 0) seriesStart else draft.occurrenceStart
      // Unknown edit scopes fall back to the whole series
      val editScope = when (draft.editScope) { "series", "this", "following" -> draft.editScope; else -> "series" }
      if (RecurrenceUtils.isRecurring(existingEvent) && editScope != "series") {
        // For "this", the master gets occurrenceStart added to exdates, and distinct keeps a
        // repeated edit from adding it twice. The exception is a non-recurring copy that points
        // back through seriesId and exceptionFor.
        if (editScope == "this") {
          // Detach this occurrence as its own event and exclude it from the series
          val exception = targetEvent.copy(id = if (splitId.isBlank()) "calevent_" + RecurrenceUtils.randomId() else splitId, recurrence = "none", recurrenceUntil = 0L, exdates = emptyList(), seriesId = existingEvent.id, exceptionFor = occurrenceStart)
          val master = existingEvent.copy(exdates = (existingEvent.exdates + occurrenceStart).distinct(), updatedAt = System.currentTimeMillis())
          EventSeries(listOf(master, exception))
        } else if (occurrenceStart == seriesStart) {
          EventSeries(listOf(targetEvent.copy(id = existingEvent.id)))
        } else {
          // End the series just before this occurrence and start a new one from it
          val head = existingEvent.copy(recurrenceUntil = occurrenceStart - 1000L, updatedAt = System.currentTimeMillis())
          val tail = targetEvent.copy(id = if (splitId.isBlank()) "calevent_" + RecurrenceUtils.randomId() else splitId, exdates = emptyList(), seriesId = "", exceptionFor = 0L)
          EventSeries(listOf(head, tail))
        }
      } else EventSeries(listOf(targetEvent.copy(id = existingEvent.id)))
    } else EventSeries(listOf(targetEvent))
    val plannedEvents = series.events
    // This picks the last event whose id differs from the saved one. For "this" with [master,
    // exception], it is the exception. For a whole-series edit it falls back to the only event.
    val pendingTarget = plannedEvents.lastOrNull { it.id != existingEvent?.id } ?: plannedEvents.lastOrNull() ?: targetEvent
    if (draft.addMeeting) {
      // A saved meeting counts only if roomId is "qmeet_" plus at least 12 letters, digits, "_" or
      // "-", and at least one of its URLs passes isMeetLink.
      val hasMeeting = meetingJson != null && Pattern.compile("^qmeet_[A-Za-z0-9_-]{12,}$").matcher(meetingJson.optString("roomId")).matches() && (MailJson.isMeetLink(meetingJson.optString("joinUrl")) || MailJson.isMeetLink(meetingJson.optString("hostUrl")))
      if (hasMeeting && meetingJson != null) {
        val joinUrl = meetingJson.optString("joinUrl")
        val hostUrl = meetingJson.optString("hostUrl")
        upsertEvents(series, existingEvent, savedJson, mailbox, pendingTarget, draft, now, meetingJson, joinUrl, hostUrl)
        mailbox.emitUpdate()
        try {
          // A non-null reply replaces the meeting and both URLs through a second save of the same
          // series.
          val sent = mailClient.sendCalendarEvent(pendingTarget.id, draft.title, draft.start, draft.end, savedTimestamp, meetingJson)
          if (sent != null) {
            val joinUrl2 = sent.optString("joinUrl"); val hostUrl2 = sent.optString("hostUrl")
            upsertEvents(series, existingEvent, savedJson, mailbox, pendingTarget, draft, now, sent, joinUrl2, hostUrl2)
          }
        } catch (e: Throwable) {
          // The event is already saved with its existing meeting
        }
        mailClient.restartSync(); return
      }
      // The event is saved without new meeting data before the link is requested, so it exists
      // even if the next steps throw.
      upsertEvents(series, existingEvent, savedJson, mailbox, pendingTarget, draft, now, null, "", "")
      mailbox.emitUpdate()
      stateFlowUpdate(mailbox, "Preparing IXVEVIO meeting link…")
      val sent = mailClient.sendCalendarEvent(pendingTarget.id, draft.title, draft.start, draft.end, savedTimestamp, null)
      val joinUrl = sent?.optString("joinUrl") ?: ""; val hostUrl = sent?.optString("hostUrl") ?: ""
      // A null reply gives two blank URLs and ends here. The event is already saved, and
      // restartSync is skipped.
      if (joinUrl.isBlank() && hostUrl.isBlank()) throw IllegalStateException("The IXVEVIO meeting could not be prepared.")
      upsertEvents(series, existingEvent, savedJson, mailbox, pendingTarget, draft, now, sent, joinUrl, hostUrl)
      stateFlowUpdate(mailbox, "Meeting link ready")
      mailClient.restartSync(); return
    }
    // With no meeting requested, upsertEvents removes any "meeting" object from the target.
    upsertEvents(series, existingEvent, savedJson, mailbox, pendingTarget, draft, now, null, "", "")
    mailClient.restartSync()
  }

  /**
   * Retries the compare-and-set with the latest value until it succeeds, so concurrent changes to
   * other state fields are kept.
   */
  private fun stateFlowUpdate(mailbox: MailboxViewModel, label: String) {
    val stateFlow = mailbox.stateFlow; var value = stateFlow.value
    while (!stateFlow.compareAndSet(value, value.copy(notice = label))) value = stateFlow.value
  }

  /**
   * Here savedTimestamp is invoke's "now" and serves only as the createdAt fallback. Each event is
   * rebuilt from its stored JSON and written in series order, so a master goes out before its
   * exception or tail.
   */
  private suspend fun upsertEvents(series: EventSeries, existingEvent: CalendarEvent?, savedEventJson: JSONObject?, mailbox: MailboxViewModel, targetEvent: CalendarEvent, draft: EventDraft, savedTimestamp: Long, meetingJson: JSONObject?, joinUrl: String, hostUrl: String) {
    series.events.forEach { event ->
      val eventId = event.id
      // The saved event reuses the JSON already loaded. Other ids are looked up, and a new split
      // id typically starts from an empty object.
      val existingJson = if (eventId == existingEvent?.id) savedEventJson else mailbox.mailClient.findCalendarEvent(eventId)
      val isTargetEvent = eventId == targetEvent.id
      val eventMeetingJson = if (isTargetEvent) meetingJson else existingJson?.optJSONObject("meeting")
      // Copying through toString keeps savedEventJson unchanged, because invoke may pass it to
      // this method twice.
      val eventJson = if (existingJson != null) JSONObject(existingJson.toString()) else JSONObject()
      val meetingEnabled = draft.addMeeting && isTargetEvent
      eventJson.put("id", eventId).put("calendarId", "personal")
        .put("title", event.title.take(180)).put("start", event.start).put("end", event.end)
        .put("startMs", event.start).put("endMs", event.end)
        .put("location", event.location.take(300))
        .put("description", event.description.take(12000))
        .put("notes", event.description.take(12000))
        .put("meetingUrl", if (meetingEnabled) (if (joinUrl.isBlank()) hostUrl else joinUrl) else eventJson.optString("meetingUrl"))
        .put("hostUrl", if (meetingEnabled) hostUrl else eventJson.optString("hostUrl"))
        .put("allDay", event.allDay).put("source", "ixvevio").put("readOnly", false)
        .put("status", if (event.status.isBlank()) "confirmed" else event.status)
        .put("recurrence", event.recurrence)
        .put("recurrenceUntil", if (event.recurrenceUntil > 0) Instant.ofEpochMilli(event.recurrenceUntil).toString() else "")
        .put("exdates", JSONArray().also { arr -> event.exdates.filter { it > 0 }.distinct().forEach { arr.put(Instant.ofEpochMilli(it).toString()) } })
        .put("seriesId", event.seriesId)
        .put("exceptionFor", if (event.exceptionFor > 0) Instant.ofEpochMilli(event.exceptionFor).toString() else "")
        .put("timezone", event.timezone)
        .put("reminderMinutes", event.reminderMinutes)
        .put("attendees", JSONArray().also { arr -> event.attendees.forEach { attendee -> arr.put(JSONObject().put("email", attendee.email).put("name", attendee.name).put("status", attendee.status).put("role", attendee.role)) } })
        .put("rsvpStatus", event.rsvpStatus)
        .put("createdAt", savedEventJson?.optLong("createdAt")?.takeIf { it > 0 } ?: savedTimestamp)
        .put("updatedAt", System.currentTimeMillis())
      val account = mailbox.stateFlow.value
      // The organizer name falls back to the address when displayName is blank. accountId is ""
      // when getAccount returns null.
      eventJson.put("organizer", JSONObject().put("email", account.address)
        .put("name", if (account.displayName.isBlank()) account.address else account.displayName)
        .put("accountId", mailbox.mailClient.getAccount()?.optString("accountId") ?: ""))
      if (isTargetEvent) {
        // If a meeting is enabled but no meeting object was passed, as on the first save before a
        // link exists, any copied "meeting" entry is left in place.
        when { eventMeetingJson != null -> eventJson.put("meeting", eventMeetingJson); !meetingEnabled -> eventJson.remove("meeting") }
      }
      mailbox.mailClient.retryMessage(eventJson)
    }
  }
}
