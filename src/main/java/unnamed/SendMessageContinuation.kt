/*
 * Suspending block that hands the message to the mail client on the IO dispatcher, then updates
 * the view model. On success it clears busy, shows a notice and asks for a reload. On failure it
 * restores the draft and records an error; cancellation is passed on untouched.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * SendMessageFunction's scheduled send: the message is stored and queued with its send time (the
 * outbox holds it until then) and the draft removed; a failure puts it back into the draft.
 */
class SendMessageContinuation(private val now: Long, private val sendAt: Long, private val viewModel: MailboxViewModel,
                              private val recipients: MailRecipients, private val to: String, private val subject: String,
                              private val attachments: List<String>, private val body: String, private val draftId: String,
                              private val scheduled: Boolean, continuation: Any?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val result = runCatching {
      withContext(Dispatchers.IO) {
        // The time passed is sendAt when scheduled and now otherwise; the empty trailing lambda
        // gives the client a callback that does nothing.
        viewModel.mailClient.send(draftId, recipients, to, subject, attachments, body, if (scheduled) sendAt else now) {}
      }
    }
    val error = result.exceptionOrNull()
    if (error == null) {
      viewModel.stateFlow.update { it.copy(busy = false, notice = "Scheduled", noticeAction = null) }
      viewModel.requestReload()
      return
    }
    // runCatching also catches cancellation; rethrowing it keeps the coroutine cancelled instead
    // of restoring the draft.
    if (error is CancellationException) throw error
    viewModel.restoreDraftAfterFailedSend(draftId, recipients, to, subject, null, body)
    // A message longer than 240 characters is cut to its first 240; a null message falls back to
    // the fixed text.
    viewModel.stateFlow.update { it.copy(error = error.message?.take(240) ?: "Message could not be sent.") }
  }
}
