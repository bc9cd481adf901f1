/*
 * Runs one of several account, device and sync actions, picked by an integer label and fed a
 * single string, as the body of a Kotlin coroutine. A caller's invoke goes through create, which
 * builds a fresh instance with the same label, host and value, and then runs invokeSuspend, which
 * dispatches on the label. Most branches fetch the sync manager from the host, change the local
 * store, queue sync events and then flush the outbox. Many branches lock on the manager, so they
 * run one at a time against each other. Any throwable leaves invokeSuspend unwrapped through
 * sneakyThrow, including checked ones.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Each instance is both a continuation and a two-argument function taking a coroutine scope and a
 * continuation. The label selects the action, and value is that action's only input.
 */
public final class MailDeviceTask extends ContinuationImpl2 implements Function2 {

    /**
     * Picks the branch in invokeSuspend and in the private helpers it calls. create copies it into
     * every fresh instance. Any value other than 0 to 17 falls to the default branch, which
     * updates the display name.
     */
    public final int label;
    /**
     * Source of the sync manager through syncManager(). Branch 10 and the secure-file request also
     * read its context or call refresh on it.
     */
    public final MailSyncController host;
    /**
     * Its meaning depends on the label. It may hold QR or link text, a sender address, an alias
     * name, a folder name, an entity id, a drive access token, a recovery secret or a display
     * name. Some branches treat null as empty, while others call trim on it directly.
     */
    public final String value;

    /**
     * The arity 2 passed to the superclass matches the Function2 shape of (scope, continuation)
     * used by invoke.
     */
    public MailDeviceTask(MailSyncController controller, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.host = controller;
        this.value = str;
    }

