/*
 * Holds the mail, chat and calendar screens' state in one StateFlow of CalendarAccountData and
 * turns user actions into quick state edits followed by calls on MailSyncController. Most actions
 * run on viewModelScope through runAction or runBusyAction, which hand failures to reportError to
 * pick a readable message, and runAction then asks for a reload. requestReload only emits into a
 * one-slot shared flow; collectors started in init run reloadState, which under a mutex builds a
 * MailSnapshot on the IO dispatcher and merges it into the state, reusing unchanged lists. The
 * last move's Undo record lives in sendInFlight and a send still in its Undo window in sendJob,
 * and runNoticeAction picks between them. Extensions at the end give typed views of the Java state
 * and a copy with named arguments.
 */
package unnamed

import android.util.LruCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvevio.mail.R
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Actions write through mailClient and loadState reads the store back through SnapshotLoader, so a
 * list edited only in state holds until the next reload replaces it with what the store returns.
 */
class MailboxViewModel(@JvmField val mailClient: MailSyncController) : ViewModel() {
    // Throttles repeated signature/identity problems to one per minute.
    var lastAuthErrorAt = 0L
    @Volatile private var lastDeleteAt = 0L
    @Volatile private var refreshing = false
    @Volatile private var lastLoadAt = 0L
    /**
     * The Undo record of the last move, set by moveThreads and cleared by undoMove and
     * commitPendingUndo; null means the notice's Undo has no move to take back.
     */
    @JvmField var sendInFlight: MoveUndo? = null
    // When the last typing notice went out (notifyChatTyping; ActionReference kind 16 reads it too).
    @JvmField var pollDelay = 0L
    private var outboxJob: Job? = null
    // Chat attachment metadata by attachment id, taken into the next chat send (ChatActionHandler).
    @JvmField val pendingThreads = ConcurrentHashMap<String, JSONObject>()
    // The compose screen's send (SendMessageFunction, DelayedRetryCoroutine): the last edit time of
    // the open draft, whether a send waits out its Undo window, and that cancellable send job.
    @JvmField var draftTimestamp = 0L
    @JvmField @Volatile var sendInProgress = false
    /**
     * Set by restoreDraftAfterFailedSend when the restore itself fails, and read by sendMessage
     * right after that call to choose between "draft saved" and "draft not saved".
     */
    @Volatile private var restoreFailed = false
    @JvmField var sendJob: n71? = null

    /**
     * Starts from the short constructor with no accounts and a blank active address; this class
     * writes it through update, except loadState's signed-out reset, which replaces it whole.
     */
    @JvmField val stateFlow = MutableStateFlow(CalendarAccountData(emptyList<Any>(), "", null, 0, 0))
    @JvmField val uiState: StateFlow<CalendarAccountData> = stateFlow.asStateFlow()

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails, and requests made while a reload
     * runs fold into one pending Unit, so a burst of ten actions costs at most one more load after
     * the current one.
     */
    private val sendEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Same one-slot buffer, but collected with collectLatest, so a new query cancels the reload
     * still running for the previous one.
     */
    private val refreshEvents = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Serialises reloadState, so two loads never start from the same old state and write over each
     * other's merge.
     */
    private val loadMutex = Mutex()
    private val _selectedIds = LinkedHashSet<String>()

    /**
     * The first three collectors feed reloads: requests are taken one at a time, search changes
     * cancel the load in flight, and each item of mailClient.changes becomes a request; the last
     * launch makes the first load at creation.
     */
    init {
        viewModelScope.launch {
            sendEvents.collect { reloadState() }
        }
        viewModelScope.launch {
            refreshEvents.collectLatest { reloadState() }
        }
        viewModelScope.launch {
            mailClient.changes.collect { requestReload() }
        }
        viewModelScope.launch { reloadState() }
    }

    private val bgBodyCache = ConcurrentHashMap<String, JSONObject>()
    @JvmField val messageCache = LruCache<String, JSONObject>(64)
    // MailActionDispatcher's thread actions: the secure file requests sent from this screen.
    @JvmField val requestedSecureFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Messages of up to six threads keyed by thread id, filled by prefetchNeighbours and read by
     * selectThread to show a thread before its reload finishes.
     */
    @JvmField val smartLabels = LruCache<String, List<MailThread>>(6)

    /**
     * Clears the open draft and the compose attachment list before the reload, so the mailbox does
     * not come back showing the last compose screen.
     */
    fun refreshMailbox() {
        lastDeleteAt = 0L
        update { it.copy(openDraft = null, pendingItems = emptyList()) }
        requestReload()
    }

    /**
     * Nothing happens for a blank id or the account already active. The memory cache is cleared
     * before the switch; if setActiveAccount throws, the previous address is set back and the
     * error shown, and a reload follows either way.
     */
    fun setActiveMailboxAccount(accountId: String) {
        val current = mailClient.getActiveAddress()
        if (accountId.isBlank() || accountId == current) return
        viewModelScope.launch {
            mailClient.clearMemoryCache()
            try {
                mailClient.setActiveAccount(accountId)
            } catch (t: Throwable) {
                mailClient.setActiveAccount(current)
                reportError(t)
            }
            requestReload()
        }
    }

