/*
 * Runs one alias or mailbox action picked by kind, doing the blocking call on the IO dispatcher
 * and then writing the result into the view model's state flow. Kinds 0, 1 and 2 run an AliasCall
 * with that same kind. Any other kind runs a MailboxCheckTask while removingMailbox is set. Errors
 * from the blocking call are caught, not thrown. Kind 0 does not call the callback when its call
 * fails.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliasActionCoroutine(private val kind: Int, private val controller: MailboxViewModel, private val alias: String, private val callback: Action) {

  suspend fun run() {
    when (kind) {
      0 -> {
        // Kind 0 keeps the failure so the busy flags can be reset below instead of the exception
        // ending the coroutine.
        val result = runCatching { withContext(Dispatchers.IO, AliasCall(controller, alias, null, 0)) }
        val err = result.exceptionOrNull()
        if (err != null) {
          controller.reportError(err)
          // On failure every busy flag is cleared, and the callback is skipped.
          controller.stateFlow.update { it.copy(loading = false, workStatus = null, verifyPending = false, refreshing = false) }
        } else {
          controller.mailClient.restartSync()
          controller.stateFlow.update { it.copy(signInPending = false, loading = false, workStatus = null) }
          // A failed refresh here must not stop the rest of the flow.
          runCatching { controller.emitUpdate() }
          // This runs even if emitUpdate threw, because the runCatching above swallows that error.
          controller.stateFlow.update { it.copy(refreshing = false) }
          // This is launched in viewModelScope rather than awaited, so the callback below can run
          // before the task ends.
          controller.viewModelScope.launch(Dispatchers.IO, block = MailboxErrorTask(controller, null, 1))
          callback.a()
        }
      }

      1 -> {
        val mc = controller.mailClient
        runCatching { withContext(Dispatchers.IO, AliasCall(controller, alias, null, 1)) }
          .onSuccess {
            // Non-blank addresses of the stored aliases.
            val sigs = mc.getStore().getAliasEntries().mapNotNull { r -> r.optString("address").takeUnless { it.isBlank() } }
            // The alias list comes from the store after the call, not from the alias argument.
            controller.stateFlow.update { it.copy(workStatus = "Alias claimed", aliases = sigs, addressBook = mc.getAddressBook()) }
            controller.emitUpdate()
            callback.a()
          }
          .onFailure { err ->
            controller.stateFlow.update { it.copy(errorMessage = err.message ?: "Could not claim alias") }
            callback.a()
          }
      }

      2 -> {
        val mc = controller.mailClient
        runCatching { withContext(Dispatchers.IO, AliasCall(controller, alias, null, 2)) }
          .onSuccess {
            // Non-blank addresses of the stored aliases.
            val emails = mc.getStore().getAliasEntries().mapNotNull { r -> r.optString("address").takeUnless { it.isBlank() } }
            // This mirrors kind 1, with the release status text.
            controller.stateFlow.update { it.copy(workStatus = "Alias released", aliases = emails, addressBook = mc.getAddressBook()) }
            controller.emitUpdate()
            callback.a()
          }
          .onFailure { err ->
            controller.stateFlow.update { it.copy(errorMessage = err.message ?: "Could not release alias") }
            callback.a()
          }
      }

      else -> {
        controller.stateFlow.update { it.copy(loading = true, errorMessage = null) }
        // The flag is set only while the check task runs. It is reset on success and on failure,
        // since the error was caught.
        controller.removingMailbox = true
        val err = runCatching { withContext(Dispatchers.IO, MailboxCheckTask(controller, alias, null, 4)) }.exceptionOrNull()
        if (err != null) {
          controller.reportError(err)
        }
        controller.removingMailbox = false

        // Rebuild the screen state from the accounts that remain.
        val accounts = controller.mailClient.getAccounts()
        // With one account left but no connection, the else branch runs and the whole state is
        // rebuilt.
        if (accounts.isNotEmpty() && controller.mailClient.isConnected()) {
          controller.emitUpdate()
          controller.stateFlow.update {
            it.copy(
              accounts = accounts,
              activeAccount = controller.mailClient.getActiveAddress(),
              loading = false,
              workStatus = "Mailbox removed from this phone",
              statusDetail = null,
            )
          }
        } else {
          val activeAddress = controller.mailClient.getActiveAddress()
          // The removal message is shown when no accounts remain. The sign-in hint is shown when
          // accounts remain but the client is not connected.
          val message = if (accounts.isEmpty()) "Mailbox removed from this phone"
            else "Mailbox removed. Sign in again to any remaining mailbox if it needs recovery."
          // This replaces the state object instead of copying it, so fields not named here take
          // CalendarAccountData defaults.
          controller.stateFlow.value = CalendarAccountData(accounts = accounts, activeAccount = activeAddress, loading = false, workStatus = message)
        }
        // The callback runs after either branch, even when the check task failed.
        callback.a()
      }
    }
  }
}