    /**
     * Discards one outbox entry by id. If the entry is among the rows returned by listOutbox(80),
     * its message is first marked failed.
     */
    private final Object removeFromOutbox(Object obj) {
        // Rethrows if the resumed result carries a failure, so a failed resume never runs the
        // action.
        ResultChecks.throwOnFailure(obj);
        MailSyncManager v = this.host.syncManager();
        String id = this.value;
        // Holding the manager lock serializes this with the other branches that also synchronize
        // on the same manager.
        synchronized (v) {
            // An empty id does nothing and still returns Unit.
            if (!id.isEmpty()) {
                List<JSONObject> outbox = v.store.listOutbox(80);
                JSONObject jSONObject = null;
                for (JSONObject it : outbox) {
                    if (id.equals(it.optString("id"))) {
                        jSONObject = it;
                        break;
                    }
                }
                if (jSONObject != null) {
                    // The stored lastError is used as the failure text, or "Discarded from outbox"
                    // when the entry has none.
                    v.markMessageFailed(jSONObject.optString("lastError", "Discarded from outbox"), jSONObject);
                }
                // The delete runs even when no listed entry matched, so an id beyond the listed
                // rows is removed without being marked failed.
                v.store.deleteOutbox(id);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes a device from the JSON device map kept in settings. When the device's mailbox id is
     * known, it also removes the devices that DeviceIdCollector gathers. It then raises the device
     * epoch, queues a forget event and republishes the list.
     */
    private final Object forgetDevice(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        ResultChecks.throwOnFailure(obj);
        MailSyncManager v = this.host.syncManager();
        String id = this.value;
        synchronized (v) {
            if (!id.isEmpty()) {
                // The local device's own id. It is read once and used both to refuse forgetting
                // itself and as input to DeviceIdCollector.
                String setting = v.store.getSetting("sync.deviceId", "");
                if (id.equals(setting)) {
                    throw new IllegalArgumentException("You cannot forget this device.");
                }
                // The device map is keyed by device id and stored as JSON text, defaulting to an
                // empty object when unset.
                JSONObject jSONObject = new JSONObject(v.store.getSetting("sync.devices", "{}"));
                JSONObject optJSONObject = jSONObject.optJSONObject(id);
                // Set to an empty string when the device is not in the map or has no mailboxId. In
                // that case only the named id is removed.
                String optString = optJSONObject != null ? optJSONObject.optString("mailboxId") : "";
                // recordTimestamp is called for each removed id before that id is taken out of the
                // map.
                v.recordTimestamp(id, optString);
                jSONObject.remove(id);
                if (!optString.isEmpty()) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    Iterator<String> keys = jSONObject.keys();
                    // Ids are collected into a list first and removed in the loop below, so the
                    // map is not modified while its keys iterator is being walked.
                    keys.forEachRemaining(new DeviceIdCollector(setting, jSONObject, optString, arrayList, 1));
                    for (String str : arrayList) {
                        v.recordTimestamp(str, optString);
                        jSONObject.remove(str);
                    }
                }
                long currentTimeMillis = System.currentTimeMillis();
                MailDatabase mailDatabase = v.store;
                // The epoch never moves backwards. For example, a stored 5000 with a clock reading
                // 4000 keeps 5000, while a reading of 6000 stores 6000.
                v.store.setLongSetting("sync.deviceEpoch", Math.max(mailDatabase.getLongSetting("sync.deviceEpoch", 0L), currentTimeMillis));
                // removeSelfEntries runs on the map before it is saved, so the saved text is the
                // result of that call.
                v.removeSelfEntries(jSONObject);
                v.store.setSetting("sync.devices", jSONObject.toString());
                long currentTimeMillis2 = System.currentTimeMillis();
                // A failure to queue the forget event is ignored, so the device list is still
                // published.
                try {
                    // The epoch is read back from settings and falls back to the forget time if
                    // the setting is missing.
                    v.queueSyncEvent("mail-sync-device-forget", new JSONObject().put("deviceId", id).put("mailboxId", optString).put("forgottenAt", currentTimeMillis2).put("deviceEpoch", v.store.getLongSetting("sync.deviceEpoch", currentTimeMillis2)), null);
                } catch (Exception unused) {
                }
                // Publishing happens after the map is persisted, so both the store and the
                // published list reflect the removal.
                v.publishDeviceList(jSONObject, false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears a chat thread's unread count, marks its incoming messages read and sends read
     * receipts, then hands a SyncRunnable to the executor.
     */
    private final Object markChatRead(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        ResultChecks.throwOnFailure(obj);
        MailSyncManager v = this.host.syncManager();
        String str = this.value;
        synchronized (v) {
            // If the thread is unknown, nothing is changed and no runnable is queued.
            JSONObject chatThread = v.store.getChatThread(str);
            if (chatThread != null) {
                // A sync event is queued only when the count was above zero, so reopening a read
                // thread does not emit a new thread event.
                if (chatThread.optInt("unread", 0) > 0) {
                    chatThread.put("unread", 0).put("updatedAt", System.currentTimeMillis());
                    v.store.putChatThread(chatThread);
                    v.queueSyncEvent("mail-sync-chat-message", new JSONObject().put("thread", chatThread), null);
                }
                String peerAddress = chatThread.optString("peerAddress");
                // Receipts are skipped for threads with no peer, for the literal peer "self", and
                // for threads flagged selfNote.
                if (!peerAddress.isEmpty() && !"self".equals(peerAddress) && !chatThread.optBoolean("selfNote")) {
                    // Only the messages that listChatMessages(40, str) returns are examined.
                    List<JSONObject> listChatMessages = v.store.listChatMessages(40, str);
                    boolean z = false;
                    for (JSONObject jSONObject : listChatMessages) {
                        // Covers incoming messages that are unread, or read but with no receipt
                        // recorded. For example, status "read" with readReceiptSent false is
                        // processed again, while status "read" with readReceiptSent true is
                        // skipped.
                        if (!jSONObject.optBoolean("outgoing") && (!"read".equals(jSONObject.optString("status")) || !jSONObject.optBoolean("readReceiptSent"))) {
                            // The flags are stored before the receipt is attempted. A failing send
                            // is ignored and the loop goes on to the next message.
                            jSONObject.put("status", "read").put("readReceiptSent", true).put("updatedAt", System.currentTimeMillis());
                            v.store.storeChatMessage(jSONObject, false);
                            try {
                                v.sendReadReceipt(peerAddress, jSONObject.optString("id"), "mail-chat-read");
                            } catch (Exception unused) {
                            }
                            z = true;
                        }
                    }
                    // Listeners are notified once after the loop rather than once per message, and
                    // only if some message changed.
                    if (z) {
                        v.store.notifyChanged();
                    }
                }
                // The runnable is handed to the executor while the manager lock is still held.
                v.executor.execute(new SyncRunnable(v, 8));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Signs a "release" proof for a full alias address and posts it to the alias path. The alias
     * list and its update time are then stored from the reply.
     */
    private final Object claimAlias(Object obj) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        ResultChecks.throwOnFailure(obj);
        MailSyncManager v = this.host.syncManager();
        String str = this.value;
        synchronized (v) {
            // Locale.US keeps the lowercasing independent of the device locale, for example so
            // that dotted and dotless i are not mapped differently.
            String lowerCase = str.trim().toLowerCase(Locale.US);
            // The only format check made here is the presence of "@".
            if (!lowerCase.contains("@")) {
                throw new IllegalArgumentException("Missing alias address.");
            }
            JSONObject proof = SecureMailCrypto.signAliasProof(v.currentAccount(), "release", null, lowerCase);
            ApiClient apiClient = v.apiClient;
            // The address is URL-encoded because it becomes a path segment.
            JSONObject response = apiClient.send("POST", "/mail/v1/aliases/" + ApiClient.urlEncode(lowerCase), new JSONObject().put("proof", proof));
            JSONArray optJSONArray = response.optJSONArray("aliases");
            // The alias list is replaced only when the reply carries an array, but
            // settings.updatedAt is bumped in every case.
            if (optJSONArray != null) {
                v.store.setSetting("settings.aliases", optJSONArray.toString());
            }
            v.store.setLongSetting("settings.updatedAt", System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the server for a secure file-upload link aimed at the internet sender of a received
     * message. It records a claim, mails the link back in the same thread, stamps the message and
     * refreshes the host. It does not take the manager lock.
     */
    private final Object requestSecureFile(Object obj) throws IOException, JSONException {
        ResultChecks.throwOnFailure(obj);
        MailSyncManager v = this.host.syncManager();
        String str = this.value;
        // The account is read before any precondition is checked, so it is fetched even when the
        // request is then refused.
        JSONObject currentAccount = v.currentAccount();
        JSONObject message = v.store.getMessage(str);
        if (message == null) {
            throw new IllegalStateException("Message not found.");
        }
        // The three checks below require a known message, a non-blank attachmentNotice, and the
        // direction "incoming".
        if (message.optString("attachmentNotice", "").trim().isEmpty()) {
            throw new IllegalStateException("This message did not strip internet attachments.");
        }
        if (!"incoming".equals(message.optString("direction"))) {
            throw new IllegalStateException("Secure file requests only apply to received mail.");
        }
        // A message already stamped skips the whole request and only refreshes the host, so a
        // second call sends no second mail.
        if (message.optLong("secureFileRequestedAt", 0L) > 0L) {
            new JSONObject().put("ok", true).put("already", true);
        } else {
            String targetEmail = SecureMailCrypto.extractAddress(message.optString("senderAddress"));
            // The target must be a non-empty address for which internalAccountFor returns an empty
            // string.
            if (targetEmail.isEmpty() || !SecureMailCrypto.internalAccountFor(targetEmail).isEmpty()) {
                throw new IllegalStateException("Secure file requests only go to internet senders.");
            }
            String lowerCase = currentAccount.optString("address", "").trim().toLowerCase(Locale.US);
            // Uses receivedAs, or deliveredTo when receivedAs is absent, truncated by truncateUtf8
            // with limit 254 and lowercased.
            String lowerCase2 = MailSyncManager.truncateUtf8(254, message.optString("receivedAs", message.optString("deliveredTo"))).toLowerCase(Locale.US);
            // Prefer the address the mail was delivered to, then an own-domain recipient, then the account address.
            String requesterAddress;
            // Leaving the labeled blocks with "break resolved" keeps requesterAddress as set.
            // "break ownDomain" jumps past the fallback, and the raw lowerCase2 is then used. For
            // example, if a delivered-to address has an own-domain suffix, differs from the
            // account address, and has an empty canonical form, the code breaks to ownDomain and
            // requests as that raw address.
            resolved:
            {
                ownDomain:
                {
                    if (lowerCase2.contains("@")) {
                        requesterAddress = v.canonicalAddress(lowerCase2, currentAccount);
                        // A canonical form that is non-empty and differs from the account address
                        // wins at once.
                        if (!requesterAddress.isEmpty() && !requesterAddress.equals(lowerCase)) {
                            break resolved;
                        }
                        // Otherwise a non-account delivered-to address with either own-domain
                        // suffix is used as is. Any other case goes on to scan the "to" list.
                        if (!lowerCase2.equals(lowerCase) && (lowerCase2.endsWith("@corpmail.example") || lowerCase2.endsWith("@agent.corpmail.example"))) {
                            break ownDomain;
                        }
                    }
                    // Any exception while scanning "to" is swallowed, and the account address is
                    // then used.
                    try {
                        JSONArray optJSONArray = message.optJSONArray("to");
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                lowerCase2 = optJSONArray.optString(i, "").trim().toLowerCase(Locale.US);
                                // Skips an entry without either own-domain suffix, an empty entry,
                                // or the account address itself. The first entry that remains
                                // decides the result.
                                if (!lowerCase2.endsWith("@corpmail.example") && !lowerCase2.endsWith("@agent.corpmail.example") || lowerCase2.isEmpty() || lowerCase2.equals(lowerCase)) {
                                    continue;
                                }
                                requesterAddress = v.canonicalAddress(lowerCase2, currentAccount);
                                if (!requesterAddress.isEmpty() && !requesterAddress.equals(lowerCase)) {
                                    break resolved;
                                }
                                // That entry's canonical form is used if it is non-empty and
                                // differs from the account address. Otherwise the raw entry is
                                // used.
                                break ownDomain;
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // No usable recipient was found, so the request is made as the account
                    // address.
                    requesterAddress = lowerCase;
                    break resolved;
                }
                requesterAddress = lowerCase2;
            }
            // Falls back to the address itself when displayNameFor gives only whitespace.
            String displayNameFor = v.displayNameFor(requesterAddress, currentAccount);
            if (displayNameFor.trim().isEmpty()) {
                displayNameFor = requesterAddress;
            }
            // The subject is cut by truncateUtf8 with limit 240 before it is sent.
            JSONObject put3 = new JSONObject().put("targetEmail", targetEmail).put("subject", MailSyncManager.truncateUtf8(240, message.optString("subject"))).put("threadId", message.optString("threadId")).put("messageId", message.optString("id")).put("requesterAddress", requesterAddress).put("requesterAccountId", currentAccount.optString("accountId")).put("requesterMailboxId", currentAccount.optString("mailboxId")).put("requesterDisplayName", displayNameFor);
            // Uses sendWithTimeouts with explicit values 12000 and 30000 instead of the plain send
            // used elsewhere.
            JSONObject response = v.apiClient.sendWithTimeouts("POST", "/mail/v1/file-request", put3, null, 12000, 30000);
            String optString = response.optString("url");
            // A reply with no url counts as failure, and the server's error text, if any, becomes
            // the message.
            if (optString.isEmpty()) {
                throw new IllegalStateException(response.optString("error", "Could not create secure file request."));
            }
            try {
                // Appends an "open" claim record, holding the claim token and expiry, to the
                // fileRequestClaims array. Errors here are ignored so that the reply mail is still
                // sent.
                JSONArray jSONArray = new JSONArray(v.store.getSetting("fileRequestClaims", "[]"));
                jSONArray.put(new JSONObject().put("id", response.optString("id")).put("claimToken", response.optString("claimToken")).put("targetEmail", targetEmail).put("sourceMessageId", message.optString("id")).put("threadId", message.optString("threadId")).put("url", optString).put("createdAt", System.currentTimeMillis()).put("expiresAt", response.optLong("expiresAt", 0L)).put("status", "open"));
                v.store.setSetting("fileRequestClaims", jSONArray.toString());
            } catch (Exception unused2) {
            }
            // Subject order: the server's replySubject, then the message subject with "Re: " added
            // unless it already starts with "re:" in any case. For example, "Invoice" becomes "Re:
            // Invoice", "RE: Invoice" is kept, and an empty subject becomes "Re: your message".
            String trim = response.optString("replySubject").trim();
            if (trim.isEmpty()) {
                trim = message.optString("subject").trim();
                if (!trim.toLowerCase(Locale.US).startsWith("re:")) {
                    if (trim.isEmpty()) {
                        trim = "your message";
                    }
                    trim = "Re: ".concat(trim);
                }
            }
            String trim2 = response.optString("replyHtml").trim();
            // Body order: replyHtml, then replyText, then the bare url.
            if (trim2.isEmpty()) {
                trim2 = response.optString("replyText", optString);
            }
            // Sent in the message's thread to the single target, with empty cc, bcc and attachment
            // lists, and with requesterAddress as the last argument.
            v.sendMessage(message.optString("threadId"), "", Collections.singletonList(targetEmail), Collections.EMPTY_LIST, Collections.EMPTY_LIST, trim, trim2, Collections.EMPTY_LIST, 0L, requesterAddress);
            try {
                // The stamp is what makes a repeat call take the early branch at the top. Failures
                // to save it are ignored.
                message.put("secureFileRequestedAt", System.currentTimeMillis());
                v.store.putMessage(message);
            } catch (Exception unused3) {
            }
            // compareAndSet lets only one caller schedule SyncRunnable(v, 14) while flushScheduled
            // is false. Later callers see true and schedule nothing.
            if (v.hasPendingFileClaims() && v.flushScheduled.compareAndSet(false, true)) {
                v.executor.execute(new SyncRunnable(v, 14));
            }
        }
        // Runs on both the already-requested path and the new-request path.
        this.host.refresh();
        return Unit.INSTANCE;
    }

    /**
     * Requeues one outbox entry by id, resubmitting external-transport entries first, then flushes
     * the outbox.
     */
    private final Object retryOutboxItem(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MailSyncManager v = this.host.syncManager();
        String str = this.value;
        synchronized (v) {
            if (!str.isEmpty()) {
                List<JSONObject> outbox = v.store.listOutbox(80);
                Iterator<JSONObject> it = outbox.iterator();
                // Stops after the first entry whose id matches.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    JSONObject jSONObject = it.next();
                    if (str.equals(jSONObject.optString("id"))) {
                        try {
                            // Attempts are capped at 6, so 9 becomes 6 and 2 stays 2. Together
                            // with the cleared nextAttemptAt, lastError and state "queued", this
                            // resets the entry.
                            jSONObject.put("attempts", Math.min(jSONObject.optInt("attempts", 0), 6));
                            jSONObject.put("nextAttemptAt", 0);
                            jSONObject.put("lastError", "");
                            jSONObject.put("state", "queued");
                            // Only entries whose transport is "external" are resubmitted, and only
                            // when a profile exists.
                            if ("external".equals(jSONObject.optString("transport"))) {
                                JSONObject profile = v.store.getProfile();
                                if (profile != null) {
                                    JSONObject packet = v.submitExternalMessage(profile, jSONObject);
                                    if (packet != null) {
                                        String optString = jSONObject.optString("id");
                                        // The packet's id replaces the entry id when it has one.
                                        // The row under the old id is deleted so the entry is not
                                        // stored twice.
                                        String optString2 = packet.optString("id", optString);
                                        jSONObject.put("packet", packet);
                                        jSONObject.put("id", optString2);
                                        if (!optString.isEmpty() && !optString.equals(optString2)) {
                                            v.store.deleteOutbox(optString);
                                        }
                                    }
                                }
                            }
                            // Any exception in this block skips the save silently, and the entry
                            // stays as it was stored.
                            v.store.putOutbox(jSONObject);
                        } catch (Exception unused) {
                        }
                        break;
                    }
                }
                // The flush runs even when no entry matched.
                v.flushOutbox();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1:
                return ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                return ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3:
                return ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 4:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 8:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 11:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 12:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 14:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 15:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 16:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 17:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((MailDeviceTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.label;
        String str = this.value;
        MailSyncController mailSyncController = this.host;
        switch (i) {
            case 0:
                return new MailDeviceTask(mailSyncController, str, continuation, 0);
            case 1:
                return new MailDeviceTask(mailSyncController, str, continuation, 1);
            case 2:
                return new MailDeviceTask(mailSyncController, str, continuation, 2);
            case 3:
                return new MailDeviceTask(mailSyncController, str, continuation, 3);
            case 4:
                return new MailDeviceTask(mailSyncController, str, continuation, 4);
            case 5:
                return new MailDeviceTask(mailSyncController, str, continuation, 5);
            case 6:
                return new MailDeviceTask(mailSyncController, str, continuation, 6);
            case 7:
                return new MailDeviceTask(mailSyncController, str, continuation, 7);
            case 8:
                return new MailDeviceTask(mailSyncController, str, continuation, 8);
            case 9:
                return new MailDeviceTask(mailSyncController, str, continuation, 9);
            case 10:
                return new MailDeviceTask(mailSyncController, str, continuation, 10);
            case 11:
                return new MailDeviceTask(mailSyncController, str, continuation, 11);
            case 12:
                return new MailDeviceTask(mailSyncController, str, continuation, 12);
            case 13:
                return new MailDeviceTask(mailSyncController, str, continuation, 13);
            case 14:
                return new MailDeviceTask(mailSyncController, str, continuation, 14);
            case 15:
                return new MailDeviceTask(mailSyncController, str, continuation, 15);
            case 16:
                return new MailDeviceTask(mailSyncController, str, continuation, 16);
            case 17:
                return new MailDeviceTask(mailSyncController, str, continuation, 17);
            default:
                return new MailDeviceTask(mailSyncController, str, continuation, 18);
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    final MailSyncManager v = this.host.syncManager();
                    String str2 = this.value;
                    SecureRandom random = SecureMailCrypto.random;
                    String str;
                    // A null value is treated as an empty string. The input may be a whole link or
                    // just the token.
                    String value = str2 == null ? "" : str2.trim();
                    // Accepts a "#mail-device=" fragment, a "mail_device=" parameter, or a bare
                    // token. 13 and 12 are the lengths of those markers, and the value ends at the
                    // first '&' (character 38). For example, a link ending in
                    // "#mail-device=qm1_abc&x=1" yields "qm1_abc".
                    if (value.contains("#mail-device=")) {
                        String substring = value.substring(value.indexOf("#mail-device=") + 13);
                        int indexOf = substring.indexOf(38);
                        str = URLDecoder.decode(indexOf >= 0 ? substring.substring(0, indexOf) : substring, "UTF-8");
                    } else if (value.contains("mail_device=")) {
                        String substring2 = value.substring(value.indexOf("mail_device=") + 12);
                        int indexOf2 = substring2.indexOf(38);
                        str = URLDecoder.decode(indexOf2 >= 0 ? substring2.substring(0, indexOf2) : substring2, "UTF-8");
                    } else {
                        str = value;
                    }
                    // The token must start with "qm1_", and those 4 characters are cut off before
                    // decoding.
                    if (!str.startsWith("qm1_")) {
                        throw new IllegalStateException("This is not a Lumen Post device QR.");
                    }
                    String substring3 = str.substring(4);
                    // Android Base64 flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, which match a
                    // URL-safe token without padding.
                    String plain = new String(Base64.decode(substring3, 11), StandardCharsets.UTF_8);
                    JSONObject parser;
                    try {
                        parser = new JSONObject(plain);
                    } catch (Exception e) {
                        throw new IllegalStateException("This device link is invalid.");
                    }
                    // Requires v equal to 1 and non-empty a, i, k and p. The keys d, f, n and x
                    // are optional.
                    if (parser.optInt("v", 0) != 1 || parser.optString("a", "").isEmpty() || parser.optString("i", "").isEmpty() || parser.optString("k", "").isEmpty() || parser.optString("p", "").isEmpty()) {
                        throw new IllegalStateException("This device link is invalid.");
                    }
                    final JSONObject put = new JSONObject().put("accountId", parser.optString("a")).put("linkId", parser.optString("i")).put("linkSecret", parser.optString("k")).put("packetId", parser.optString("p")).put("deleteToken", parser.optString("d")).put("identityFingerprint", parser.optString("f")).put("meshNodes", parser.optJSONArray("n") == null ? new JSONArray() : parser.optJSONArray("n")).put("expiresAt", parser.optLong("x"));
                    // An expiresAt of 0 means no expiry. Otherwise a past expiry is refused before
                    // any network call.
                    if (put.optLong("expiresAt", 0) > 0 && System.currentTimeMillis() > put.optLong("expiresAt")) {
                        throw new IllegalStateException("This QR expired. Generate a new one on the PC.");
                    }
                    JSONArray optJSONArray = put.optJSONArray("meshNodes");
                    final ArrayList nodes = new ArrayList();
                    if (optJSONArray != null) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            String optString = optJSONArray.optString(i, "").trim();
                            // Blank and repeated node URLs are dropped while keeping first-seen
                            // order.
                            if (!optString.isEmpty() && !nodes.contains(optString)) {
                                nodes.add(optString);
                            }
                        }
                    }
                    if (nodes.isEmpty()) {
                        // A fixed default node is used when the link lists none.
                        nodes.add("https://node2.meshrelay.example");
                    }
                    JSONObject lastSeen = null;
                    // The polling deadline is the earlier of the expiry and now plus 25000 ms. For
                    // example, an expiry 10 s away gives about 10 s of polling, and no expiry
                    // gives 25 s.
                    long min = Math.min(put.optLong("expiresAt", 0) > 0 ? put.optLong("expiresAt") : Long.MAX_VALUE, System.currentTimeMillis() + 25000);
                    // Poll every node until one returns the link packet or the deadline passes.
                    while (System.currentTimeMillis() < min && lastSeen == null) {
                        Iterator it = nodes.iterator();
                        while (it.hasNext()) {
                            final String node = (String) it.next();
                            try {
                                // An exception from one node is ignored so that the next node is
                                // still tried in the same round.
                                lastSeen = SecureMailCrypto.fetchDeviceLink(node, put);
                                if (lastSeen != null) {
                                    break;
                                }
                            } catch (Exception unused) {
                            }
                        }
                        if (lastSeen == null && System.currentTimeMillis() < min) {
                            try {
                                // Waits 400 ms between rounds. An interrupt restores the thread's
                                // interrupt flag and stops polling, which leads to the not-fetched
                                // error below.
                                Thread.sleep(400L);
                            } catch (InterruptedException unused2) {
                                Thread.currentThread().interrupt();
                                break;
                            }
                        }
                    }
                    if (lastSeen == null) {
                        throw new IllegalStateException("Could not fetch the link. Keep the QR open on the PC and try again.");
                    }
                    JSONObject optJSONObject = lastSeen.optJSONObject("profile");
                    // The fetched profile must contain accountId, address and a crypto object.
                    if (optJSONObject == null || optJSONObject.optString("accountId", "").isEmpty() || optJSONObject.optString("address", "").isEmpty() || optJSONObject.optJSONObject("crypto") == null) {
                        throw new IllegalStateException("Device link is missing account data.");
                    }
                    String string = optJSONObject.getString("accountId");
                    if (optJSONObject.optString("mailboxId", "").isEmpty()) {
                        // A missing mailboxId is generated locally with a "qmb_" prefix.
                        optJSONObject.put("mailboxId", "qmb_" + SecureMailCrypto.randomToken(24));
                    }
                    try {
                        // The per-account database for the linked account is reset first. A
                        // failure there does not stop pairing.
                        MailDatabase.forAccount(v.context, string).reset();
                    } catch (Exception unused3) {
                    }
                    // The account is registered before its profile is stored and before the sync
                    // settings below are written.
                    v.registerAccount(optJSONObject);
                    v.store.putProfile(optJSONObject);
                    // The new device id and mailbox id are random and local, and they are also
                    // used for the first device-map entry.
                    final String str3 = "maildev_" + SecureMailCrypto.randomToken(18);
                    final String str4 = "qms_" + SecureMailCrypto.randomToken(24);
                    final long currentTimeMillis = System.currentTimeMillis();
                    v.store.setSetting("sync.deviceId", str3);
                    v.store.setSetting("sync.mailboxId", str4);
                    v.store.setLongSetting("sync.createdAt", currentTimeMillis);
                    // Both the creation time and the device epoch start at the same pairing time.
                    v.store.setLongSetting("sync.deviceEpoch", currentTimeMillis);
                    try {
                        // The devices, outbox and seen-operation settings are each cleared in a
                        // separate try, so one failure does not skip the others.
                        v.store.setSetting("sync.devices", "{}");
                    } catch (Exception unused4) {
                    }
                    try {
                        v.store.setSetting("sync.outbox", "[]");
                    } catch (Exception unused5) {
                    }
                    try {
                        v.store.setSetting("sync.seenOperationIds", "[]");
                    } catch (Exception unused6) {
                    }
                    final JSONObject optJSONObject2 = lastSeen.optJSONObject("sourceDevice");
                    try {
                        final JSONArray jSONArray = new JSONArray();
                        // This device goes in first, followed by the normalized source device if
                        // there is one. Entries are then keyed by id, entries without an id are
                        // dropped, and a later entry with the same id overwrites the earlier one.
                        jSONArray.put(new JSONObject().put("id", str3).put("mailboxId", str4).put("label", "Android Mail").put("createdAt", currentTimeMillis).put("lastSeenAt", currentTimeMillis));
                        JSONObject parser2 = MailSyncManager.normalizeSourceDevice(optJSONObject2, currentTimeMillis);
                        if (parser2 != null) {
                            jSONArray.put(parser2);
                            String optString2 = parser2.optString("id", "");
                            if (!optString2.isEmpty()) {
                                // The source device's id is remembered only when it is non-empty.
                                v.store.setSetting("sync.pairingSourceId", optString2);
                            }
                        }
                        final JSONObject jSONObject = new JSONObject();
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            JSONObject optJSONObject3 = jSONArray.optJSONObject(i2);
                            if (optJSONObject3 != null) {
                                String optString3 = optJSONObject3.optString("id", "");
                                if (!optString3.isEmpty()) {
                                    jSONObject.put(optString3, optJSONObject3);
                                }
                            }
                        }
                        v.store.setSetting("sync.devices", jSONObject.toString());
                    } catch (Exception unused7) {
                    }
                    JSONArray optJSONArray2 = lastSeen.optJSONArray("nodes");
                    // Node list order is the link's nodes first, then new nodes from the fetched
                    // packet, with no repeats.
                    ArrayList arrayList = new ArrayList(nodes);
                    if (optJSONArray2 != null) {
                        for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                            String optString4 = optJSONArray2.optString(i3, "").trim();
                            if (!optString4.isEmpty() && !arrayList.contains(optString4)) {
                                arrayList.add(optString4);
                            }
                        }
                    }
                    try {
                        if (!arrayList.isEmpty()) {
                            v.store.setSetting("nodes", new JSONArray(arrayList).toString());
                        }
                    } catch (Exception unused8) {
                    }
                    // These settings reset the pairing and snapshot counters to their starting
                    // values, with the gate on and bootstrap needed.
                    v.store.setBooleanSetting("sync.bootstrapNeeded", true);
                    v.store.setBooleanSetting("sync.pairingGate", true);
                    v.store.setLongSetting("sync.pairingStartedAt", currentTimeMillis);
                    v.store.setIntSetting(0, "sync.pairingReceived");
                    v.store.setIntSetting(0, "sync.pairingExpectedMessages");
                    v.store.setBooleanSetting("sync.health.snapshotActive", false);
                    v.store.setIntSetting(0, "sync.health.snapshotTotal");
                    v.store.setIntSetting(0, "sync.health.snapshotDone");
                    // The cursor.node2 value comes from adjustPairingStart applied to the pairing
                    // time.
                    v.store.setLongSetting("cursor.node2", v.adjustPairingStart(currentTimeMillis));
                    v.store.setBooleanSetting("notifications.enabled", true);
                    v.store.setBooleanSetting("sync.alwaysOn", true);
                    v.resetPairingState();
                    try {
                        // A joinSync failure is ignored, so the pending queue still runs.
                        v.joinSync();
                    } catch (Exception unused9) {
                    }
                    v.runPendingQueue();
                    // Returns the stored profile object to the caller.
                    return optJSONObject;
                }
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v2 = this.host.syncManager();
                    String str5 = this.value;
                    // Adds a sender to the blocked list and moves every incoming thread from that
                    // sender to junk and trash, muted.
                    String address = MailSyncManager.normalizeAddress(str5);
                    if (!address.contains("@")) {
                        throw new IllegalStateException("No sender to block.");
                    }
                    String normalized = MailSyncManager.normalizeAddress(address);
                    if (normalized.contains("@")) {
                        // The address is refused if it matches the profile address or any alias. A
                        // profile read error counts as not own, while the alias check still runs.
                        boolean ownAddress = false;
                        try {
                            JSONObject profile = v2.store.getProfile();
                            if (profile != null && normalized.equals(MailSyncManager.normalizeAddress(profile.optString("address")))) {
                                ownAddress = true;
                            }
                        } catch (Exception unused10) {
                        }
                        if (!ownAddress) {
                            List<JSONObject> aliases = v2.getAliases();
                            for (JSONObject jSONObject2 : aliases) {
                                if (normalized.equals(MailSyncManager.normalizeAddress(jSONObject2.optString("address")))) {
                                    ownAddress = true;
                                    break;
                                }
                            }
                        }
                        if (ownAddress) {
                            throw new IllegalStateException("You cannot block your own address.");
                        }
                    }
                    final JSONArray blockedSenders = v2.getBlockedSenders();
                    boolean z = false;
                    // An exact match already in the list prevents a repeat entry. The whole list
                    // is passed through normalizeList before it is saved.
                    for (int i4 = 0; i4 < blockedSenders.length(); i4++) {
                        if (address.equals(blockedSenders.optString(i4, ""))) {
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        blockedSenders.put(address);
                    }
                    v2.store.setSetting("settings.blockedSenders", MailSyncManager.normalizeList(blockedSenders).toString());
                    v2.publishSettings();
                    String senderAddress = MailSyncManager.normalizeAddress(address);
                    ArrayList<String> threadIdsForSender = new ArrayList<>();
                    if (senderAddress.contains("@")) {
                        SQLiteOpenHelper helper = v2.store;
                        // The store's helper is locked while reading. The sender is compared in
                        // lowercase on both sides of the query.
                        synchronized (helper) {
                            threadIdsForSender = new ArrayList<>();
                            String lowerSender = senderAddress.trim().toLowerCase(Locale.US);
                            if (lowerSender.contains("@")) {
                                Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT DISTINCT thread_id FROM messages WHERE direction='incoming' AND lower(sender_address)=?", new String[]{lowerSender});
                                while (cursor.moveToNext()) {
                                    String threadId = cursor.getString(0);
                                    // Null and empty thread ids are skipped.
                                    if (threadId != null && !threadId.isEmpty()) {
                                        threadIdsForSender.add(threadId);
                                    }
                                }
                                cursor.close();
                            }
                        }
                    }
                    final long currentTimeMillis2 = System.currentTimeMillis();
                    // Every found thread gets the same timestamp and one sync event. A sender with
                    // no threads still has the block saved and the outbox flushed.
                    for (String str6 : threadIdsForSender) {
                        JSONObject threadFlags = v2.store.getThreadFlags(str6);
                        threadFlags.put("junk", true);
                        threadFlags.put("trash", true);
                        threadFlags.put("muted", true);
                        threadFlags.put("archive", false);
                        threadFlags.put("updatedAt", currentTimeMillis2);
                        threadFlags.put("junkAt", currentTimeMillis2);
                        threadFlags.put("mutedAt", currentTimeMillis2);
                        threadFlags.put("placementAt", currentTimeMillis2);
                        v2.store.putThreadFlags(str6, threadFlags);
                        v2.queueSyncEvent("mail-sync-thread", new JSONObject().put("threadId", str6).put("flags", threadFlags), null);
                    }
                    v2.flushOutbox();
                    // Returns the affected thread ids, which may be an empty list.
                    return threadIdsForSender;
                }
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v3 = this.host.syncManager();
                    String str7 = this.value;
                    JSONObject response;
                    synchronized (v3) {
                        String replaceAll;
                        if (str7 == null) {
                            replaceAll = "";
                        } else {
                            // Everything from the first "@" on is removed, so "Name@host" becomes
                            // "name".
                            replaceAll = str7.trim().toLowerCase(Locale.US).replaceAll("@.*$", "");
                        }
                        // The length check applies after that stripping, so "ab@x" is refused.
                        if (replaceAll.length() < 3) {
                            throw new IllegalArgumentException("Choose a name with at least 3 characters.");
                        }
                        // A "claim" proof carries the local part and no full address.
                        JSONObject proof = SecureMailCrypto.signAliasProof(v3.currentAccount(), "claim", replaceAll, null);
                        ApiClient apiClient = v3.apiClient;
                        response = apiClient.send("POST", "/mail/v1/aliases", new JSONObject().put("localPart", replaceAll).put("proof", proof));
                        JSONArray optJSONArray3 = response.optJSONArray("aliases");
                        if (optJSONArray3 != null) {
                            v3.store.setSetting("settings.aliases", optJSONArray3.toString());
                        }
                        v3.store.setLongSetting("settings.updatedAt", System.currentTimeMillis());
                    }
                    // The raw server reply is returned after the alias settings are updated.
                    return response;
                }
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v4 = this.host.syncManager();
                    String str8 = this.value;
                    // The name is truncated with limit 40. An empty result is refused.
                    String name = MailSyncManager.truncateUtf8(40, str8);
                    if (name.isEmpty()) {
                        throw new IllegalStateException("Name the folder.");
                    }
                    long currentTimeMillis3 = System.currentTimeMillis();
                    // Each new folder gets a random id with a "folder_" prefix, and createdAt
                    // equals updatedAt.
                    JSONObject put2 = new JSONObject().put("id", "folder_" + SecureMailCrypto.randomToken(18)).put("name", name).put("createdAt", currentTimeMillis3).put("updatedAt", currentTimeMillis3);
                    v4.store.putFolder(put2);
                    v4.queueSyncEvent("mail-sync-folder", new JSONObject().put("folder", put2), null);
                    v4.flushOutbox();
                    return put2;
                }
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v5 = this.host.syncManager();
                    String str9 = this.value;
                    synchronized (v5) {
                        // A null or empty id does nothing.
                        if (str9 != null) {
                            if (!str9.isEmpty()) {
                                long currentTimeMillis4 = System.currentTimeMillis();
                                // The thread's messages are listed before the thread is deleted,
                                // so their ids are still available for the delete events.
                                List<JSONObject> listRecentChatMessages = v5.store.listRecentChatMessages(str9);
                                v5.store.deleteChatThread(str9);
                                // One thread-delete event plus one event per listed message is
                                // queued, and all of them share the same deletedAt.
                                v5.queueSyncEvent("mail-sync-chat-thread-delete", new JSONObject().put("threadId", str9).put("deletedAt", currentTimeMillis4), null);
                                for (JSONObject chatMessage : listRecentChatMessages) {
                                    v5.queueSyncEvent("mail-sync-chat-message-delete", new JSONObject().put("messageId", chatMessage.optString("id")).put("deletedAt", currentTimeMillis4), null);
                                }
                                v5.flushOutbox();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v6 = this.host.syncManager();
                    String str10 = this.value;
                    synchronized (v6) {
                        // Contact addresses are trimmed and lowercased before deletion and before
                        // the event is queued.
                        String lowerCase2 = str10.trim().toLowerCase(Locale.US);
                        if (!lowerCase2.isEmpty()) {
                            v6.store.deleteContact(lowerCase2);
                            v6.queueSyncEvent("mail-sync-contact-delete", new JSONObject().put("address", lowerCase2).put("deletedAt", System.currentTimeMillis()), null);
                            v6.flushOutbox();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v7 = this.host.syncManager();
                    String str11 = this.value;
                    // A null or empty draft id does nothing.
                    if (str11 != null && !str11.isEmpty()) {
                        v7.store.deleteDraft(str11);
                        v7.queueSyncEvent("mail-sync-draft-delete", new JSONObject().put("draftId", str11).put("deletedAt", System.currentTimeMillis()), null);
                        v7.flushOutbox();
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultChecks.throwOnFailure(obj);
                    this.host.syncManager().deleteCalendarEvent(this.value);
                    return Unit.INSTANCE;
                case 8: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v8 = this.host.syncManager();
                    // A "custom:" prefix is dropped, so "custom:abc" becomes "abc". The id is then
                    // truncated with limit 96.
                    String folder = StringsKt.removePrefix(this.value, "custom:");
                    String folderId = MailSyncManager.truncateUtf8(96, folder);
                    if (!folderId.isEmpty()) {
                        v8.store.deleteFolder(folderId);
                        v8.queueSyncEvent("mail-sync-folder-delete", new JSONObject().put("folderId", folderId).put("deletedAt", System.currentTimeMillis()), null);
                        v8.flushOutbox();
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    return removeFromOutbox(obj);
                case 10: {
                    ResultChecks.throwOnFailure(obj);
                    final MailSyncController controller4 = this.host;
                    DriveSync drive = DriveSync.getInstance(controller4.context);
                    String value2 = this.value;
                    DriveVaultStore session = drive.accountCrypto;
                    // The trimmed access token is stored with an expiry of now plus Math.max(60,
                    // 3500) × 1000, which is 3,500,000 ms, and is saved to shared preferences.
                    session.accessToken = value2.trim();
                    long currentTimeMillis6 = System.currentTimeMillis();
                    session.expiresAt = Math.max(60L, 3500L) * 1000L + currentTimeMillis6;
                    ((Context) session.appContext).getSharedPreferences("ixvevio_mail_drive_v1", 0).edit().putString("accessToken", (String) session.accessToken).putLong("expiresAt", session.expiresAt).apply();
                    MailDatabase mailDatabase = drive.store;
                    // Drive sync is enabled and its last error cleared before scheduling.
                    mailDatabase.setBooleanSetting("drive.enabled", true);
                    mailDatabase.setSetting("drive.lastError", "");
                    drive.markPendingAndSchedule();
                    // Schedules a sync 500 ms later. It then pulls from Drive and returns the
                    // result of runSync(true).
                    drive.scheduleSyncDelayed(500L);
                    Context context = controller4.context;
                    DriveSync.getInstance(context).pullFromDrive();
                    return DriveSync.getInstance(context).runSync(true);
                }
                case 11:
                    return forgetDevice(obj);
                case 12:
                    return markChatRead(obj);
                case 13: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v9 = this.host.syncManager();
                    String str12 = this.value;
                    // The lookup id is derived from the secret, and the secret itself opens the
                    // returned capsule.
                    String recoveryId = SecureMailCrypto.recoveryLookupId(str12);
                    ApiClient apiClient2 = v9.apiClient;
                    JSONObject recoveryResponse = apiClient2.get("/recovery/" + ApiClient.urlEncode(recoveryId));
                    // getJSONObject throws when the reply has no capsule.
                    JSONObject profile = SecureMailCrypto.openRecoveryCapsule(str12, recoveryResponse.getJSONObject("capsule"));
                    // discardBefore is dropped from the restored profile before the public profile
                    // is uploaded and the profile restored.
                    profile.remove("discardBefore");
                    v9.apiClient.uploadProfile("", SecureMailCrypto.publicProfile(profile));
                    v9.restoreProfile(profile);
                    final long currentTimeMillis5 = System.currentTimeMillis();
                    // Unlike pairing by link, resetPairingState runs here before the pairing
                    // settings are written.
                    v9.resetPairingState();
                    v9.store.setBooleanSetting("sync.bootstrapNeeded", true);
                    v9.store.setBooleanSetting("sync.pairingGate", true);
                    v9.store.setLongSetting("sync.pairingStartedAt", currentTimeMillis5);
                    v9.store.setIntSetting(0, "sync.pairingReceived");
                    v9.store.setIntSetting(0, "sync.pairingExpectedMessages");
                    v9.store.setBooleanSetting("sync.health.snapshotActive", false);
                    v9.store.setIntSetting(0, "sync.health.snapshotTotal");
                    v9.store.setIntSetting(0, "sync.health.snapshotDone");
                    v9.store.setLongSetting("cursor.node2", v9.adjustPairingStart(currentTimeMillis5));
                    try {
                        v9.joinSync();
                    } catch (Exception unused11) {
                    }
                    v9.runPendingQueue();
                    // The recovery flags are cleared only after restore and sync setup finish. An
                    // earlier failure leaves them unchanged.
                    v9.store.setBooleanSetting("recovery.publishPending", false);
                    v9.store.setLongSetting("recovery.nextAttemptAt", 0L);
                    v9.store.setSetting("recovery.lastError", "");
                    return profile;
                }
                case 14:
                    return claimAlias(obj);
                case 15:
                    return requestSecureFile(obj);
                case 16:
                    return retryOutboxItem(obj);
                case 17: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v10 = this.host.syncManager();
                    String str13 = this.value;
                    String address2 = MailSyncManager.normalizeAddress(str13);
                    JSONArray blockedSenders2 = v10.getBlockedSenders();
                    JSONArray arrayValue = new JSONArray();
                    for (int i5 = 0; i5 < blockedSenders2.length(); i5++) {
                        String optString5 = blockedSenders2.optString(i5, "");
                        // Every entry equal to the normalized address is removed. The remaining
                        // entries are saved in their order without being normalized again.
                        if (!address2.equals(optString5)) {
                            arrayValue.put(optString5);
                        }
                    }
                    v10.store.setSetting("settings.blockedSenders", arrayValue.toString());
                    v10.publishSettings();
                    return Unit.INSTANCE;
                }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager v11 = this.host.syncManager();
                    String displayName = this.value;
                    JSONObject currentAccount = v11.currentAccount();
                    // The display name is truncated with limit 80, and the change time is stored
                    // on the account.
                    currentAccount.put("displayName", MailSyncManager.truncateUtf8(80, displayName));
                    currentAccount.put("displayNameUpdatedAt", System.currentTimeMillis());
                    // The public profile is uploaded before the local save. An upload failure
                    // therefore leaves the stored profile unchanged.
                    v11.apiClient.uploadProfile("", SecureMailCrypto.publicProfile(currentAccount));
                    v11.store.putProfile(currentAccount);
                    // Recovery publishing is flagged pending with its next attempt set to 0, then
                    // started at once through publishRecovery(true).
                    v11.store.setBooleanSetting("recovery.publishPending", true);
                    v11.store.setLongSetting("recovery.nextAttemptAt", 0L);
                    v11.publishRecovery(true);
                    v11.store.setLongSetting("settings.updatedAt", System.currentTimeMillis());
                    // The profile event carries buildSettingsPayload rather than the raw account
                    // object.
                    v11.queueSyncEvent("mail-sync-profile", new JSONObject().put("profile", v11.buildSettingsPayload()), null);
                    v11.flushOutbox();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, and wrapping it in a throw lets the
            // compiler see this branch end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable is thrown as is. Declaring
        // throws T with an inferred unchecked type lets callers avoid declaring it.
        throw (T) thrown;
    }
}