    /**
     * The open thread and the selection survive only in Mail, the chat list and open chat only in
     * Messaging, and selection mode always ends. Example: Mail to Messaging clears
     * selectedThreadId and selectedIds but keeps conversations.
     */
    fun setMode(mode: MailSyncState) {
        update {
            it.copy(
                workspace = mode,
                selectedThreadId = if (mode == MailSyncState.Mail) it.selectedThreadId else null,
                conversations = if (mode == MailSyncState.Messaging) it.conversations else emptyList(),
                selectedConversationId = if (mode == MailSyncState.Messaging) it.selectedConversationId else null,
                selectionMode = false,
                selectedIds = if (mode == MailSyncState.Mail) it.selectedIds else emptySet(),
            )
        }
        requestReload()
    }

    /**
     * Shows the named folder empty and loading, then calls reloadState directly rather than
     * through requestReload, so this load is not folded into queued requests; the mutex still
     * orders it after a load already running.
     */
    fun openThread(folder: String) {
        update {
            it.copy(
                workspace = MailSyncState.Mail,
                folder = folder,
                selectedThreadId = null,
                messages = emptyList(),
                loading = true,
                selectionMode = false,
                selectedIds = emptySet(),
            )
        }
        viewModelScope.launch { reloadState() }
    }

    /**
     * Cancellations, direct or found in the cause chain by isCancellation, are never shown.
     * Otherwise the chain is walked from the outer error for the first useful text, which becomes
     * the error banner and ends loading and busy.
     */
    fun reportError(error: Throwable) {
        if (error is CancellationException || isCancellation(error)) return
        var message = ""
        run search@{
            var current: Throwable? = error
            while (current != null) {
                if (current is SignInApiException) {
                    // Status 10 gets the OAuth registration help text. Any other ApiException is
                    // described by DriveSignInHelper.
                    message = if (current.status.statusCode == 10) {
                        googleSignInHelpText()
                    } else {
                        DriveSignInHelper.getSignInErrorMessage(null, current)
                    }
                    return@search
                }
                val text = current.message?.trim() ?: ""
                // A plain message of "10", or one starting "10:", gets the same help text as
                // status 10.
                if (text == "10" || text == "10:" || text.startsWith("10:")) {
                    message = googleSignInHelpText()
                    return@search
                }
                // Bare status codes such as "12:" say nothing useful; keep looking at the causes.
                if (!text.isBlank() && !Regex("^\\d+:?$").matches(text)) {
                    // Example: RuntimeException("12:") caused by IOException("Connection reset")
                    // skips "12:" and shows "Connection reset"; text kept here up to 400
                    // characters is cut to 280 when stored.
                    message = text.take(400)
                    return@search
                }
                current = current.cause
            }
            // Reached when no error in the chain has usable text; the outer message is used even
            // if it is a bare code, and a blank outer message leaves message blank, so nothing is
            // shown below.
            message = error.message?.take(280) ?: "Larkpost could not complete that action."
        }
        if (!message.isBlank()) {
            update { it.copy(loading = false, busy = false, error = message.take(280)) }
        }
    }

    fun requestReload() {
        // Never suspends; the reload itself runs later on the sendEvents collector.
        sendEvents.tryEmit(Unit)
    }

    fun refresh() = requestReload()

    // The compose screen's draft save (on close and by its autosave).
    fun saveComposeDraft(draftId: String, recipients: MailRecipients, subject: String, html: String) =
        runAction({}, { saveDraft(draftId, recipients, subject, html) })

    // The notice's Undo while a send waits out its window: the send job is cancelled and
    // DelayedRetryCoroutine puts the message back into its draft.
    fun undoSend() {
        sendJob?.c(null)
    }

    /**
     * Built from the app's package name and the SHA-1 that AppSignatureUtils.getFirstSignatureSha1
     * returns for this context.
     */
    fun googleSignInHelpText(): String {
        val pkg = mailClient.context.packageName
        val sha = AppSignatureUtils.getFirstSignatureSha1(mailClient.context)
        return "Google Sign-In status 10. Register Android OAuth for $pkg SHA-1 $sha. Open Settings → Private Google Drive → Setup help."
    }

    /**
     * Ids may come as "draft:x" or bare "x"; both become "x", and blanks and duplicates drop out.
     * Example: ["draft:a", "a", ""] gives queued ["a"] and the notice "Draft deleted". Rows vanish
     * at once; the store call then moves them to "trash", with a reload after.
     */
    fun deleteDrafts(ids: Collection<String>) {
        val queued = ids.map { it.removePrefix("draft:") }.filterNot { it.isBlank() }.distinct()
        if (queued.isEmpty()) return
        lastDeleteAt = System.currentTimeMillis()
        val queuedSet = queued.toSet()
        // Drafts can sit in the thread list under "draft:" ids (selectThread opens those as
        // drafts), so thread rows are filtered on both forms.
        val ghostIds = queued.map { "draft:$it" }.toSet()
        update { state ->
            state.copy(
                drafts = state.draftRows.filterNot { it.id in queuedSet },
                threads = state.threadRows.filterNot { it.id in ghostIds || it.id in queuedSet },
                openDraft = if (state.openDraft?.id in queuedSet) null else state.openDraft,
                notice = if (queued.size == 1) "Draft deleted" else "Deleted ${queued.size} drafts",
                noticeAction = null,
                selectionMode = false,
                selectedIds = emptySet(),
            )
        }
        runAction({}, { mailClient.moveDrafts(queued, "trash") })
    }

