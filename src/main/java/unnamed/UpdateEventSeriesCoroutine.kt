/*
 * Removes a calendar event, a single occurrence of it, or its occurrences from a given start
 * onward. It loads the stored event, decides which entries to rewrite and which to delete, then
 * sends rewritten JSON through retryMessage and removes ids through deleteThread. Series members
 * are the parsed events whose seriesId equals the event's id; entries that fail to parse are
 * silently skipped. All updates are sent before any deletes.
 */
package unnamed

import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun MailboxViewModel.updateEventSeries(
    eventId: String,
    newStartTime: Long,
    scope: String
) {
    // An id that is not found is still passed to deleteThread before returning.
    val rawEvent = mailClient.findCalendarEvent(eventId) ?: run {
        mailClient.deleteThread(eventId)
        return
    }
    
    val existing = MailJson.parseCalendarEvent(rawEvent)
    val eventEntities = mailClient.getCalendarEvents().mapNotNull { json ->
        runCatching { MailJson.parseCalendarEvent(json) }.getOrNull()
    }
    
    // A zero or negative start time means the event's own start.
    val resolvedStartTime = if (newStartTime > 0L) newStartTime else existing.startTime
    // Any scope other than "this" or "following", including a misspelt one, is treated as the
    // whole series.
    val resolvedScope = when (scope) {
        "this", "following" -> scope
        else -> "series"
    }
    
    val seriesEvents = eventEntities.filter { it.seriesId == existing.id }
    
    val actions = if (!RecurrenceUtils.isRecurring(existing) || resolvedScope == "series") {
        // Remove the whole series
        EventUpdate(
            updates = emptyList(),
            deletes = listOf(existing.id) + seriesEvents.map { it.id }
        )
    } else if (resolvedScope == "this") {
        // Single occurrence: drop its own entry, or exclude its date from the series
        val matchingTarget = seriesEvents.find { it.originalStartTime == resolvedStartTime }
        if (matchingTarget != null) {
            EventUpdate(
                updates = emptyList(),
                deletes = listOf(matchingTarget.id)
            )
        } else {
            EventUpdate(
                updates = listOf(
                    existing.copy(
                        exdates = (existing.exdates + resolvedStartTime).distinct(),
                        updatedAt = System.currentTimeMillis()
                    )
                )
            )
        }
    } else {
        // This and following occurrences
        val upcomingSeries = seriesEvents.filter { it.originalStartTime >= resolvedStartTime }
        // Cutting at the series' first start would leave nothing, so the whole series is deleted.
        // Otherwise the series ends one second earlier: a start of 10:00:00 gives recurrenceUntil
        // 09:59:59.
        if (resolvedStartTime == existing.startTime) {
            EventUpdate(
                updates = emptyList(),
                deletes = listOf(existing.id) + seriesEvents.map { it.id }
            )
        } else {
            EventUpdate(
                updates = listOf(
                    existing.copy(
                        recurrenceUntil = resolvedStartTime - 1_000L,
                        updatedAt = System.currentTimeMillis()
                    )
                ),
                deletes = upcomingSeries.map { it.id }
            )
        }
    }
    
    actions.updates.forEach { update ->
        val src = if (update.id == existing.id) rawEvent else (mailClient.findCalendarEvent(update.id) ?: rawEvent)
        val copy = JSONObject(src.toString())
        val newExdates = JSONArray()
        update.exdates.forEach {
            newExdates.put(Instant.ofEpochMilli(it).toString())
        }
        copy.put("exdates", newExdates)
        // A recurrenceUntil of zero or less is written as an empty string.
        copy.put("recurrenceUntil", if (update.recurrenceUntil > 0L) Instant.ofEpochMilli(update.recurrenceUntil).toString() else "")
        copy.put("updatedAt", System.currentTimeMillis())
        mailClient.retryMessage(copy)
    }
    
    actions.deletes.forEach { deleteId ->
        mailClient.deleteThread(deleteId)
    }
}
