/*
 * Gives the app's screens one entry point to the mail sync layer: reads come straight from the
 * active account's MailDatabase or from MailSyncManager, and writes and network work run as
 * suspend functions on Dispatchers.IO. The manager is created lazily and reached only through
 * getStore, and getMailbox always reads getStore().store, so after openMailbox replaces that
 * database every later call sees the new account. Several reads lock the manager or the database
 * object so they see neither a half-switched account nor a half-rebuilt count cache. Thread flag
 * changes follow one order: write the local flags, enqueue a mail-sync-thread event, then flush
 * the outbox. The changes flow turns the local-change broadcast into a Flow, and many methods near
 * the end are aliases of earlier ones.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.ixvevio.mail.sync.MailSyncService
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.Lazy
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MailSyncController(
    @JvmField val context: Context
) {

    // --- Fields ---
    // Sync manager, created on first use
    val storeLazy: Lazy<MailSyncManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The SYNCHRONIZED mode means getInstance runs once, even when several threads call
        // getStore for the first time together.
        MailSyncManager.getInstance(context)
    }

    // --- Members ---
    fun getAccount(): JSONObject? = getMailbox().getProfile()

    /**
     * Takes the manager lock that openMailbox also holds, so the list is never read while the
     * active account is being switched.
     */
    fun getAccounts(): ArrayList<Account2> = synchronized(getStore()) {
        AccountStore.getInstance(getStore().context).listAccounts()
    }

    /**
     * Same manager lock as openMailbox, so the address returned is either the one before a switch
     * or the one after it.
     */
    fun getActiveAddress(): String = synchronized(getStore()) {
        AccountStore.getInstance(getStore().context).activeAddress()
    }

    /**
     * Parses the alias JSON setting, falling back to an empty object "{}" when the key is missing,
     * then turns it into an ordered map.
     */
    fun getAliasProfiles(): LinkedHashMap<String, Map<String, String>> = synchronized(getStore()) {
        AddressUtils.toAliasMap(AddressUtils.parseAliasJson(getStore().store.getSetting(
            "settings.aliasProfiles",
            "{}"
        )))
    }

    /**
     * Returns a link only for a remote attachment; a blank id, no match or any thrown exception
     * all give null.
     */
    fun getAttachmentUrl(attachmentId: String): String? {
        if (!attachmentId.isBlank()) {
            try {
                // Scans the messages from listAttachmentMessages(200) in the order returned, and
                // the first eligible match wins.
                for (message in getMailbox().listAttachmentMessages(200)) {
                    val attachments = message.optJSONArray("attachments") ?: continue
                    for (i in 0 until attachments.length()) {
                        val attachment = attachments.optJSONObject(i)
                        if (attachment != null && attachment.optString("id") == attachmentId) {
                            val url = attachment.optString("url").trim()
                            // A matching id whose url is empty, or that is neither marked
                            // externalSecure nor in state "remote-link", does not end the search;
                            // the scan goes on to later attachments with the same id.
                            if (url.isNotEmpty() && (attachment.optBoolean("externalSecure")
                                        || attachment.optString("state") == "remote-link")) {
                                return url
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    fun getCalendarEvent(eventId: String): JSONObject? {
        if (!eventId.isBlank()) {
            val arr = try {
                // A missing key gives "[]", and stored text that does not parse falls back to an
                // empty array, so bad data gives null rather than an exception.
                JSONArray(getMailbox().getSetting("calendar.events", "[]"))
            } catch (ignored: Throwable) {
                JSONArray()
            }
            for (i in 0 until arr.length()) {
                val event = arr.optJSONObject(i)
                if (event != null && event.optString("id") == eventId) {
                    return event
                }
            }
        }
        return null
    }

    /**
     * Parse failures give an empty list, and entries that are not JSON objects are skipped.
     */
    fun getCalendarEvents(): List<JSONObject> {
        val events = ArrayList<JSONObject>()
        val arr = try {
            JSONArray(getMailbox().getSetting("calendar.events", "[]"))
        } catch (ignored: Throwable) {
            JSONArray()
        }
        for (i in 0 until arr.length()) {
            arr.optJSONObject(i)?.let { events.add(it) }
        }
        // Negating the timestamp sorts newest first; events without calendarUpdatedAt count as 0
        // and go last. For example, values 5, 9 and none come out as 9, 5, none.
        return events.sortedBy { -it.optLong("calendarUpdatedAt", 0L) }
    }

    // Saved contacts first, then recent correspondents taken from the latest messages
    @Throws(JSONException::class)
    fun getContacts(): List<JSONObject> {
        // Lowercased so that the user's own address can be left out of both the saved and the
        // recent lists, whatever its case.
        val accountAddress = (getAccount()?.optString("address") ?: "").trim().lowercase()
        val saved = LinkedHashMap<String, JSONObject>()
        getMailbox().listContacts().forEach { contact ->
            val address = contact.optString("address").trim().lowercase()
            // The contact objects from listContacts are changed in place, since they get a "saved"
            // field, and they are keyed by lowercased address, so a later duplicate address
            // replaces an earlier one.
            if (address.isEmpty() || address == accountAddress) return@forEach
            contact.put("saved", true)
            saved[address] = contact
        }
        val mailbox = getMailbox()
        val recent: ArrayList<JSONObject>
        // Held on the database object for the whole cursor walk, which is the same lock
        // getFolderCounts and getUnreadCount use.
        synchronized(mailbox) {
            val correspondents = LinkedHashMap<String, Any>()
            val cursor = mailbox.readableDatabase
                .rawQuery("SELECT id,body FROM messages ORDER BY created_at DESC LIMIT 400", null)
            // Reads at most the 400 newest messages and stops once 320 distinct addresses are
            // collected, since maxOf(40, 320) is 320. Only values containing "@" are merged, taken
            // from the sender, To and Cc.
            while (cursor.moveToNext() && correspondents.size < maxOf(40, 320)) {
                val message = MailDatabase.parseRecord("message:" + cursor.getString(0), cursor.getString(1))
                    ?: continue
                val createdAt = message.optLong("createdAt", message.optLong("updatedAt", 0L))
                val sender = message.optString("senderAddress", "").trim { it <= ' ' }.lowercase(Locale.US)
                val senderName = message.optString("senderName", "")
                if (sender.contains("@")) {
                    MailDatabase.mergeContact(correspondents, sender, senderName, createdAt)
                }
                val to = message.optJSONArray("to")
                if (to != null) {
                    for (i in 0 until to.length()) {
                        val address = to.optString(i, "").trim { it <= ' ' }.lowercase(Locale.US)
                        if (address.contains("@")) {
                            MailDatabase.mergeContact(correspondents, address, "", createdAt)
                        }
                    }
                }
                val cc = message.optJSONArray("cc")
                if (cc != null) {
                    for (i in 0 until cc.length()) {
                        val address = cc.optString(i, "").trim { it <= ' ' }.lowercase(Locale.US)
                        if (address.contains("@")) {
                            MailDatabase.mergeContact(correspondents, address, "", createdAt)
                        }
                    }
                }
            }
            cursor.close()
            // Keeps only the JSONObject values in the map's iteration order, then cuts the list to
            // the first 80, so an address past 80 is dropped even if it was seen.
            var list = ArrayList(correspondents.values.filterIsInstance<JSONObject>())
            if (list.size > 80) {
                list = ArrayList(list.subList(0, 80))
            }
            recent = list
        }
        // Recent addresses already saved, or equal to the account's own address, are skipped, so a
        // saved contact's entry is never overwritten by a correspondent entry.
        for (contact in recent) {
            val address = contact.optString("address").trim().lowercase()
            if (address.isEmpty() || address == accountAddress || saved.containsKey(address)) continue
            contact.put("saved", false)
            saved[address] = contact
        }
        // Saved contacts keep their listContacts order, and new correspondents follow, marked
        // saved=false.
        return saved.values.toList()
    }

    fun getDevices(): List<JSONObject> {
        val devices = ArrayList<JSONObject>()
        val array = getStore().listDevices()
        for (i in 0 until array.length()) {
            array.optJSONObject(i)?.let { devices.add(it) }
        }
        // Newest lastSeenAt first; devices without the field count as 0 and sort last.
        return devices.sortedWith(compareByDescending { it.optLong("lastSeenAt", 0L) })
    }

    fun getDrafts(): ArrayList<JSONObject> = getMailbox().listDrafts()

    fun getDriveStatus(): AutoReplySettings {
        val drive = DriveSync.getInstance(context)
        val address = (getAccount()?.optString("address") ?: "").lowercase(Locale.ROOT)
        // True only for the hosted domain itself; an address on its agent subdomain also ends with
        // the hosted suffix, so it is excluded explicitly.
        val hostedAccount = address.endsWith("@corvid.example") && !address.endsWith("@agent.corvid.example")
        val enabled = drive.isDriveEnabled()
        val settings = drive.store
        val signedIn = drive.accountCrypto.isTokenValid()
        // The status's syncing is the realtime setting (CalendarAccountData.driveRealtime, the settings switch).
        val syncing = drive.isRealtime()
        val lastSyncedAt = settings.getLongSetting("drive.lastSyncedAt", 0L)
        val pendingUploads = drive.getPendingObjects().size
        // The pending count is the queued uploads plus one when the drive.pendingState flag is
        // set; 3 uploads with the flag set give 4.
        val pending = if (settings.getBooleanSetting("drive.pendingState", false)) pendingUploads + 1 else pendingUploads
        val lastError = settings.getSetting("drive.lastError", "")
        return AutoReplySettings(hostedAccount, enabled, signedIn, syncing, lastSyncedAt, pending, lastError)
    }

    // Counts threads per folder; recomputed only when the mailbox marks its cache dirty
    fun getFolderCounts(folders: ArrayList<String>): LinkedHashMap<String, Int> {
        // All work happens under the database lock, so the dirty flag and summaryCache are read
        // and replaced together.
        val mailbox = getMailbox()
        synchronized(mailbox) {
            val counts = LinkedHashMap<String, Int>()
            // An empty folder list returns at once and leaves the dirty flag as it is, so the next
            // non-empty call still rebuilds.
            if (folders.isEmpty()) return counts
            for (folder in folders) {
                counts[folder] = 0
            }
            // Rebuild path: one GROUP BY query gives per-thread totals, unread incoming count and
            // whether the thread has incoming, outgoing or scheduled outgoing mail.
            if (mailbox.dirty) {
                val threadIds = ArrayList<String>()
                val stats = HashMap<String, IntArray>()
                val cursor = mailbox.readableDatabase
                    .rawQuery("SELECT thread_id, COUNT(*) AS total_count, SUM(CASE WHEN direction='incoming' AND read_at=0 THEN 1 ELSE 0 END) AS unread_count, MAX(CASE WHEN direction='incoming' THEN 1 ELSE 0 END) AS has_incoming, MAX(CASE WHEN direction='outgoing' THEN 1 ELSE 0 END) AS has_outgoing, MAX(CASE WHEN direction='outgoing' AND status='scheduled' THEN 1 ELSE 0 END) AS has_scheduled FROM messages GROUP BY thread_id",
                        null)
                while (cursor.moveToNext()) {
                    val threadId = cursor.getString(0)
                    threadIds.add(threadId)
                    // Each array holds total, unread, hasIncoming, hasOutgoing and hasScheduled,
                    // in that order. For example, a thread with 3 messages, 1 unread incoming and
                    // one sent reply gives [3, 1, 1, 1, 0].
                    stats[threadId] = intArrayOf(
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getInt(3),
                        cursor.getInt(4),
                        cursor.getInt(5)
                    )
                }
                cursor.close()
                val threads = mailbox.loadThreadMeta(threadIds)
                val now = System.currentTimeMillis()
                for (threadId in threadIds) {
                    val row = stats[threadId] ?: continue
                    val thread = threads[threadId] ?: JSONObject()
                    // Threads missing from loadThreadMeta get an empty meta object, so they are
                    // still counted by their message stats.
                    val hasIncoming = row[2] != 0
                    val hasOutgoing = row[3] != 0
                    val hasScheduled = row[4] != 0
                    val state = JSONObject()
                    try {
                        // Scheduled wins over sent. The sendAt written here is just one minute
                        // past now and exists only so matchesFolder sees a future send time.
                        if (hasScheduled) {
                            state.put("status", "scheduled")
                            state.put("sendAt", now + 60000L)
                        } else if (hasOutgoing) {
                            state.put("status", "sent")
                        }
                    } catch (ignored: Exception) {
                    }
                    val summary = ThreadSummary(threadId, state, thread)
                    summary.messageCount = row[0]
                    summary.unread = row[1]
                    summary.hasIncoming = hasIncoming
                    summary.hasSent = hasOutgoing
                    for (folder in folders) {
                        // Drafts are never counted here, so a requested "drafts" folder stays at
                        // 0.
                        if ("drafts" == folder) continue
                        if (!MailDatabase.matchesFolder(summary, folder)) continue
                        counts[folder] = counts.getOrDefault(folder, 0) + 1
                    }
                }
                // The cache holds only the requested folders. After it is marked clean, a later
                // call for another folder reads 0 for it until the mailbox is marked dirty again.
                mailbox.summaryCache = LinkedHashMap<String, Any>(counts)
                mailbox.dirty = false
            } else {
                // Clean path: copies the cached counts, ignoring non-Int values. Requested folders
                // not in the cache keep the 0 set above.
                mailbox.summaryCache?.forEach { (folder, count) -> if (count is Int) counts[folder] = count }
            }
            return counts
        }
    }

    /**
     * This counter is incremented by every openMailbox call, including a repeat call for the
     * account already open, so a changed value tells callers to reload.
     */
    fun getGeneration(): Long = getStore().lastEventAt.get()

    // The user's custom folders ({id, name}).
    fun getLabels(): ArrayList<JSONObject> = getMailbox().listFolders()

    fun getLastAppliedAt(): Long = getMailbox().getLongSetting("sync.health.lastAppliedAt", 0L)

    fun getLastOutboxError(): String = getMailbox().getSetting("sync.lastOutboxError", "")

    fun getLastSyncedAt(): Long {
        val mailbox = getMailbox()
        // Falls back to sync.lastJoin when no completed sync is recorded, then to 0.
        return mailbox.getLongSetting("sync.lastCompletedAt", mailbox.getLongSetting("sync.lastJoin", 0L))
    }

    fun getMailRules(): ArrayList<JSONObject> {
        val rules = ArrayList<JSONObject>()
        val array = getStore().getMailRules()
        for (i in 0 until array.length()) {
            array.optJSONObject(i)?.let { rules.add(it) }
        }
        return rules
    }

    fun getMailbox(): MailDatabase = getStore().store

    fun getMessage(messageId: String): JSONObject? = getMailbox().getThreadFlags(messageId)

    /**
     * Round-trips the flags through their JSON text, so the result is a separate object that
     * callers can edit without touching the one getThreadFlags returned. Any failure gives an
     * empty object.
     */
    fun getMessageJson(messageId: String): JSONObject {
        val manager = getStore()
        return try {
            JSONObject(manager.store.getThreadFlags(messageId).toString())
        } catch (e: Exception) {
            JSONObject()
        }
    }

    fun getNotificationSettings(): NotificationSettings {
        val mailbox = getMailbox()
        return NotificationSettings(
            mailbox.getBooleanSetting("notifications.enabled", true),
            mailbox.getBooleanSetting("notifications.previews", true),
            mailbox.getBooleanSetting("notifications.sound", true),
            mailbox.getBooleanSetting("notifications.grouping", true),
            mailbox.getBooleanSetting("notifications.badges", true),
            mailbox.getBooleanSetting("notifications.persistent", false),
            mailbox.getBooleanSetting("notifications.quietHours", false),
            mailbox.getSetting("notifications.quietStart", "22:00"),
            mailbox.getSetting("notifications.quietEnd", "07:00")
        )
    }

    fun getOutboxCount(): Int = getMailbox().countUnreadIncoming()

    fun getProfile(): JSONObject = getStore().getVacationSettings()

    fun getRecentMessages(): ArrayList<JSONObject> = getMailbox().listOutbox(80)

    fun getRecoveryWords(): String = getAccount()?.optString("recoveryWords") ?: ""

    fun getSignature(): String = getMailbox().getSetting("compose.signature", "")

    /**
     * Integer percentage of snapshot progress, clamped to 0..100, and 0 when no positive total is
     * stored.
     */
    fun getSnapshotPercent(): Int {
        val total = getMailbox().getIntSetting(0, "sync.health.snapshotTotal").coerceAtLeast(0)
        if (total <= 0) return 0
        val done = getMailbox().getIntSetting(0, "sync.health.snapshotDone").coerceAtLeast(0)
        // Integer division truncates: 3 done of 8 gives 300 / 8 = 37.
        return (done * 100 / total).coerceIn(0, 100)
    }

    fun getStore(): MailSyncManager = storeLazy.value

    /**
     * Checks run in priority order and the first that applies wins: bootstrap wait, active
     * snapshot, live lane, bulk lane, more than 5 packets behind, no other device linked, then
     * last sync time.
     */
    fun getSyncStatusText(): String {
        if (getMailbox().getBooleanSetting("sync.bootstrapNeeded", false)) return "Waiting for another device to share mailbox history."
        if (getMailbox().getBooleanSetting("sync.health.snapshotActive", false)) return "Sharing history with your other devices… ${getSnapshotPercent()}%"
        val live = getStore().countSyncLane("live")
        if (live > 0) return "Pushing $live live change${if (live == 1) "" else "s"} to your other devices…"
        val bulk = getStore().countSyncLane("bulk")
        if (bulk > 0) return "Background catch-up · $bulk encrypted update${if (bulk == 1) "" else "s"}"

        // Updates still waiting to be applied
        val count = getMailbox().getIntSetting(0, "sync.health.packetsBehind").coerceAtLeast(0)
        if (count > 5) {
            val suffix = if (count == 1) "" else "s"
            return "Catching up · about $count encrypted update$suffix behind"
        }

        // Other linked devices
        val devices = getDevices()
        // Counts the devices whose id differs from this device's stored sync.deviceId, that is,
        // the other linked devices.
        val activeDevices = devices.count { it.optString("id") != getMailbox().getSetting("sync.deviceId", "") }
        if (activeDevices == 0) return "Only this device is linked. Open Mail on PC with the same recovery words."

        // Fall back to the time of the last completed sync
        val last = getLastSyncedAt()
        if (last > 0L && System.currentTimeMillis() - last < 60_000L)
            return "All linked devices are in lockstep. Changes land in seconds."

        // Elapsed seconds are shown in whole minutes or hours, rounded down: 125 s gives "2m ago"
        // and 7300 s gives "2h ago".
        if (last > 0L) {
            val diff = (System.currentTimeMillis() - last) / 1000L
            val time = when {
                diff < 60 -> "${diff.coerceAtLeast(1)}s ago"
                diff < 3600 -> "${diff / 60}m ago"
                else -> "${diff / 3600}h ago"
            }
            return "In sync · last activity $time"
        }

        return "Encrypted multi-device sync is ready."
    }

    fun getUnreadCount(): Int {
        val mailbox = getMailbox()
        synchronized(mailbox) {
            // Sums each chat thread's unread value under the database lock; negative values count
            // as 0.
            return mailbox.listChatThreads().sumOf { it.optInt("unread", 0).coerceAtLeast(0) }
        }
    }

    fun hasMessage(messageId: String): Boolean {
        val manager = getStore()
        // An empty id returns false without touching the store, and a failing outbox read also
        // gives false.
        return messageId.isNotEmpty() && try {
            manager.store.listOutbox(80).any { messageId == it.optString("messageId") }
        } catch (e: Exception) {
            false
        }
    }

    fun isConnected(): Boolean = getStore().store.isOpen()

    fun isPairingGated(): Boolean = getMailbox().getBooleanSetting("sync.pairingGate", false)

    /**
     * Live when the route.live flag is set, or when the last completed sync happened less than 10
     * minutes (600000 ms) ago; a zero timestamp never counts.
     */
    fun isRouteLive(): Boolean = getMailbox().getBooleanSetting("route.live", false) || getLastSyncedAt().takeIf { it > 0L }?.let { System.currentTimeMillis() - it < 10 * 60_000L } == true

    suspend fun labelSenders(labelId: String, senders: List<String>): Any = withContext(Dispatchers.IO) {
        getStore().labelSenders(labelId, senders)
    }

    suspend fun loadMessageBody(messageId: String, accountId: String): Any = withContext(Dispatchers.IO) {
        getStore().loadMessageBody(messageId, accountId)
    }

    suspend fun loadThread(threadId: String): Any = withContext(Dispatchers.IO) {
        getStore().loadThread(threadId)
    }

    suspend fun loadThreads(folder: String): Any = withContext(Dispatchers.IO) {
        getStore().loadThreads(folder)
    }

    /**
     * Switches the active account. The whole method holds the manager lock, so the account store,
     * manager.store and the generation counter change together.
     */
    fun openMailbox(address: String) {
        val manager = getStore()
        synchronized(manager) {
            if (address.isEmpty()) return
            // Reopening the account already open with a database present only bumps the
            // generation, which makes observers reload without reopening the database.
            if (address == AccountStore.getInstance(manager.context).activeAddress() && manager.store != null) {
                manager.lastEventAt.incrementAndGet()
                return
            }
            // The order matters: the active account is set first, so getActiveAccountId returns
            // the new account's id when its database is opened.
            AccountStore.getInstance(manager.context).setActive(address)
            manager.store = MailDatabase.forAccount(manager.context, AccountStore.getInstance(manager.context).getActiveAccountId())
            manager.lastEventAt.incrementAndGet()
            // Turning on always-on sync and starting the service are best effort; a failure in
            // either leaves the switch itself in place.
            try {
                manager.store.setBooleanSetting("sync.alwaysOn", true)
            } catch (ignored: Exception) {
            }
            try {
                MailSyncService.start(manager.context)
            } catch (ignored: Exception) {
            }
            val database = manager.store
            val stamp = manager.lastEventAt.get()
            // The background task acts only if no newer switch happened since it was queued,
            // checked both by generation stamp and by database identity.
            manager.executor.execute {
                if (manager.lastEventAt.get() == stamp && manager.store === database) {
                    database.getAccountAddress()
                }
            }
        }
    }

    suspend fun queueAttachment(conversationId: String, fileName: String, contentType: String, request: String): Any = withContext(Dispatchers.IO) {
        getStore().queueAttachment(conversationId, fileName, contentType, request)
    }

    suspend fun queueGateEnvelope(envelope: JSONObject) {
        withContext(Dispatchers.IO) {
            getStore().queueGateEnvelope(envelope)
        }
    }

    suspend fun refreshMailbox(accountId: String): Any = withContext(Dispatchers.IO) {
        getStore().refreshMailbox(accountId)
    }

    suspend fun refreshThread(threadId: String): Any = withContext(Dispatchers.IO) {
        getStore().refreshThread(threadId)
    }

    suspend fun removeMessage(messageId: String): Any = withContext(Dispatchers.IO) {
        getStore().removeMessage(messageId)
    }

    fun restartSync() {
        if (!getStore().store.isOpen()) return
        MailSyncService.start(context)
        MailSyncService.requestSync(context)
    }

    @Throws(IOException::class)
    fun saveAttachment(attachmentId: String, fileName: String, data: ByteArray): Uri {
        // Attachments are written into a subfolder of the app cache, which mkdirs creates if
        // missing.
        val cache = File(context.cacheDir, "mail-attachments").apply { mkdirs() }
        // Characters outside letters, digits, dot, underscore, space and hyphen become
        // underscores, then the name is cut to 180 characters. For example, "report (v2).pdf"
        // becomes "report _v2_.pdf", and a blank result gets a fixed fallback name.
        val safeName = fileName.replace(Regex("[^A-Za-z0-9._ -]"), "_").take(180).ifBlank { "Corvid attachment" }
        // The id allows no dots or spaces, so it cannot add path segments. The same id and name
        // always map to the same file.
        val safeId = attachmentId.replace(Regex("[^A-Za-z0-9_-]"), "_")
        val file = File(cache, "$safeId-$safeName")
        // Overwrites any earlier file with the same name, and the stream is closed even if write
        // throws.
        file.outputStream().use { it.write(data) }
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // cache subfolder; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    suspend fun saveBookmark(id: String, subject: String, content: String): Any = withContext(Dispatchers.IO) {
        getStore().saveBookmark(id, subject, content)
    }

    suspend fun saveDraft(draftId: String, body: String): Any = withContext(Dispatchers.IO) {
        getStore().saveDraft(draftId, body)
    }

    suspend fun sendCalendarEvent(eventId: String, title: String, startsAt: Long, endsAt: Long, timezone: String, roomOptions: JSONObject?): JSONObject? = withContext(Dispatchers.IO) {
        MeetingRoomCreator(this@MailSyncController, eventId, title, startsAt, endsAt, timezone, roomOptions, null).invokeSuspend(Unit) as JSONObject?
    }

    suspend fun sendEmail(recipients: MailRecipients, threadId: String, replyToId: String, attachments: List<String>?, createdAt: Long, clientId: String): Any = withContext(Dispatchers.IO) {
        getStore().sendEmail(recipients, threadId, replyToId, attachments, createdAt, clientId)
    }

    suspend fun setSignature(value: String) {
        withContext(Dispatchers.IO) {
            getMailbox().setSetting("compose.signature", value)
        }
    }

    suspend fun syncNow(): Any = withContext(Dispatchers.IO) {
        getStore().syncNow()
    }

    suspend fun updateMessageFlag(messageId: String, flag: String, value: Any) = withContext(Dispatchers.IO) {
        val manager = getStore()
        // The local flag write happens first and outside the try, so a failure there propagates to
        // the caller.
        val flags = manager.store.updateThreadFlag(messageId, flag, value)
        // Enqueue and flush errors are swallowed, so the local change stays even when it cannot be
        // shared yet.
        try {
            manager.enqueueSyncEvent("mail-sync-thread", JSONObject().put("threadId", messageId).put("flags", flags), null)
            manager.flushOutbox()
        } catch (ignored: Exception) {
        }
    }

    suspend fun updateProfile(profile: JSONObject) {
        withContext(Dispatchers.IO) {
            getStore().updateProfile(profile)
        }
    }

    suspend fun updateSetting(key: String, value: String, sync: Boolean): Any = withContext(Dispatchers.IO) {
        getStore().updateSetting(key, value, sync)
    }

    suspend fun uploadAttachment(messageId: String, networkPath: String, draftPath: String, request: JSONArray): Any = withContext(Dispatchers.IO) {
        getStore().uploadAttachment(messageId, networkPath, draftPath, request)
    }

    suspend fun uploadFile(uri: Uri): Any = withContext(Dispatchers.IO) {
        getStore().uploadFile(uri)
    }

    // --- Names the view models and action bodies use ---

    // One event for every local change of the mailbox (MailDatabase broadcasts it).
    val changes: Flow<Unit> = callbackFlow {
        // Each collector registers its own receiver when collection starts.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // trySend never blocks the main thread that delivers broadcasts; if the flow's
                // buffer is full, the event is dropped.
                trySend(Unit)
            }
        }
        val filter = IntentFilter("com.ixvevio.mail.LOCAL_MAIL_CHANGED")
        // RECEIVER_NOT_EXPORTED is passed from API 33, the level that defines it, so the action
        // cannot be delivered by other apps there.
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(receiver, filter)
        // Unregisters when the collector is cancelled, so no receiver outlives its flow.
        awaitClose { context.unregisterReceiver(receiver) }
    }

    fun accountGeneration(): Long = getGeneration()

    fun isSignedIn(): Boolean = getAccount() != null

    fun syncManager(): MailSyncManager = getStore()

    fun repository(): MailSyncManager = getStore()

    fun database(): MailDatabase = getMailbox()

    fun getSettings(): MailDatabase = getMailbox()

    fun currentAccount(): JSONObject? = getAccount()

    fun setActiveAccount(address: String) = openMailbox(address)

    fun clearMemoryCache() = getMailbox().evictAll()

    fun clearConversationCache() = getMailbox().evictAll()

    fun findAttachmentUrl(attachmentId: String): String? = getAttachmentUrl(attachmentId)

    fun attachmentUri(attachmentId: String, fileName: String, data: ByteArray): Uri = saveAttachment(attachmentId, fileName, data)

    fun openAttachment(attachmentId: String, fileName: String, data: ByteArray): Uri = saveAttachment(attachmentId, fileName, data)

    fun getAutoReply(): JSONObject = getStore().getVacationSettings()

    fun getLinkedDevices(): List<JSONObject> = getDevices()

    fun getRules(): ArrayList<JSONObject> = getMailRules()

    fun getOutbox(): ArrayList<JSONObject> = getMailbox().listOutbox(80)

    fun messageMeta(threadId: String): JSONObject = getMessageJson(threadId)

    fun countByLabel(folders: ArrayList<String>): LinkedHashMap<String, Int> = getFolderCounts(folders)

    fun getSyncStatus(): String = getSyncStatusText()

    fun isSyncEnabled(): Boolean = getMailbox().getBooleanSetting("sync.alwaysOn", false)

    fun isQueued(messageId: String): Boolean = hasMessage(messageId)

    // Listeners reload when the mailbox reports a change.
    fun refresh() = getMailbox().notifyChanged()

    // Where undo puts a thread back: trash, archive, its first custom folder, or the inbox.
    fun folderOf(threadId: String): String {
        val flags = getMailbox().getThreadFlags(threadId)
        val custom = CustomFolderUtil.getCustomFolderIds(flags)
        return when {
            flags.optBoolean("trash") -> "trash"
            flags.optBoolean("archive") -> "archive"
            custom.isNotEmpty() -> "custom:" + custom[0]
            else -> "inbox"
        }
    }

    suspend fun moveThreads(ids: List<String>, target: String) = withContext(Dispatchers.IO) {
        // Each thread's folder is set in turn, and one flush after the loop sends them together.
        for (id in ids) getStore().setThreadFolder(id, target)
        getStore().flushOutbox()
    }

    suspend fun archiveThread(threadId: String) = moveThreads(listOf(threadId), "archive")

    // Marks every incoming message of the thread read and clears its manual unread mark.
    suspend fun markThreadRead(threadId: String) = withContext(Dispatchers.IO) {
        getStore().markThreadRead(threadId)
    }

    suspend fun moveDrafts(ids: List<String>, folder: String) = withContext(Dispatchers.IO) {
        for (id in ids) MailDeviceTask(this@MailSyncController, id, null, 6).invokeSuspend(Unit)
    }

    suspend fun unblockSender(address: String) = withContext(Dispatchers.IO) {
        MailDeviceTask(this@MailSyncController, address, null, 17).invokeSuspend(Unit)
    }

    suspend fun blockSender(address: String) = withContext(Dispatchers.IO) {
        MailDeviceTask(this@MailSyncController, address, null, 1).invokeSuspend(Unit)
    }

    suspend fun createFolder(name: String) = withContext(Dispatchers.IO) {
        MailDeviceTask(this@MailSyncController, name, null, 3).invokeSuspend(Unit)
    }

    suspend fun retryOutboxItem(id: String) = withContext(Dispatchers.IO) {
        MailDeviceTask(this@MailSyncController, id, null, 16).invokeSuspend(Unit)
    }

    suspend fun discardOutboxItem(id: String) = withContext(Dispatchers.IO) {
        MailDeviceTask(this@MailSyncController, id, null, 9).invokeSuspend(Unit)
    }

    suspend fun emptyTrash() = withContext(Dispatchers.IO) {
        SyncStepLambda(this@MailSyncController, null, 2).invokeSuspend(Unit)
    }

    suspend fun retryOutboxAll() = withContext(Dispatchers.IO) {
        SyncStepLambda(this@MailSyncController, null, 5).invokeSuspend(Unit)
    }

    // The thread's custom labels become exactly these folder ids; stored and shared like a move.
    fun setThreadLabels(threadId: String, labels: List<String>) {
        val manager = getStore()
        val now = System.currentTimeMillis()
        val flags = manager.store.getThreadFlags(threadId)
        // Custom folders not in labels are turned off, then every requested label is turned on
        // with the same timestamp. For example, current [a, b] with labels [b, c] removes a and
        // sets b and c.
        for (id in CustomFolderUtil.getCustomFolderIds(flags)) if (id !in labels) CustomFolderUtil.updateCustomFolder(flags, id as String, false, now)
        for (id in labels) CustomFolderUtil.updateCustomFolder(flags, id, true, now)
        flags.put("updatedAt", now)
        // Local write, then the sync event, then the flush, all on the caller's thread, since this
        // method is not a suspend function.
        manager.store.putThreadFlags(threadId, flags)
        manager.enqueueSyncEvent("mail-sync-thread", JSONObject().put("threadId", threadId).put("flags", flags), null)
        manager.flushOutbox()
    }

    // Shows a mail's attachment in a viewer app through the FileProvider (MailActionTask variant 2).
    suspend fun viewAttachment(attachmentId: String, fileName: String, mimeType: String) = withContext(Dispatchers.IO) {
        MailActionTask(this@MailSyncController, attachmentId, fileName, mimeType, null, 2).invokeSuspend(Unit)
    }

    // One thread flag set now (SnoozeThreadAction), stored and shared like updateMessageFlag.
    fun setThreadFlag(threadId: String, flag: String, value: Any) {
        val manager = getStore()
        // Unlike updateMessageFlag, errors from the enqueue or the flush are not caught and reach
        // the caller.
        val flags = manager.store.updateThreadFlag(threadId, flag, value)
        manager.enqueueSyncEvent("mail-sync-thread", JSONObject().put("threadId", threadId).put("flags", flags), null)
        manager.flushOutbox()
    }

    suspend fun sendReply(threadId: String, text: String, replyAll: Boolean): JSONObject = withContext(Dispatchers.IO) {
        getStore().prepareReply(threadId, text, replyAll)
    }

    /**
     * Sends a composed mail: the recipients' lists (or the typed To text split at commas), subject,
     * HTML body and attachments (JSON strings), a sendAt ahead to schedule it. onQueued gets the
     * message's first outbox entry id; the sent draft is removed.
     */
    fun send(draftId: String, recipients: MailRecipients, to: String, subject: String, attachments: List<String>, body: String,
             sendAt: Long = 0L, onQueued: (String) -> Unit): JSONObject {
        // When the recipients object has no To list, the typed text is split at commas and
        // trimmed, and empty parts are dropped: "a@x, ,b@y" gives [a@x, b@y].
        val toList = if (recipients.to.isEmpty()) to.split(',').map { it.trim() }.filter { it.isNotEmpty() } else recipients.to
        val message = getStore().sendMessage("", "", toList, recipients.cc, recipients.bcc, subject, body, attachments, sendAt, "")
        // Looks for the outbox entry whose messageId equals the new message's id; if none is found
        // among the entries listed, onQueued is not called.
        getMailbox().listOutbox(2000).firstOrNull { it.optString("messageId") == message.optString("id") }?.let { onQueued(it.optString("id")) }
        // The draft is removed only after sendMessage has returned, so a send that throws leaves
        // the draft in place.
        if (draftId.isNotBlank()) MailDeviceTask(this, draftId.removePrefix("draft:"), null, 6).invokeSuspend(Unit)
        return message
    }

    // Puts a message that could not be sent back into its draft: recipients and subject are
    // replaced, the body already saved in the draft is kept.
    fun restoreDraft(draftId: String, recipients: MailRecipients, to: String, subject: String, body: String?) {
        val id = draftId.removePrefix("draft:")
        // Matches drafts by id without the "draft:" prefix; when none exists, a new object with
        // only that id is filled in.
        val draft = getMailbox().listDrafts().firstOrNull { it.optString("id") == id } ?: JSONObject().put("id", id)
        val toList = if (recipients.to.isEmpty()) to.split(',').map { it.trim() }.filter { it.isNotEmpty() } else recipients.to
        draft.put("to", JSONArray(toList)).put("cc", JSONArray(recipients.cc)).put("bcc", JSONArray(recipients.bcc))
            .put("subject", subject).put("updatedAt", System.currentTimeMillis())
        // The text as sent, which may be newer than the last autosave, in the fields saveDraft writes.
        if (body != null) draft.put("html", HtmlSanitizer.stripUnsafeChars(body)).put("body", HtmlSanitizer.extractText(body))
        // Saved locally first, then the whole draft is queued as a mail-sync-draft event.
        getMailbox().saveDraft(draft)
        getStore().enqueueSyncEvent("mail-sync-draft", JSONObject().put("draft", draft), null)
    }

    // Backs the mailbox up to private Google Drive now; the passphrase must be the recovery words.
    suspend fun backupNow(passphrase: String): Boolean = withContext(Dispatchers.IO) {
        // Both sides are normalized before comparing, and a mismatch throws before any drive
        // setting is changed.
        if (AddressParser.normalizeText(passphrase) != AddressParser.normalizeText(getRecoveryWords())) {
            throw IllegalArgumentException("Those are not this mailbox's recovery words.")
        }
        val drive = DriveSync.getInstance(context)
        drive.store.setBooleanSetting("drive.enabled", true)
        drive.markPendingAndSchedule()
        // Enables drive sync and marks work pending before running a sync, and the Boolean that
        // runSync returns is the result.
        drive.runSync(true)
    }

    fun findCalendarEvent(eventId: String): JSONObject? = getCalendarEvent(eventId)

    fun getEvent(eventId: String): JSONObject? = getCalendarEvent(eventId)

    fun updateEvent(event: JSONObject) = getStore().saveCalendarEvent(event)

    fun retryMessage(event: JSONObject) = getStore().saveCalendarEvent(event)

    fun deleteThread(eventId: String) = getStore().deleteCalendarEvent(eventId)

    // Answers a calendar invitation (method ACCEPTED, DECLINED or TENTATIVE) to its organizer.
    suspend fun sendRsvp(event: JSONObject, method: String, email: String, comment: String) = withContext(Dispatchers.IO) {
        MailActionTask(this@MailSyncController, event, method, email, comment, null, 3).invokeSuspend(Unit)
    }

    suspend fun enqueueMessage(draft: JSONObject) = withContext(Dispatchers.IO) {
        MailSyncTask(this@MailSyncController, draft, null, 1).invokeSuspend(Unit)
    }
}