    /**
     * Caches the messages of the rows just above and below threadId, skipping ones already cached.
     * Example: for the first row only index 1 is loaded; an id not in the list does nothing. Each
     * load is a database read on the calling thread, and a failure just leaves that row uncached.
     */
    fun prefetchNeighbours(threadId: String) {
        val threads = stateFlow.value.threadRows
        val index = threads.indexOfFirst { it.id == threadId }
        if (index < 0) return
        val neighbours = listOfNotNull(threads.getOrNull(index - 1)?.id, threads.getOrNull(index + 1)?.id)
        for (id in neighbours) {
            if (smartLabels.get(id) == null) {
                try {
                    val messages = mailClient.database().loadThreadJson(id).map { MailJson.parseOutgoingMessage(it) }
                    smartLabels.put(id, messages)
                } catch (t: Throwable) {
                    // Prefetching is best effort.
                }
            }
        }
    }

    /**
     * With no open thread nothing happens, not even onSending. Otherwise onSending runs first, the
     * notice reads "Sending…", and mailClient.sendReply runs on viewModelScope; this method asks
     * for no reload.
     */
    fun sendReply(text: String, replyAll: Boolean, onSending: () -> Unit) {
        val threadId = stateFlow.value.selectedThreadId ?: return
        onSending()
        update { it.copy(busy = false, error = null, notice = "Sending\u2026", noticeAction = null) }
        viewModelScope.launch { mailClient.sendReply(threadId, text, replyAll) }
    }

    /**
     * Puts a failed send back into its draft unless the send still sits in the outbox. Example: an
     * outboxId that findOutboxItem finds gives "Send still delivering — see Outbox" and no
     * restore. Otherwise a non-cancellation failure of the restore sets restoreFailed and shows
     * the error, and success opens the drafts folder.
     */
    suspend fun restoreDraftAfterFailedSend(
        draftId: String,
        draft: MailRecipients,
        to: String,
        subject: String,
        outboxId: String?,
        body: String? = null,
    ) {
        // Reset first so sendMessage reads the outcome of this call alone, not of an earlier one.
        restoreFailed = false
        if (outboxId != null && !outboxId.isBlank()) {
            if (!outboxId.isBlank() && mailClient.database().findOutboxItem(outboxId) != null) {
                update { it.copy(busy = false, notice = "Send still delivering \u2014 see Outbox", noticeAction = null) }
                requestReload()
                return
            }
        }
        val restored = runCatching {
            // NonCancellable makes the draft restore finish even when the calling coroutine is
            // cancelled, so the user's text is not lost. A failure is shown to the user below; the
            // cancellation that an Undo'd send resumes with is none.
            withContext(NonCancellable + Dispatchers.IO) {
                mailClient.restoreDraft(draftId, draft, to, subject, body)
            }
        }
        // A CancellationException caught here is not shown as a failure; the code goes on to the
        // drafts update below.
        restored.exceptionOrNull()?.takeIf { it !is CancellationException }?.let { t ->
            restoreFailed = true
            update { it.copy(busy = false, error = t.message?.take(240) ?: "Draft could not be restored.", notice = "Draft could not be restored", noticeAction = null) }
            requestReload()
            return
        }
        // Switches to the drafts folder so the restored draft is in view.
        update {
            it.copy(
                workspace = MailSyncState.Mail,
                folder = "drafts",
                busy = false,
                notice = "Send cancelled \u2014 draft restored",
                noticeAction = null,
            )
        }
        requestReload()
    }

    /**
     * The query is stored first so the reload started through refreshEvents reads it from state.
     */
    fun setSearchQuery(query: String) {
        update { it.copy(searchQuery = query) }
        refreshEvents.tryEmit(query)
    }

