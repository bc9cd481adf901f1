/*
 * Runs one of seven mail-sync steps on a MailSyncController, chosen by variant. 0 and 1 run
 * DriveSync with false and true, 2 purges trashed threads, 3 forgets other devices, 4 refreshes
 * aliases from the server, and 5 requeues the outbox and runs the packet self-test. Any other
 * value raises the pairing and bootstrap flags. create copies variant and controller into a fresh
 * instance for a new continuation, and invoke does that and then calls invokeSuspend with Unit. No
 * step suspends, each first calls throwOnFailure, and any Throwable escapes unchanged through
 * rethrow.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SyncStepLambda extends ContinuationImpl2 implements Function2 {
    /**
     * Any value outside 0 to 5 runs the default branch, and create turns such values into 6.
     */
    public final int variant;
    public final MailSyncController controller;

    public SyncStepLambda(MailSyncController mailSyncController, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.controller = mailSyncController;
    }

    /**
     * obj, the coroutine scope, is not kept; only the continuation differs between copies.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.variant;
        MailSyncController mailSyncController = this.controller;
        switch (i) {
            case 0:
                return new SyncStepLambda(mailSyncController, continuation, 0);
            case 1:
                return new SyncStepLambda(mailSyncController, continuation, 1);
            case 2:
                return new SyncStepLambda(mailSyncController, continuation, 2);
            case 3:
                return new SyncStepLambda(mailSyncController, continuation, 3);
            case 4:
                return new SyncStepLambda(mailSyncController, continuation, 4);
            case 5:
                return new SyncStepLambda(mailSyncController, continuation, 5);
            default:
                return new SyncStepLambda(mailSyncController, continuation, 6);
        }
    }

    /**
     * obj is the scope and obj2 the continuation. Variants 0 to 4 return the step's value (a sync
     * result, a count or an alias list), and the others always return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SyncStepLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ResultChecks.throwOnFailure(obj);
                    return DriveSync.getInstance(this.controller.context).runSync(false);
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    return DriveSync.getInstance(this.controller.context).runSync(true);
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store = this.controller.getStore();
                    // Trash threads are found with an empty query, and their count is the return
                    // value. Threads with null or empty ids are counted and recorded, but they are
                    // neither deleted nor added to the pending list.
                    ArrayList threads = store.store.search("trash", "");
                    ArrayList threadIds = new ArrayList();
                    Iterator threadIterator = threads.iterator();
                    while (threadIterator.hasNext()) {
                        ThreadSummary threadSummary = (ThreadSummary) threadIterator.next();
                        threadIds.add(threadSummary.threadId);
                        String threadId = threadSummary.threadId;
                        if (threadId != null && !threadId.isEmpty()) {
                            ArrayList messages = store.store.listThreadMessages(threadId);
                            // There is one timestamp per thread, so every delete event of a thread
                            // carries the same deletedAt.
                            long currentTimeMillis = System.currentTimeMillis();
                            Iterator messageIterator = messages.iterator();
                            while (messageIterator.hasNext()) {
                                String messageId = ((JSONObject) messageIterator.next()).optString("id");
                                // optString yields an empty string for messages without an id, and
                                // those are skipped. A failure publishing one event does not stop
                                // the others.
                                if (!messageId.isEmpty()) {
                                    try {
                                        JSONObject payload = new JSONObject().put("messageId", messageId);
                                        payload.put("deletedAt", currentTimeMillis);
                                        store.publishEvent("mail-sync-message-delete", payload, null);
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                            MailDatabase mailDatabase = store.store;
                            // The deletion holds the database object's lock, so it does not
                            // interleave with other code that locks the same object.
                            synchronized (mailDatabase) {
                                if (threadId.isEmpty()) {
                                    continue;
                                }
                                SQLiteDatabase db = mailDatabase.getWritableDatabase();
                                // endTransaction in finally rolls back all three deletes unless
                                // setTransactionSuccessful was reached, and the exception then
                                // leaves invokeSuspend. notifyChanged only runs after a commit.
                                db.beginTransaction();
                                try {
                                    db.delete("messages", "thread_id=?", new String[]{threadId});
                                    db.delete("thread_flags", "thread_id=?", new String[]{threadId});
                                    // The full-text delete has its own catch, so a failure there
                                    // neither rolls back the other two deletes nor stops the
                                    // purge.
                                    try {
                                        db.delete("messages_fts", "thread_id=?", new String[]{threadId});
                                    } catch (Exception unused) {
                                    }
                                    db.setTransactionSuccessful();
                                } finally {
                                    db.endTransaction();
                                }
                                mailDatabase.notifyChanged();
                            }
                        }
                    }
                    // The outbox is flushed even when no trash thread was found.
                    store.flushOutbox();
                    if (!threadIds.isEmpty()) {
                        JSONArray pending;
                        try {
                            // A missing or unparsable stored list starts from an empty array.
                            pending = new JSONArray(store.store.getSetting("relay.purgePending", "[]"));
                        } catch (Exception unused) {
                            pending = new JSONArray();
                        }
                        try {
                            // Insertion order is kept and duplicates are dropped: stored ["a","b"]
                            // plus new ["b","c"] gives a, b, c, with the stored ids first.
                            LinkedHashSet<String> ids = new LinkedHashSet<>();
                            for (int i = 0; i < pending.length(); i++) {
                                String entry = pending.optString(i, "").trim();
                                if (!entry.isEmpty()) {
                                    ids.add(entry);
                                }
                            }
                            Iterator idIterator = threadIds.iterator();
                            while (idIterator.hasNext()) {
                                String rawId = (String) idIterator.next();
                                if (rawId != null) {
                                    String trimmedId = rawId.trim();
                                    if (!trimmedId.isEmpty()) {
                                        ids.add(trimmedId);
                                    }
                                }
                            }
                            // With 515 ids, max is 3, so the loop skips the first three (stored
                            // earliest) and writes 512. With 512 or fewer, max is 0 and all are
                            // kept.
                            int size = ids.size() - 512;
                            int max = Math.max(0, size);
                            // keep only the newest 512 entries
                            JSONArray kept = new JSONArray();
                            int index = 0;
                            for (String id : ids) {
                                int next = index + 1;
                                if (index >= max) {
                                    kept.put(id);
                                }
                                index = next;
                            }
                            store.store.setSetting("relay.purgePending", kept.toString());
                            // purgeThreads runs only after the list is saved. Any exception in
                            // this block is swallowed, so the count is still returned.
                            store.purgeThreads();
                        } catch (Exception unused) {
                        }
                    }
                    return new Integer(threads.size());
                case 3:
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store2 = this.controller.getStore();
                    // The whole device cleanup holds the store's lock.
                    synchronized (store2) {
                        String deviceId = store2.store.getSetting("sync.deviceId", "");
                        long currentTimeMillis = System.currentTimeMillis();
                        long deviceEpoch = store2.store.getLongSetting("sync.deviceEpoch", 0L);
                        // The epoch never goes backwards: a stored 2000 and a clock of 1500 keep
                        // 2000.
                        store2.store.setLongSetting("sync.deviceEpoch", Math.max(deviceEpoch, currentTimeMillis));
                        // An unparsable devices setting throws here and ends the step through
                        // rethrow.
                        JSONObject devices = new JSONObject(store2.store.getSetting("sync.devices", "{}"));
                        ArrayList staleDevices = new ArrayList();
                        // JsonMergeConsumer gets every key, this device's id and the staleDevices
                        // list. Whatever ends up in that list is forgotten below, and its size is
                        // returned.
                        devices.keys().forEachRemaining(new JsonMergeConsumer(2, deviceId, staleDevices));
                        Iterator staleIterator = staleDevices.iterator();
                        while (staleIterator.hasNext()) {
                            String staleId = (String) staleIterator.next();
                            // Each stale device has its own try, so one failure skips only that
                            // device's timestamp, removal and forget event.
                            try {
                                JSONObject device = devices.optJSONObject(staleId);
                                String mailboxId = device != null ? device.optString("mailboxId") : "";
                                store2.recordTimestamp(staleId, mailboxId);
                                devices.remove(staleId);
                                // The event reads the epoch stored above, so it is at least the
                                // clock reading taken at the start of this step.
                                store2.publishEvent("mail-sync-device-forget", new JSONObject().put("deviceId", staleId).put("mailboxId", mailboxId).put("forgottenAt", System.currentTimeMillis()).put("deviceEpoch", store2.store.getLongSetting("sync.deviceEpoch", 0L)), null);
                            } catch (Exception unused) {
                            }
                        }
                        store2.removeSelfEntries(devices);
                        // Only this device's own entry survives in the saved list, whatever the
                        // stale loop and removeSelfEntries left. With no own entry, the saved list
                        // is {}.
                        JSONObject remaining = new JSONObject();
                        JSONObject ownDevice = devices.optJSONObject(deviceId);
                        if (ownDevice != null) {
                            remaining.put(deviceId, ownDevice);
                        }
                        store2.store.setSetting("sync.devices", remaining.toString());
                        store2.publishDeviceList(remaining, false);
                        return new Integer(staleDevices.size());
                    }
                case 4:
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store3 = this.controller.getStore();
                    synchronized (store3) {
                        // The list request carries a proof built for the current account and the
                        // "list" action.
                        JSONObject proof = SecureMailCrypto.buildAliasAuth(store3.currentAccount(), "list", null, null);
                        JSONObject response = store3.apiClient.request("POST", "/mail/v1/aliases/list", new JSONObject().put("proof", proof));
                        JSONArray aliases = response.optJSONArray("aliases");
                        // A response without an aliases array stores and returns an empty list,
                        // and a missing max is stored as 10.
                        if (aliases == null) {
                            aliases = new JSONArray();
                        }
                        store3.store.setSetting("settings.aliases", aliases.toString());
                        store3.store.setIntSetting(response.optInt("max", 10), "settings.aliasMax");
                        store3.store.setLongSetting("settings.updatedAt", System.currentTimeMillis());
                        ArrayList aliasList = new ArrayList();
                        // Non-object items are kept in the stored setting but left out of the
                        // returned list: [{...}, "x"] stores both and returns one.
                        for (int i = 0; i < aliases.length(); i++) {
                            JSONObject alias = aliases.optJSONObject(i);
                            if (alias != null) {
                                aliasList.add(alias);
                            }
                        }
                        return aliasList;
                    }
                case 5:
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store4 = this.controller.getStore();
                    synchronized (store4) {
                        // The previous outbox error is cleared before the retry, so only errors
                        // from this pass remain.
                        store4.prepareOutbox();
                        store4.store.setSetting("sync.lastOutboxError", "");
                        Iterator outboxIterator = store4.store.listOutbox(80).iterator();
                        while (outboxIterator.hasNext()) {
                            JSONObject entry = (JSONObject) outboxIterator.next();
                            try {
                                // Each entry is reset for an immediate retry. Attempts are capped
                                // at 2 (5 becomes 2, 1 stays 1), the next attempt time is set to 0
                                // and the state to queued.
                                entry.put("attempts", Math.min(entry.optInt("attempts"), 2));
                                entry.put("nextAttemptAt", 0);
                                entry.put("lastError", "");
                                entry.put("state", "queued");
                                entry.optString("lastError");
                                // External entries get their packet rebuilt from the profile. The
                                // new id falls back to the old one, and when it changes, the row
                                // under the old id is deleted before putOutbox stores the entry.
                                if ("external".equals(entry.optString("transport"))) {
                                    JSONObject profile = store4.store.getProfile();
                                    if (profile != null) {
                                        // A rebuild failure is swallowed and the entry is still
                                        // stored with its reset fields. A failure elsewhere in the
                                        // loop body skips storing that entry.
                                        try {
                                            JSONObject packet = store4.rebuildPacket(profile, entry);
                                            if (packet != null) {
                                                String oldId = entry.optString("id");
                                                String newId = packet.optString("id", oldId);
                                                entry.put("packet", packet);
                                                entry.put("id", newId);
                                                if (!oldId.isEmpty() && !oldId.equals(newId)) {
                                                    store4.store.deleteOutbox(oldId);
                                                }
                                            }
                                        } catch (Exception unused) {
                                        }
                                    }
                                }
                                store4.store.putOutbox(entry);
                            } catch (Exception unused) {
                            }
                        }
                        store4.flushOutbox();
                        try {
                            // The self-test decides needResyncSent. A pass clears it and runs
                            // runSync2. A fail sets it and stores a fixed error text and time. An
                            // exception sets it and stores the message passed through prefix with
                            // 180.
                            boolean selfTestPassed = store4.selfTestPacket();
                            MailDatabase mailDatabase2 = store4.store;
                            if (selfTestPassed) {
                                mailDatabase2.setBooleanSetting("sync.needResyncSent", false);
                                store4.runSync2();
                            } else {
                                mailDatabase2.setBooleanSetting("sync.needResyncSent", true);
                                store4.store.setSetting("sync.lastOutboxError", "Packet signature is invalid (control node rejected self-test). Gmail send may still work; device sync is blocked until this is fixed.");
                                store4.store.setLongSetting("sync.lastOutboxErrorAt", System.currentTimeMillis());
                            }
                        } catch (Exception e) {
                            store4.store.setBooleanSetting("sync.needResyncSent", true);
                            store4.store.setSetting("sync.lastOutboxError", MailSyncManager.prefix(180, e.getMessage()));
                            store4.store.setLongSetting("sync.lastOutboxErrorAt", System.currentTimeMillis());
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    ResultChecks.throwOnFailure(obj);
                    // The bootstrap and pairing-gate flags are raised on the mailbox and again on
                    // the store's database. The start time is written only while it is not
                    // positive, so an earlier pairing start is kept.
                    this.controller.getMailbox().setBooleanSetting("sync.bootstrapNeeded", true);
                    this.controller.getMailbox().setBooleanSetting("sync.pairingGate", true);
                    if (this.controller.getMailbox().getLongSetting("sync.pairingStartedAt", 0L) <= 0) {
                        this.controller.getMailbox().setLongSetting("sync.pairingStartedAt", System.currentTimeMillis());
                    }
                    MailSyncManager store5 = this.controller.getStore();
                    store5.store.setBooleanSetting("sync.bootstrapNeeded", true);
                    store5.store.setBooleanSetting("sync.pairingGate", true);
                    if (store5.store.getLongSetting("sync.pairingStartedAt", 0L) <= 0) {
                        store5.store.setLongSetting("sync.pairingStartedAt", System.currentTimeMillis());
                    }
                    String pairingBlobId = store5.store.getSetting("sync.pairingBlobId", "");
                    int pairingBlobTotal = store5.store.getIntSetting(0, "sync.pairingBlobTotal");
                    int receivedChunks = 0;
                    try {
                        // A chunk map that fails to parse leaves receivedChunks at 0, which counts
                        // as no pairing in progress.
                        receivedChunks = MailSyncManager.countChunks(new JSONObject(store5.store.getSetting("sync.pairingBlobChunks", "{}")), pairingBlobTotal);
                    } catch (Exception unused) {
                    }
                    // a pairing transfer is in progress only while some but not all chunks have arrived
                    boolean pairingInProgress = true;
                    // With a total of 4, 2 received is in progress. 0 or 4 received, an empty blob
                    // id or a total of 0 is not.
                    if (pairingBlobId.isEmpty() || pairingBlobTotal <= 0 || receivedChunks <= 0 || receivedChunks >= pairingBlobTotal) {
                        pairingInProgress = false;
                    }
                    // Outside a transfer, the cursor, the pairing state and the snapshot flag are
                    // reset; during a partial transfer they are left as they are.
                    if (!pairingInProgress) {
                        store5.store.setLongSetting("cursor.node2", store5.adjustPairingStart(0L));
                        store5.resetPairingState();
                    }
                    if (!pairingInProgress) {
                        store5.store.setBooleanSetting("sync.health.snapshotActive", false);
                    }
                    // joinSync and runPendingQueue run in every case.
                    store5.joinSync();
                    store5.runPendingQueue();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from the steps leave unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), since the
        // method never returns.
        throw (T) thrown;
    }
}
