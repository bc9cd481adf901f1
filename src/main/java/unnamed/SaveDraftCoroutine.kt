/*
 * Builds a JSON record for a mail draft and enqueues it through the view model's mail client.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal suspend fun MailboxViewModel.saveDraft(draftId: String?, recipients: MailRecipients, subject: String, html: String) {
    // A null or blank draftId is replaced by an id built from the current epoch milliseconds.
    val id = draftId?.takeIf { it.isNotBlank() } ?: "draft_${System.currentTimeMillis()}"
    mailClient.enqueueMessage(JSONObject()
        .put("id",      id)
        .put("to",      JSONArray(recipients.to))
        .put("cc",      JSONArray(recipients.cc))
        .put("bcc",     JSONArray(recipients.bcc))
        .put("subject", subject)
        .put("html",    HtmlSanitizer.stripUnsafeChars(html))
        .put("body",    HtmlSanitizer.extractText(html))
        .put("updatedAt", System.currentTimeMillis())
    )
}