    /**
     * Runs action then onSuccess on viewModelScope; a throw from either goes to reportError, and a
     * reload is requested after success or failure. It sets no busy flag; runBusyAction is the
     * busy variant.
     */
    fun runAction(onSuccess: () -> Unit, action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
                onSuccess()
            } catch (t: Throwable) {
                reportError(t)
            }
            requestReload()
        }
    }

    fun clearPendingItems() {
        update { it.copy(openDraft = null, pendingItems = emptyList()) }
    }

    // A new draft to one address (a contact's Email action), opened in compose.
    fun composeTo(address: String) {
        val now = System.currentTimeMillis()
        // The id is "draft_" plus the current millisecond, e.g. "draft_1234" when now is 1234,
        // with the address as the one entry of the first recipient list and all else empty.
        update { it.copy(openDraft = DraftEntry("draft_$now", listOf(address), emptyList(), emptyList(), "", "", "", now)) }
    }

    /**
     * The address is trimmed and lowercased first, so " X@Y " unblocks "x@y"; the row leaves
     * blockedSenders at once, then the store call runs and a reload follows.
     */
    fun unblockSender(address: String) {
        val normalized = address.trim().lowercase()
        if (normalized.isBlank()) return
        update { state ->
            state.copy(
                notice = "$normalized can mail you again. Messages already in Trash stay there.",
                blockedSenders = state.blockedSenders.filterNot { it == normalized },
            )
        }
        runAction({}, { mailClient.unblockSender(normalized) })
    }

    /**
     * busy stays true until backupNow returns or throws; onComplete runs only on success, while
     * busy is cleared and a reload requested in both cases.
     */
    fun startBackup(passphrase: String, onComplete: () -> Unit) {
        update {
            it.copy(
                busy = true,
                error = null,
                notice = null,
                noticeAction = null,
            )
        }
        viewModelScope.launch {
            try {
                mailClient.backupNow(passphrase)
                onComplete()
            } catch (t: Throwable) {
                reportError(t)
            }
            update { it.copy(busy = false) }
            requestReload()
        }
    }

    /**
     * Shows busy for the action's length; finally clears it on success, failure or cancellation,
     * and unlike runAction no reload is requested.
     */
    fun runBusyAction(onSuccess: () -> Unit, action: suspend () -> Unit) {
        viewModelScope.launch {
            update { it.copy(busy = true) }
            try {
                action()
                onSuccess()
            } catch (t: Throwable) {
                reportError(t)
            } finally {
                update { it.copy(busy = false) }
            }
        }
    }

    /**
     * Each selected id gets the current folder as its source, and the selection is cleared with
     * the move.
     */
    fun moveSelected(target: String) {
        val ids = stateFlow.value.selectedIds.map { it as String }
        if (ids.isEmpty()) return
        var source = stateFlow.value.folder
        // Virtual folders have no real location, so undo sends the threads back to the inbox.
        if (source in SYSTEM_FOLDERS) {
            source = "inbox"
        }
        moveThreads(ids, target, ids.associateWith { source }, true)
    }

    fun dismissError() {
        update { it.copy(error = null) }
    }

    fun dismissNotice() {
        update { it.copy(notice = null, noticeAction = null) }
    }

    /**
     * The cache clear runs on IO alongside the state change, without waiting for it.
     */
    fun clearConversations() {
        viewModelScope.launch(Dispatchers.IO) { mailClient.clearConversationCache() }
        update {
            it.copy(
                conversations = emptyList(),
                selectedConversationId = null,
            )
        }
    }

    fun closeThread() {
        update { it.copy(selectedThreadId = null, messages = emptyList()) }
    }

    // Opens a chat in the Messaging workspace and marks it read (MailDeviceTask label 12: unread
    // cleared, read receipts to the peer).
    fun openChatThread(threadId: String) {
        update { it.copy(workspace = MailSyncState.Messaging, selectedConversationId = threadId, chatReplyToId = null) }
        // A failure of the read mark is dropped by runCatching; the reload runs either way.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { MailDeviceTask(mailClient, threadId, null, 12).invokeSuspend(Unit) }
            requestReload()
        }
    }

    fun closeChatThread() {
        update { it.copy(selectedConversationId = null, chatMessages = emptyList(), chatReplyToId = null) }
    }

    // The message the next chat send replies to; null or blank clears it.
    fun setChatReplyTo(messageId: String?) {
        update { it.copy(chatReplyToId = if (messageId.isNullOrBlank()) null else messageId) }
    }

    // Tells the open chat's peer this user is typing (MailboxCheckTask kind 2), at most once per 1.8 s.
    fun notifyChatTyping() {
        val threadId = stateFlow.value.selectedChatThreadId ?: return
        val now = System.currentTimeMillis()
        // pollDelay moves before the task starts, so calls at 0, 1000 and 2000 ms send notices at
        // 0 and 2000 only, and a notice that fails still blocks the next for 1.8 s.
        if (now - pollDelay >= 1800L) {
            pollDelay = now
            kp4.a(viewModelScope, Dispatchers.IO, MailboxCheckTask(this, threadId, null, 2), 2)
        }
    }

    fun startNotesToSelf() {
        kp4.a(viewModelScope, null, ChatStartTask(this, "self", "Notes to self", null, 11), 3)
    }

    /**
     * Sends through mailClient on IO, catching outboxId from the callback so a failure can tell
     * whether the message still sits in the outbox.
     */
    suspend fun sendMessage(
        draft: MailRecipients,
        to: String,
        subject: String,
        attachments: List<String>,
        draftId: String,
        body: String,
    ) {
        var outboxId: String? = null
        val result = runCatching {
            withContext(Dispatchers.IO) {
                mailClient.send(draftId, draft, to, subject, attachments, body) { outboxId = it }
            }
        }
        // Notice choice: "sent" with an id not queued shows "Sent"; "failed" shows lastError or
        // "Couldn't send — tap Retry"; any other status, or "sent" while isQueued is true, shows
        // "Sending…".
        result.onSuccess { json ->
            val id = json.optString("id")
            val status = json.optString("status")
            val queued = !id.isBlank() && mailClient.isQueued(id)
            val sent = status.equals("sent", ignoreCase = true) && !queued
            update { state ->
                val notice = if (sent) {
                    "Sent"
                } else if (status.equals("failed", ignoreCase = true)) {
                    json.optString("lastError").ifBlank { "Couldn't send \u2014 tap Retry" }
                } else {
                    "Sending\u2026"
                }
                state.copy(busy = false, notice = notice, noticeAction = null)
            }
            requestReload()
        }
        val error = result.exceptionOrNull() ?: return
        // A cancellation is rethrown before any restore or error message here.
        if (error is CancellationException) throw error
        // The restore writes its own notice; the update below replaces it with the send error and
        // a notice from the outbox check and restoreFailed. Example: outbox miss with
        // restoreFailed false gives folder "drafts" and "Send failed — draft saved".
        restoreDraftAfterFailedSend(draftId, draft, to, subject, outboxId, body)
        val queuedId = outboxId
        // Checked again after the restore; a null or blank id counts as not delivering.
        val stillDelivering = if (queuedId != null) {
            !queuedId.isBlank() && mailClient.database().findOutboxItem(queuedId) != null
        } else {
            false
        }
        update { state ->
            state.copy(
                folder = if (stillDelivering) state.folder else "drafts",
                busy = false,
                error = error.message?.take(240) ?: "Message could not be sent.",
                notice = if (stillDelivering) "Send still delivering \u2014 see Outbox" else if (restoreFailed) "Send failed \u2014 draft not saved" else "Send failed \u2014 draft saved",
                noticeAction = null,
            )
        }
        requestReload()
    }

    fun clearSelection() {
        update { it.copy(selectionMode = false, selectedIds = emptySet()) }
    }

    /**
     * One word per line, taken after the first tab (a line without a tab is kept whole), dropping
     * blanks and any word with a non-letter such as a hyphen. Fewer than 100 usable words returns
     * "".
     */
    fun generatePassphrase(): String {
        val words = mailClient.context.resources.openRawResource(R.raw.eff_large_wordlist)
            .bufferedReader()
            .useLines { lines ->
                lines.map { it.substringAfter('\t').trim() }
                    .filterNot { it.isEmpty() }
                    .filter { word -> word.all { it.isLetter() } }
                    .toList()
            }
        if (words.size < 100) return ""
        val random = SecureRandom()
        // Six distinct words from the list.
        val picks = buildSet {
            while (size < 6) {
                add(random.nextInt(words.size))
            }
        }
        return picks.map { words[it] }.joinToString(" ")
    }

    /**
     * Reloads go through here; loadState on its own takes no lock.
     */
    suspend fun reloadState() {
        loadMutex.withLock { loadState() }
    }

    /**
     * The account generation is read before and after the IO load, and a change between them drops
     * the result. A null snapshot resets to the signed-out state when not signed in, else ends
     * loading with an error, keeping one already shown.
     */
    suspend fun loadState() {
        val state = stateFlow.value
        val mode = state.workspace
        val generation = mailClient.accountGeneration()
        val snapshot = withContext(Dispatchers.IO) { SnapshotLoader(generation, this@MailboxViewModel, state, mode, null, 0).n(Unit) as MailSnapshot? }
        if (generation != mailClient.accountGeneration()) {
            // The active account changed while loading; the snapshot is stale.
            return
        }
        if (snapshot == null) {
            if (!mailClient.isSignedIn()) {
                // If either read fails, the accounts or address already in state are kept.
                val accounts = runCatching { mailClient.getAccounts() }.getOrDefault(state.accounts)
                val active = runCatching { mailClient.getActiveAddress() }.getOrDefault(state.activeAddress)
                // Replaces the whole state, so a sign-out leaves no threads, drafts or chats
                // behind.
                stateFlow.value = CalendarAccountData(accounts, active, null, 0, 0)
                return
            }
            update {
                it.copy(
                    loading = false,
                    error = it.error ?: "Could not finish loading the mailbox. Pull to refresh.",
                )
            }
            return
        }
        val threads = snapshot.threads as List<MailListItem>
        // Merges into the current state, not the one read at the start, so fields the snapshot
        // does not set, such as workspace, folder and the open thread, keep changes made while
        // loading.
        update { current ->
            var selected = current.selectedIds
            if (mode == MailSyncState.Mail) {
                // Drop selections whose threads are gone.
                val threadIds = threads.map { it.id }.toSet()
                // Example: selection {a, b} with a snapshot holding only b leaves {b}; in
                // Messaging the selection is left as is.
                selected = current.selectedIds.filterTo(LinkedHashSet()) { it in threadIds }
            }
            current.copy(
                loading = false,
                // A snapshot is loaded only for an open mailbox, so the phone is signed in.
                signedIn = true,
                displayName = snapshot.displayName,
                address = snapshot.address,
                accounts = keepIfEqual(current.accounts, snapshot.accounts),
                activeAddress = snapshot.activeAccountId,
                folders = keepIfEqual(current.folders, snapshot.folders),
                threads = keepIfEqual(current.threads, threads),
                selectedStarred = snapshot.selectedStarred,
                messages = keepIfEqual(current.messages, snapshot.messages),
                events = keepIfEqual(current.events, snapshot.events),
                drafts = keepIfEqual(current.drafts, snapshot.drafts),
                contacts = keepIfEqual(current.contacts, snapshot.contacts),
                conversations = keepIfEqual(current.chatThreads, snapshot.chatThreads),
                chatMessages = keepIfEqual(current.chatMessages, snapshot.chatMessages),
                chatUnread = snapshot.chatUnread,
                unreadCount = snapshot.unread,
                queueDepth = snapshot.queueDepth,
                online = snapshot.online,
                recoveryWords = snapshot.recoveryWords,
                signature = snapshot.signature,
                signatureEnabled = snapshot.signatureEnabled,
                notifications = snapshot.notifications,
                outbox = keepIfEqual(current.outboxItems, snapshot.outboxItems),
                lastOutboxError = snapshot.lastOutboxError,
                folderCounts = if (current.folderCounts == snapshot.folderCounts) current.folderCounts else snapshot.folderCounts,
                rules = keepIfEqual(current.rules, snapshot.rules),
                blockedSenders = snapshot.blockedSenders,
                vacation = snapshot.vacation,
                linkedDevices = keepIfEqual(current.linkedDevices, snapshot.linkedDevices),
                lastSyncAt = snapshot.lastSyncAt,
                bootstrapNeeded = snapshot.bootstrapNeeded,
                pairingGate = snapshot.pairingGate,
                syncMessage = snapshot.syncStatusHeadline,
                syncLivePending = snapshot.syncLivePending,
                syncBulkPending = snapshot.syncBulkPending,
                snapshotActive = snapshot.snapshotActive,
                snapshotPercent = snapshot.snapshotPercent,
                packetsBehind = snapshot.packetsBehind,
                lastAppliedAt = snapshot.lastAppliedAt,
                driveAllowed = !snapshot.drive.hostedAccount,
                driveEnabled = snapshot.drive.enabled,
                driveConnected = snapshot.drive.signedIn,
                driveRealtime = snapshot.drive.syncing,
                driveLastSyncedAt = snapshot.drive.lastSyncedAt,
                drivePendingCount = snapshot.drive.pending,
                driveLastError = snapshot.drive.lastError,
                aliases = snapshot.aliases,
                aliasProfiles = snapshot.aliasProfiles,
                selectedIds = selected,
            )
        }
        // The open chat's typing mark (SnapshotLoader kind 1) shows "typing…" for four seconds after
        // the peer's last typing packet; a reload then takes it away.
        val chatId = stateFlow.value.selectedChatThreadId
        if (mode == MailSyncState.Messaging && chatId != null) {
            val chat = withContext(Dispatchers.IO) {
                runCatching { SnapshotLoader(generation, this@MailboxViewModel, stateFlow.value, chatId, null, 1).n(Unit) as? TypingSnapshot }.getOrNull()
            }
            // A failed or missing typing check counts as not typing.
            val typing = chat?.peerTyping ?: false
            update { it.copy(chatPeerTyping = typing) }
            if (typing) viewModelScope.launch { kotlinx.coroutines.delay(4000L); requestReload() }
        }
    }

    /**
     * Only messages mentioning "signature" or "identity" are shown, at most one a minute and cut
     * to 180 characters; empty and transient network texts return first. Example: two signature
     * errors 30 s apart show only the first.
     */
    fun notifyAuthProblem(message: String?) {
        val text = message?.trim() ?: ""
        if (text.isEmpty()) return
        val lower = text.lowercase()
        // Transient network trouble is not worth surfacing.
        if (lower.contains("too large") || lower.contains("timeout") || lower.contains("timed out") ||
            lower.contains("unable to resolve") || lower.contains("failed to connect") ||
            lower.contains("connection reset") || lower.contains("connection refused") ||
            lower.contains("network is unreachable") || lower.contains("software caused connection abort") ||
            lower.contains("stream was reset") || lower.contains("unexpected end of stream") || lower.contains("ssl") ||
            lower.contains("temporarily unavailable") || lower.contains("invalid response")
        ) {
            return
        }
        val now = System.currentTimeMillis()
        // lastAuthErrorAt moves only when an error is shown, so a suppressed message does not
        // extend the wait.
        if (now - lastAuthErrorAt >= 60000L && (lower.contains("signature") || lower.contains("identity"))) {
            lastAuthErrorAt = now
            update { it.copy(error = text.take(180)) }
        }
    }

    /**
     * The thread is closed before the move, and a virtual folder is recorded as "inbox" for the
     * undo check.
     */
    fun moveOpenThread(target: String) {
        val threadId = stateFlow.value.selectedThreadId ?: return
        val folder = stateFlow.value.folder
        val source = if (folder in SYSTEM_FOLDERS) "inbox" else folder
        closeThread()
        moveThreads(listOf(threadId), target, mapOf(threadId to source), false)
    }

    /**
     * onLoaded runs after the reload returns, whether or not it produced a snapshot; a cancelled
     * launch skips it.
     */
    fun refreshThen(onLoaded: () -> Unit) {
        viewModelScope.launch {
            reloadState()
            onLoaded()
        }
    }

    /**
     * "draft:" ids open the matching draft in compose (null if no row matches) and go no further.
     * Other ids select the thread with any prefetched messages, reload, then prefetch neighbours,
     * and mark the thread read on IO.
     */
    fun selectThread(id: String) {
        if (id.startsWith("draft:")) {
            val draftId = id.substringAfter("draft:", id)
            update { state -> state.copy(openDraft = state.draftRows.firstOrNull { it.id == draftId }) }
            return
        }
        val cached = smartLabels.get(id)
        update { state -> state.copy(selectedThreadId = id, messages = cached ?: state.messages) }
        refreshThen { prefetchNeighbours(id) }
        viewModelScope.launch(Dispatchers.IO) { mailClient.markThreadRead(id) }
    }

    /**
     * Rows leave at once and the notice is set; the store move follows with a reload whether it
     * worked or not. Example: three ids to "trash" give "Moved 3 to trash", while "inbox" always
     * reads "Moved to inbox".
     */
    fun moveThreads(ids: List<String>, target: String, sourceFolders: Map<String, String>, clearSelection: Boolean) {
        if (ids.isEmpty()) return
        val idSet = ids.toSet()
        val notice = when (target) {
            "trash" -> if (ids.size == 1) "Moved to trash" else "Moved ${ids.size} to trash"
            "inbox" -> "Moved to inbox"
            "archive" -> if (ids.size == 1) "Archived" else "Archived ${ids.size}"
            else -> "Moved"
        }
        // Read before the move is launched, so the undo record holds the folders the threads were
        // in.
        val previousFolders = ids.associateWith { mailClient.folderOf(it) }
        // moveSelected and moveOpenThread each pass one entry per id, so their moves always get
        // Undo; an empty map gets Undo only for archive and trash. A move without Undo clears any
        // older record.
        val undoable = target in setOf("archive", "trash") || sourceFolders.isNotEmpty()
        sendInFlight = if (undoable) MoveUndo(previousFolders) else null
        // An open thread that moved is closed; without clearSelection only the moved ids leave the
        // selection.
        update { state ->
            val openId = state.selectedThreadId
            state.copy(
                threads = state.threadRows.filterNot { it.id in idSet },
                selectedThreadId = if (openId in idSet) null else openId,
                messages = if (openId in idSet) emptyList() else state.messages,
                notice = notice,
                noticeAction = if (undoable) "Undo" else null,
                selectionMode = if (clearSelection) false else state.selectionMode,
                selectedIds = if (clearSelection) emptySet() else state.selectedIds - idSet,
            )
        }
        viewModelScope.launch {
            try {
                mailClient.moveThreads(ids, target)
            } catch (t: Throwable) {
                reportError(t)
            }
            requestReload()
        }
    }

    // The notice's Undo after a move: each thread goes back to the folder it was in.
    fun undoMove() {
        // Cleared before the moves start, so a second tap finds nothing to repeat. Each thread
        // moves back in its own call, and the first failure stops the rest and is reported.
        val undo = sendInFlight ?: return
        sendInFlight = null
        update { it.copy(notice = null, noticeAction = null) }
        runAction({}, { for ((id, folder) in undo.previousFolders) mailClient.moveThreads(listOf(id), folder) })
    }

    // A task launched without a busy state (ReceiverFunction's setThreadLabels), reloading afterwards.
    fun launchTask(task: suspend () -> Any?) = runAction({}, { task() })

    // A store action of MailActionDispatcher (SnoozeThreadAction, BulkMarkReadAction) on the IO dispatcher, then a reload.
    fun runStoreAction(action: () -> Any?) = runAction({}, { withContext(Dispatchers.IO) { action() } })

    // A new snooze or bulk change replaces the last undo, which then stays done.
    fun commitPendingUndo() {
        sendInFlight = null
    }

    fun openAttachment(attachment: MailAttachment) = runAction({}, { mailClient.viewAttachment(attachment.id, attachment.name, attachment.type) })

    // The notice's action: Undo takes back a send still in its window, else the last move or snooze.
    fun runNoticeAction() {
        if (sendJob != null) undoSend() else undoMove()
    }

    /**
     * The notice is set only after emptyTrash succeeds.
     */
    fun emptyTrash() = runAction({ update { it.copy(notice = "Trash emptied") } }, { mailClient.emptyTrash() })

    fun retryOutboxItem(id: String) = runAction({}, { mailClient.retryOutboxItem(id) })

    fun discardOutboxItem(id: String) = runAction({ update { it.copy(notice = "Discarded from outbox") } }, { mailClient.discardOutboxItem(id) })

    // Calendar (CalendarViews): MeetingSyncTask asks for a reload once the event is first saved.
    fun emitUpdate() = requestReload()

    // The event editor's save (EventFormValidator's draft) through MeetingSyncTask; onDone closes the editor.
    fun saveEvent(draft: EventDraft, onDone: () -> Unit) = runAction(onDone, { MeetingSyncTask(draft, this)() })

    // The event details' delete from that occurrence on, in the scope chosen ("this", "following" or "series").
    fun deleteEvent(eventId: String, occurrenceStart: Long, scope: String) = runAction({}, { updateEventSeries(eventId, occurrenceStart, scope) })

    // An invitation's answer ("accepted", "tentative" or "declined").
    fun rsvpEvent(response: String, eventId: String) = runBusyAction({}, { rsvp(response, eventId) })

    /**
     * stateFlow.update retries the transform when another write lands in between, so transforms
     * here must only compute from their input.
     */
    private fun update(transform: (CalendarAccountData) -> CalendarAccountData) {
        stateFlow.update(transform)
    }

    companion object {
        /**
         * moveSelected and moveOpenThread record "inbox" as the source for threads listed under
         * these.
         */
        private val SYSTEM_FOLDERS = setOf("unread", "starred", "snoozed", "scheduled")
        // The same folders under the name ReceiverFunction's moveThread reads.
        @JvmField val SPECIAL_FOLDERS = SYSTEM_FOLDERS

        // Reuses the old list when the content is unchanged so collectors see a stable instance.
        fun <T> keepIfEqual(old: List<T>, new: List<T>): List<T> {
            // List equality is by elements in order, so [a, b] against a new [a, b] returns the
            // old instance and [b, a] the new one.
            if (old === new || old == new) {
                return old
            }
            return new
        }

        /**
         * The java.util.concurrent type is the one kotlinx.coroutines uses on the JVM, so
         * coroutine cancellations match it directly; messages are matched lowercased, so
         * "StandaloneCoroutine was cancelled" counts, as does any text ending "was cancelled" or
         * exactly "cancelled".
         */
        fun isCancellation(error: Throwable?): Boolean {
            var current = error
            while (current != null) {
                if (current is CancellationException) return true
                val text = current.message?.trim()?.lowercase() ?: ""
                if (text.contains("child of the scoped flow was cancelled") ||
                    text.contains("standalonecoroutine was cancelled") ||
                    text.contains("job was cancelled") ||
                    text == "cancelled" ||
                    text.endsWith("was cancelled")
                ) {
                    return true
                }
                current = current.cause
            }
            return false
        }
    }
}

