/*
 * Waits eight seconds and then, if a send is still marked in progress, clears the send flag and
 * job and calls sendMessage again with the same arguments. If the coroutine is cancelled during
 * the wait or the resend, the draft is restored first. The cancellation is then rethrown so the
 * coroutine still ends as cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetryCoroutine(private val controller: MailboxViewModel, private val mailbox: DraftMessage, private val address: String, private val alias: String, private val addresses: List<String>, private val mailboxId: String, private val token: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    try {
      delay(8000L)
      if (controller.sendInProgress) {
        controller.sendInProgress = false
        controller.sendJob = null
        controller.sendMessage(mailbox, address, alias, addresses, mailboxId, token)
      }
    } catch (cancel: CancellationException) {
      controller.restoreDraftAfterFailedSend(mailboxId, mailbox, address, alias, null, token)
      throw cancel
    }
  }
}
