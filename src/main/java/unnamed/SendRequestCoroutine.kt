/*
 * Sends a draft through the mail client and stores the returned id in the holder, or null when the
 * id is blank. It then refreshes the follow-up mailbox, ignoring any error, restarts sync and
 * returns the response.
 */
package unnamed

import org.json.JSONObject

suspend fun sendRequest(
    repo: MailboxViewModel,
    template: DraftMessage,
    address: String,
    subject: String,
    recipients: List<Any?>,
    accountId: String,
    result: CallbackHolder,
    followUpId: String?,
): JSONObject {
    val client = repo.mailClient
    val response = client.sendEmail(template, address, subject, recipients as List<String>, 0L, accountId) as JSONObject
    val id = response.optString("id")
    result.value = if (id.isBlank()) null else id
    if (followUpId != null) {
        try {
            client.refreshMailbox(followUpId)
        } catch (e: Throwable) {
            Unit
        }
    }
    repo.mailClient.restartSync()
    return response
}