// The mail screen state is the Java CalendarAccountData; these give this view model its copy with
// named arguments and typed views of its lists, under the names the view model uses.
@Suppress("UNCHECKED_CAST")
internal val CalendarAccountData.email: String get() = address

/**
 * The cast checks no elements; an element that is not a MailListItem fails only when it is read as
 * one.
 */
internal val CalendarAccountData.threadRows: List<MailListItem> get() = threads as List<MailListItem>

@Suppress("UNCHECKED_CAST")
internal val CalendarAccountData.draftRows: List<DraftEntry> get() = drafts as List<DraftEntry>

internal val CalendarAccountData.openDraft: DraftEntry? get() = editingDraft

internal val CalendarAccountData.conversations: List<Any?> get() = chatThreads

internal val CalendarAccountData.selectedConversationId: String? get() = selectedChatThreadId

/**
 * Rebuilds the Java state with every field passed by position, so the argument order must match
 * CalendarAccountData's constructor and a new field needs a parameter here too. Several parameters
 * differ from the fields they default from, e.g. searchQuery from search, notice from
 * statusMessage, pendingItems from composeAttachmentUris.
 */
internal fun CalendarAccountData.copy(
    loading: Boolean = this.loading,
    signedIn: Boolean = this.signedIn,
    displayName: String? = this.displayName,
    address: String? = this.address,
    accounts: List<Any?> = this.accounts,
    activeAddress: String? = this.activeAccountId,
    addingAccount: Boolean = this.addingAccount,
    workspace: MailSyncState = this.workspace,
    folder: String? = this.folder,
    folders: List<Any?> = this.folders,
    searchQuery: String? = this.search,
    threads: List<Any?> = this.threads,
    selectedThreadId: String? = this.selectedThreadId,
    selectedStarred: Boolean = this.selectedStarred,
    messages: List<Any?> = this.messages,
    events: List<Any?> = this.events,
    drafts: List<Any?> = this.drafts,
    contacts: List<Any?> = this.contacts,
    conversations: List<Any?> = this.chatThreads,
    chatMessages: List<Any?> = this.chatMessages,
    selectedConversationId: String? = this.selectedChatThreadId,
    chatUnread: Int = this.chatUnread,
    chatReplyToId: String? = this.chatReplyToId,
    chatPeerTyping: Boolean = this.chatPeerTyping,
    chatPendingAttachments: List<Any?> = this.chatPendingAttachments,
    openDraft: DraftEntry? = this.editingDraft,
    pendingItems: List<Any?> = this.composeAttachmentUris,
    unreadCount: Int = this.unread,
    queueDepth: Int = this.queueDepth,
    online: Boolean = this.online,
    refreshing: Boolean = this.refreshing,
    busy: Boolean = this.busy,
    error: String? = this.error,
    notice: String? = this.statusMessage,
    noticeAction: String? = this.statusActionLabel,
    recoveryWords: String? = this.recoveryWords,
    notifications: NotificationSettings = this.notifications,
    appVersion: String? = this.appVersion,
    signature: String? = this.signature,
    signatureEnabled: Boolean = this.signatureEnabled,
    selectionMode: Boolean = this.selectionMode,
    selectedIds: Set<Any?> = this.selectedIds,
    outbox: List<Any?> = this.outboxItems,
    lastOutboxError: String? = this.lastOutboxError,
    folderCounts: Map<*, *> = this.folderCounts,
    rules: List<Any?> = this.rules,
    blockedSenders: List<Any?> = this.blockedSenders,
    vacation: AutoReplyConfig = this.vacation,
    linkedDevices: List<Any?> = this.linkedDevices,
    lastSyncAt: Long = this.lastSyncAt,
    bootstrapNeeded: Boolean = this.bootstrapNeeded,
    pairingGate: Boolean = this.pairingGate,
    linkingDevice: Boolean = this.linkingDevice,
    syncMessage: String? = this.syncStatusHeadline,
    syncLivePending: Int = this.syncLivePending,
    syncBulkPending: Int = this.syncBulkPending,
    snapshotActive: Boolean = this.snapshotActive,
    snapshotPercent: Int = this.snapshotPercent,
    packetsBehind: Int = this.packetsBehind,
    lastAppliedAt: Long = this.lastAppliedAt,
    driveAllowed: Boolean = this.driveAllowed,
    driveEnabled: Boolean = this.driveEnabled,
    driveConnected: Boolean = this.driveConnected,
    driveRealtime: Boolean = this.driveRealtime,
    driveLastSyncedAt: Long = this.driveLastSyncedAt,
    drivePendingCount: Int = this.drivePendingCount,
    driveLastError: String? = this.driveLastError,
    aliases: List<Any?> = this.aliases,
    aliasProfiles: Map<*, *> = this.aliasProfiles,
    sandboxMode: Boolean = this.sandboxMode,
): CalendarAccountData = CalendarAccountData(loading, signedIn, displayName, address, accounts, activeAddress, addingAccount, workspace, folder, folders, searchQuery, threads, selectedThreadId, selectedStarred, messages, events, drafts, contacts, conversations, chatMessages, selectedConversationId, chatUnread, chatReplyToId, chatPeerTyping, chatPendingAttachments, openDraft, pendingItems, unreadCount, queueDepth, online, refreshing, busy, error, notice, noticeAction, recoveryWords, notifications, appVersion, signature, signatureEnabled, selectionMode, selectedIds, outbox, lastOutboxError, folderCounts, rules, blockedSenders, vacation, linkedDevices, lastSyncAt, bootstrapNeeded, pairingGate, linkingDevice, syncMessage, syncLivePending, syncBulkPending, snapshotActive, snapshotPercent, packetsBehind, lastAppliedAt, driveAllowed, driveEnabled, driveConnected, driveRealtime, driveLastSyncedAt, drivePendingCount, driveLastError, aliases, aliasProfiles, sandboxMode)
