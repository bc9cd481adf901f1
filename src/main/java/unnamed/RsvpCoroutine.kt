package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

internal suspend fun MailboxViewModel.rsvp(response: String, eventId: String) {
    // Only these three lowercase values are accepted.
    if (response !in listOf("accepted", "declined", "tentative")) {
        throw IllegalArgumentException("Choose Accept, Tentative, or Decline.")
    }
    val event = mailClient.getEvent(eventId)
        ?: throw IllegalStateException("Invitation not found.")
    // Emails are compared trimmed and lowercased so case or spacing differences still match.
    val userEmail = stateFlow.value.email.trim().lowercase()

    // Update attendees
    val attendees = event.optJSONArray("attendees") ?: JSONArray()
    var found = false
    for (i in 0 until attendees.length()) {
        val a = attendees.optJSONObject(i) ?: continue
        // Every matching attendee entry is updated, not just the first.
        if (a.optString("email").trim().lowercase() == userEmail) {
            a.put("status", response)
            a.put("updatedAt", System.currentTimeMillis())
            found = true
        }
    }
    // A missing user is added as a required attendee, but only when the email looks like an
    // address.
    if (!found && userEmail.contains("@")) {
        attendees.put(JSONObject()
            .put("email", userEmail)
            .put("name", stateFlow.value.displayName)
            .put("status", response)
            .put("role", "required")
            .put("updatedAt", System.currentTimeMillis()))
    }
    event.put("attendees", attendees)
    event.put("rsvpStatus", response)
    event.put("invitationState", response)
    // A decline marks the whole event cancelled; accept maps to confirmed.
    event.put("status", when (response) {
        "declined"  -> "cancelled"
        "tentative" -> "tentative"
        else        -> "confirmed"
    })
    event.put("updatedAt", System.currentTimeMillis())

    // The local event is saved before sending, so the stored reply stands even if sending fails.
    mailClient.updateEvent(event)

    // Send the response on the IO dispatcher; failures are ignored
    val method = when (response) {
        "accepted"  -> "ACCEPTED"
        "declined"  -> "DECLINED"
        else        -> "TENTATIVE"
    }
    // Send errors are swallowed; cancellation still propagates from withContext.
    try {
        val displayName = stateFlow.value.displayName
        withContext(Dispatchers.IO) {
            mailClient.sendRsvp(event, method, userEmail, displayName)
        }
    } catch (_: Exception) {}

    // Runs whether or not the send succeeded.
    mailClient.refresh()
}
