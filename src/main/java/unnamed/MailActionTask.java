/*
 * Runs one of four mail actions as a coroutine body, chosen by variant. Variant 1 claims a new
 * network address and saves the account. Variant 2 opens an attachment from the cache, a data URL
 * or a link. Variant 3 sends a calendar RSVP reply to an invite's organizer. Variant 4, which
 * variant 0 and any other unknown value also become, sends a chat message. The coroutine machinery
 * calls invoke, which calls l to build a fresh copy bound to the new continuation and then runs
 * invokeSuspend on that copy with Unit. Arguments travel in receiver and the first–fourth slots,
 * whose meaning depends on variant, so the constructor used and the casts in l and invokeSuspend
 * must agree.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Coroutine body shared by several mail actions; {@code variant} selects which one runs.
 */
public final class MailActionTask extends SuspendLambda implements Function2 {

    /**
     * Selects both the copy built in l and the branch in invokeSuspend; 1, 2 and 3 have their own
     * branches and every other value runs the chat-send branch.
     */
    public final int variant;

    /**
     * For variants 1, 3 and the chat branch this holds the MailSyncController; for variant 2 the
     * second constructor leaves it unset and l stores the coroutine scope here instead, which is
     * why it is not final.
     */
    public Object receiver;
    /**
     * Generic argument slots whose types depend on variant: variant 1 holds recovery words,
     * address, display name and one-time code; variant 2 holds controller, attachment id, file
     * name and MIME type; variant 3 holds invite JSON, response, attendee address and an extra
     * reply value; the chat branch holds thread id, text, reply-to id and attachment array.
     */
    public final Object first;
    public final Object second;
    public final Serializable third;
    public final Object fourth;

    /**
     * Used by variants 1, 3 and the chat branch, keeping the controller in receiver; obj and obj2
     * carry the invite JSON for variant 3 and the attachment JSONArray for the chat branch.
     */
    public MailActionTask(MailSyncController mailSyncController, Object obj, String str, String str2, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.receiver = mailSyncController;
        this.first = obj;
        this.second = str;
        this.third = str2;
        this.fourth = obj2;
    }

    /**
     * Used only for variant 2, where the controller sits in first; receiver stays null until l
     * sets it.
     */
    public MailActionTask(Object obj, Object obj2, Serializable serializable, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = obj3;
    }

    /**
     * Called with the scope and continuation. Variants 2 and 3 discard the branch result and
     * return Unit, while the others return what invokeSuspend produced: the new account for
     * variant 1 or the stored chat message for the chat branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((MailActionTask) l((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MailActionTask) l((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((MailActionTask) l((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((MailActionTask) l((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((MailActionTask) l((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * l builds a fresh task bound to the given continuation, copying the slots with the casts
     * invokeSuspend expects for each variant. Only variant 2 keeps obj, storing the scope in
     * receiver. Variant 0 and unknown values are copied as variant 4.
     */
    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 1:
                return new MailActionTask((MailSyncController) this.receiver, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, continuation, 1);
            case 2:
                MailActionTask mailActionTask3 = new MailActionTask((MailSyncController) this.first, (String) this.second, (String) this.third, (String) this.fourth, continuation, 2);
                mailActionTask3.receiver = obj;
                return mailActionTask3;
            case 3:
                return new MailActionTask((MailSyncController) this.receiver, (JSONObject) this.first, (String) this.second, (String) this.third, (String) this.fourth, continuation, 3);
            default:
                return new MailActionTask((MailSyncController) this.receiver, (String) this.first, (String) this.second, (String) this.third, (JSONArray) this.fourth, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch runs inside this try so any Throwable, checked or not, is rethrown
        // unchanged by rethrow.
        try {
            switch (this.variant) {
                case 1: {
                    // Rethrows if the previous step delivered a failure result, before any work
                    // begins.
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store = ((MailSyncController) this.receiver).getStore();
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    String str3 = (String) this.third;
                    String str4 = (String) this.fourth;
                    // An empty normalized address means the input was not a valid network address,
                    // and the flow ends at the error at the bottom of this branch.
                    String address = SecureMailCrypto.normalizeNetworkAddress(str2);
                    if (!address.isEmpty()) {
                        // Takes the part before '@' for the availability lookup, which relies on a
                        // non-empty normalized address containing '@'.
                        String localPart = address.substring(0, address.indexOf('@'));
                        ApiClient apiClient = store.apiClient;
                        JSONObject nameStatus = apiClient.get("/mail/v1/name-status?localPart=" + ApiClient.urlEncode(localPart));
                        boolean premium = "premium".equals(nameStatus.optString("reason"));
                        // The claim goes ahead when the name is available, or when it is a premium
                        // name and a non-blank one-time code was supplied. Example: available
                        // false, reason "premium", code "  " throws the premium message; the same
                        // with code "AB12" continues.
                        if (!nameStatus.optBoolean("available") && (!premium || str4 == null || str4.trim().isEmpty())) {
                            throw new IllegalStateException(premium ? "That premium address requires its one-time code." : "That address is not available.");
                        }
                        String recoveryWords = SecureMailCrypto.normalizeRecoveryWords(str);
                        String normalizedAddress = SecureMailCrypto.normalizeNetworkAddress(address);
                        // Counts words by splitting on single spaces after normalizeRecoveryWords,
                        // so only exactly six pass; five or seven reach the error further down.
                        if (recoveryWords.split(" ").length == 6) {
                            if (!normalizedAddress.isEmpty()) {
                                // One timestamp feeds both displayNameUpdatedAt and createdAt so
                                // the two values match.
                                long currentTimeMillis = System.currentTimeMillis();
                                JSONObject account = new JSONObject();
                                account.put("v", 1);
                                account.put("accountId", SecureMailCrypto.accountIdFromWords(recoveryWords));
                                account.put("address", normalizedAddress);
                                account.put("displayName", SecureMailCrypto.cleanDisplayName(str3));
                                account.put("displayNameUpdatedAt", currentTimeMillis);
                                account.put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24));
                                account.put("crypto", SecureMailCrypto.generateKeys());
                                account.put("recoveryWords", recoveryWords);
                                account.put("discardBefore", 0);
                                account.put("createdAt", currentTimeMillis);
                                // The server claim runs before anything is saved locally; if it
                                // throws, no account is stored and the recovery flags below are
                                // left untouched.
                                store.apiClient.claimAddress(str4, SecureMailCrypto.buildRegistration(account));
                                store.saveAccount(account);
                                // Marks the recovery data as pending publication and resets the
                                // next-attempt time to 0 before notifying listeners of the new
                                // account.
                                store.store.putBoolean("recovery.publishPending", true);
                                store.store.putLong("recovery.nextAttemptAt", 0L);
                                store.notifyAccountChanged(true);
                                return account;
                            }
                            // The return null after throwWithMessage2 only ends the branch if that
                            // call returns.
                            DispatchHelper.throwWithMessage2("Choose a valid @orvane.example address.");
                            return null;
                        }
                        DispatchHelper.throwWithMessage2("Six recovery words are required.");
                        return null;
                    }
                    DispatchHelper.throwWithMessage2("Choose a valid @orvane.example address.");
                    return null;
                }
                case 2: {
                    String str5 = (String) this.third;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ResultChecks.throwOnFailure(obj);
                    MailSyncController mailSyncController = (MailSyncController) this.first;
                    Context context = mailSyncController.context;
                    AttachmentEncoder attachmentEncoder = new AttachmentEncoder(context);
                    String str6 = (String) this.second;
                    LocalStore cache = attachmentEncoder.store;
                    // Checks the local cache first; only a miss triggers a download, and any
                    // download failure is ignored so the fallbacks below still run.
                    if (cache.readBlob(str6) == null) {
                        try {
                            AttachmentDownloader.getInstance(context).download(str6);
                        } catch (Throwable unused) {
                        }
                    }
                    // Reads the cache again so bytes stored by the download attempt, if any, are
                    // picked up.
                    Object data = cache.readBlob(str6);
                    if (data == null) {
                        String url = mailSyncController.findAttachmentUrl(str6);
                        // Only a non-blank data URL can be decoded here; other URLs are left for
                        // the link fallback further down.
                        if (url != null && !StringsKt.isBlank(url) && DataUrls.isDataUrl(url)) {
                            try {
                                data = DataUrls.decode(url);
                            } catch (Throwable th) {
                                // A decode error becomes a ResultFailure, which the next check
                                // turns into null, so a bad data URL behaves like a missing one.
                                data = new ResultFailure(th);
                            }
                            if (data instanceof ResultFailure) {
                                data = null;
                            }
                            // Caches decoded non-empty bytes so the next open hits the cache; a
                            // failed write is ignored because the bytes are already in hand.
                            if (data != null && ((byte[]) data).length != 0) {
                                try {
                                    cache.writeBlob(str6, (byte[]) data);
                                } catch (Throwable unused2) {
                                }
                            }
                        }
                    }
                    if (data != null) {
                        byte[] bytes = (byte[]) data;
                        // Zero-length data counts as missing and falls through to the URL
                        // fallback.
                        if (bytes.length != 0) {
                            Uri uri = mailSyncController.attachmentUri(str6, str5, bytes);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            String mimeType = (String) this.fourth;
                            boolean blankMimeType = StringsKt.isBlank(mimeType);
                            String fallbackType = "application/octet-stream";
                            // Without a supplied MIME type, the type is guessed from the
                            // lower-cased file name; for example "Photo.JPEG" gives "image/jpeg"
                            // and "notes.txt" gives "application/octet-stream".
                            if (blankMimeType) {
                                String lowerCase = str5.toLowerCase(Locale.ROOT);
                                if (lowerCase.endsWith(".avif")) {
                                    mimeType = "image/avif";
                                } else if (lowerCase.endsWith(".webp")) {
                                    mimeType = "image/webp";
                                } else if (lowerCase.endsWith(".gif")) {
                                    mimeType = "image/gif";
                                } else if (lowerCase.endsWith(".png")) {
                                    mimeType = "image/png";
                                } else if (lowerCase.endsWith(".bmp")) {
                                    mimeType = "image/bmp";
                                } else if (!lowerCase.endsWith(".jpg") && !lowerCase.endsWith(".jpeg")) {
                                    mimeType = "application/octet-stream";
                                } else {
                                    mimeType = "image/jpeg";
                                }
                            }
                            // NEW_TASK lets the view intent start from a context that may not be
                            // an Activity, and the read grant lets the receiving app open the
                            // content URI.
                            context.startActivity(intent.setDataAndType(uri, !StringsKt.isBlank(mimeType) ? mimeType : fallbackType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when no usable bytes exist: a data URL is opened through DataUrls
                    // and any other URL through LinkOpener.
                    String url2 = mailSyncController.findAttachmentUrl(str6);
                    if (url2 != null && !StringsKt.isBlank(url2)) {
                        if (DataUrls.isDataUrl(url2)) {
                            DataUrls.open(context, url2);
                        } else {
                            LinkOpener.open(context, url2);
                        }
                        return Unit.INSTANCE;
                    }
                    // With neither local bytes nor a link, the user is told the attachment has not
                    // arrived on this device.
                    DispatchHelper.throwWithMessage2("This attachment is not on this phone yet. Pull to refresh while both devices are online, or open the secure link in the message body.");
                    return null;
                }
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store = ((MailSyncController) this.receiver).getStore();
                    JSONObject jSONObject = (JSONObject) this.first;
                    String str3 = (String) this.second;
                    String str4 = (String) this.third;
                    String str5 = (String) this.fourth;
                    // Needs both the invite and a responding address containing '@'; otherwise the
                    // branch does nothing and returns Unit.
                    if (jSONObject != null && str4 != null) {
                        try {
                            if (str4.contains("@")) {
                                // The organizer comes from organizerEmail, else from
                                // organizer.email, else is empty.
                                String organizer = SecureMailCrypto.normalizeEmail(jSONObject.optString("organizerEmail", jSONObject.optJSONObject("organizer") != null ? jSONObject.optJSONObject("organizer").optString("email") : ""));
                                // No reply is sent when the organizer is unknown, is the
                                // responding address itself, or is the current account's own
                                // address.
                                if (!organizer.isEmpty() && !organizer.equalsIgnoreCase(str4)) {
                                    JSONObject currentAccount = store.currentAccount();
                                    if (!organizer.equalsIgnoreCase(currentAccount.optString("address", ""))) {
                                        String buildIcsReply = MailSyncManager.buildIcsReply(jSONObject, str3, str4, str5);
                                        if (!buildIcsReply.isEmpty()) {
                                            // Maps the response to a label; anything other than
                                            // ACCEPTED or DECLINED is shown as Tentative.
                                            String str6 = "ACCEPTED".equals(str3) ? "Accepted" : "DECLINED".equals(str3) ? "Declined" : "Tentative";
                                            String prefix = MailSyncManager.prefix(200, jSONObject.optString("title", ""));
                                            // The start time comes from startMs, else from start
                                            // via toEpochMillis. If both are missing or not
                                            // positive, the current time is used, so the When line
                                            // always shows a date.
                                            long optLong = jSONObject.optLong("startMs", 0L);
                                            if (optLong <= 0) {
                                                optLong = MailSyncManager.toEpochMillis(jSONObject.opt("start"));
                                            }
                                            long startMs = optLong <= 0 ? System.currentTimeMillis() : optLong;
                                            // The date and time are formatted with the device's
                                            // locale and its 12/24-hour setting.
                                            String str7 = DateFormat.getDateFormat(store.context).format(new Date(startMs)) + " " + DateFormat.getTimeFormat(store.context).format(new Date(startMs));
                                            String str8 = str6 + ": " + prefix;
                                            String str9 = str6 + ": " + prefix + "\nWhen: " + str7 + "\n";
                                            // Each value is escaped, so characters such as < in a
                                            // title show literally in the HTML body.
                                            String str10 = "<p><strong>" + Html.escapeHtml(str6) + "</strong>: " + Html.escapeHtml(prefix) + "</p><p>When: " + Html.escapeHtml(str7) + "</p>";
                                            String optString = currentAccount.optString("address", "");
                                            // The sender prefers the invite's identityAddress and
                                            // falls back to the account's primary address, with
                                            // the final choice made by resolveSenderAddress.
                                            String senderAddress = store.resolveSenderAddress(new JSONObject().put("senderAddress", jSONObject.optString("identityAddress", optString)).put("senderPrimaryAddress", optString));
                                            ArrayList arrayList = new ArrayList<>();
                                            arrayList.add(organizer);
                                            // The organizer list is filtered through IdMatcher
                                            // with the primary address; if that empties it,
                                            // nothing is stored or sent.
                                            arrayList.removeIf(new IdMatcher(optString, 0));
                                            if (!arrayList.isEmpty()) {
                                                JSONObject recipient;
                                                try {
                                                    // A failed lookup becomes null, which sends the
                                                    // reply down the external-gateway path.
                                                    recipient = store.resolveAddress(organizer, false);
                                                } catch (Exception unused) {
                                                    recipient = null;
                                                }
                                                // Native delivery needs the recipient's agreement key and a network, hosted or mesh address.
                                                boolean z4 = recipient != null && recipient.optJSONObject("identity") != null && recipient.optJSONObject("identity").optString("agreementPublic").length() > 20 && (!SecureMailCrypto.normalizeNetworkAddress(organizer).isEmpty() || recipient.optBoolean("platform", false) || "hosted".equals(recipient.optString("kind")) || "mesh".equals(recipient.optString("transport")));
                                                MailDatabase store2 = store.store;
                                                // These are fresh message and thread ids, and the
                                                // thread id is also passed into the sealed packet.
                                                String str11 = "mail_" + SecureMailCrypto.randomId(24);
                                                String str12 = "thread_" + SecureMailCrypto.randomId(24);
                                                long currentTimeMillis = System.currentTimeMillis();
                                                // The stored record is queued outgoing mail with no
                                                // scheduled send time; its calendarReply carries the
                                                // ICS with method REPLY and a fixed file name.
                                                JSONObject message = new JSONObject().put("v", 1).put("id", str11).put("threadId", str12).put("replyTo", "").put("senderId", currentAccount.optString("accountId")).put("senderAddress", senderAddress).put("senderName", store.displayNameFor(senderAddress, currentAccount).isEmpty() ? MailSyncManager.prefix(80, currentAccount.optString("displayName")) : store.displayNameFor(senderAddress, currentAccount)).put("senderPrimaryAddress", optString).put("to", new JSONArray(arrayList)).put("cc", new JSONArray()).put("bcc", new JSONArray()).put("subject", str8).put("html", str10).put("text", str9).put("attachments", new JSONArray()).put("direction", "outgoing").put("status", "queued")
                                                        .put("calendarReply", new JSONObject().put("ics", buildIcsReply).put("method", "REPLY").put("filename", "invite-reply.ics"))
                                                        .put("inReplyTo", jSONObject.optString("internetMessageId", "")).put("sendAt", 0).put("readAt", 0).put("createdAt", currentTimeMillis).put("updatedAt", currentTimeMillis);
                                                if (z4 && recipient != null) {
                                                    // Deep-copies the message through toString, so the
                                                    // stored message keeps calendarReply while the
                                                    // sealed copy carries the same ICS under
                                                    // calendarInvitation.
                                                    JSONObject jSONObject4 = new JSONObject(message.toString());
                                                    jSONObject4.remove("calendarReply");
                                                    jSONObject4.put("calendarInvitation", new JSONObject().put("ics", buildIcsReply).put("method", "REPLY").put("filename", "invite-reply.ics"));
                                                    JSONObject packet = SecureMailCrypto.sealPacket(currentAccount, recipient, str12, "mail-message", new JSONObject().put("message", jSONObject4));
                                                    // Queues the sealed packet for the organizer first,
                                                    // then stores the local copy of the message.
                                                    MailSyncManager.enqueueNativeSend(store2, packet, str11, organizer, false, 0L);
                                                    store.store.putMessage(message);
                                                    store.withStore(store2);
                                                } else {
                                                    JSONObject policy = store.apiClient.get("/mail/v1/policy").getJSONObject("policy");
                                                    // If the gateway is disabled or unavailable, the
                                                    // branch returns here, so no message is stored or
                                                    // queued.
                                                    if (!policy.optBoolean("externalGatewayEnabled") || !policy.optBoolean("externalGatewayAvailable")) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    JSONObject jSONObject5 = new JSONObject(message.toString());
                                                    jSONObject5.put("external", true);
                                                    store.store.putMessage(jSONObject5);
                                                    // The gateway address comes from the policy, with a
                                                    // default when the policy has none.
                                                    JSONObject gateway = store.resolveAddress(policy.optString("gatewayAddress", "gateway@orvane.example"), true);
                                                    JSONObject buildOutgoingMessage = store.buildOutgoingMessage(jSONObject5, arrayList, new JSONArray());
                                                    buildOutgoingMessage.put("inReplyTo", jSONObject.optString("internetMessageId", ""));
                                                    JSONArray jSONArray = new JSONArray();
                                                    String optString3 = jSONObject.optString("internetMessageId", "");
                                                    // references holds the invite's message id only when
                                                    // one exists; otherwise it stays an empty array.
                                                    if (!optString3.isEmpty()) {
                                                        jSONArray.put(optString3);
                                                    }
                                                    buildOutgoingMessage.put("references", jSONArray);
                                                    JSONObject externalPacket = SecureMailCrypto.sealPacket(currentAccount, gateway, str12, "mail-external-submit", new JSONObject().put("message", buildOutgoingMessage));
                                                    MailSyncManager.enqueueExternalSend(store2, externalPacket, str11, arrayList, 0L, null);
                                                    store.withStore(store2);
                                                }
                                                // Both paths end here: the stored message is read
                                                // back by id and queued, then follow-up work runs on
                                                // the db executor.
                                                store.queueMessage(store2, store.store.getMessage(str11));
                                                store.db.execute(new DispatchRunnable(27, store, store2));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e2) {
                            // Any failure in the reply flow is logged and swallowed, so the caller
                            // still receives Unit.
                            Log.w("OrvaneMail", "calendar RSVP reply failed", e2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store3 = ((MailSyncController) this.receiver).getStore();
                    String str13 = (String) this.first;
                    String str14 = (String) this.second;
                    String str15 = (String) this.third;
                    JSONArray jSONArray2 = (JSONArray) this.fourth;
                    JSONObject chatMessage;
                    // Holds the manager's lock for the whole send, network calls included, so it
                    // serializes with any other code synchronized on the same manager.
                    synchronized (store3) {
                        JSONObject currentAccount2 = store3.currentAccount();
                        String trim = str14 == null ? "" : str14.trim();
                        if (jSONArray2 == null) {
                            jSONArray2 = new JSONArray();
                        }
                        // Blank text after trimming, together with no attachments, is rejected; a
                        // null attachment array counts as empty.
                        if (trim.isEmpty() && jSONArray2.length() == 0) {
                            throw new IllegalArgumentException("Type a message or attach a file.");
                        }
                        JSONObject conversation = store3.store.getChatThread(str13);
                        if (conversation == null) {
                            throw new IllegalStateException("Conversation not found.");
                        }
                        long currentTimeMillis2 = System.currentTimeMillis();
                        boolean isSelfThread = conversation.optBoolean("selfNote") || "self".equals(conversation.optString("peerAddress"));
                        JSONObject replyTarget = null;
                        // A reply target is kept only when it is found and belongs to the same
                        // thread; otherwise the reply fields are left out.
                        if (str15 != null && !str15.isEmpty()) {
                            JSONObject storedMessage = store3.store.getChatMessage(str15);
                            replyTarget = storedMessage != null && str13.equals(storedMessage.optString("threadId")) ? storedMessage : null;
                        }
                        JSONArray jSONArray3 = new JSONArray();
                        // Stored attachment records keep only metadata with defaults and are
                        // marked ready at 100 progress; inline dataB64 is not copied into them.
                        for (int i3 = 0; i3 < jSONArray2.length(); i3++) {
                            JSONObject optJSONObject = jSONArray2.optJSONObject(i3);
                            if (optJSONObject != null) {
                                jSONArray3.put(new JSONObject().put("id", optJSONObject.optString("id")).put("transferId", optJSONObject.optString("transferId")).put("name", optJSONObject.optString("name", "Attachment")).put("type", optJSONObject.optString("type", "application/octet-stream")).put("size", optJSONObject.optLong("size")).put("hash", optJSONObject.optString("hash")).put("mode", optJSONObject.optString("mode", "inline")).put("chunkSize", optJSONObject.optInt("chunkSize", 20480)).put("totalChunks", optJSONObject.optInt("totalChunks", 1)).put("state", "ready").put("progress", 100));
                            }
                        }
                        // The preview is the text when present, else a paperclip with the single
                        // file's name, else a count; for example, no text and three files gives "📎
                        // 3 files".
                        String prefix2 = !trim.isEmpty() ? MailSyncManager.prefix(160, trim) : jSONArray3.length() == 1 ? "📎 " + jSONArray3.optJSONObject(0).optString("name", "file") : "📎 " + jSONArray3.length() + " files";
                        // Group conversations use v 2 and carry groupId, falling back to the
                        // conversation id. Self threads start as local and other threads as
                        // queued.
                        chatMessage = new JSONObject().put("v", MailSyncManager.isGroupConversation(conversation) ? 2 : 1).put("id", "chatmsg_" + SecureMailCrypto.randomId(16)).put("threadId", str13).put("groupId", MailSyncManager.isGroupConversation(conversation) ? conversation.optString("groupId", conversation.optString("id")) : "").put("text", MailSyncManager.prefix(8000, trim)).put("outgoing", true).put("status", isSelfThread ? "local" : "queued").put("createdAt", currentTimeMillis2).put("updatedAt", currentTimeMillis2).put("senderAddress", currentAccount2.optString("address")).put("senderName", currentAccount2.optString("displayName")).put("attachments", jSONArray3);
                        if (replyTarget != null) {
                            chatMessage.put("replyToId", replyTarget.optString("id")).put("replyToText", MailSyncManager.prefix(160, replyTarget.optString("text"))).put("replyToOutgoing", replyTarget.optBoolean("outgoing"));
                        }
                        // The message and thread are saved before any delivery attempt, so a later
                        // failure still leaves the message visible, with its status updated to
                        // failed.
                        store3.store.putChatMessage(chatMessage);
                        conversation.put("lastPreview", prefix2).put("updatedAt", currentTimeMillis2).put("unread", 0);
                        store3.store.putChatThread(conversation);
                        if (!isSelfThread) {
                            ArrayList collectRecipients = MailSyncManager.collectRecipients(currentAccount2.optString("address"), conversation);
                            // With no deliverable recipients, the stored message is marked failed
                            // before the throw.
                            if (collectRecipients.isEmpty()) {
                                chatMessage.put("status", "failed").put("updatedAt", System.currentTimeMillis());
                                store3.store.putChatMessage(chatMessage);
                                throw new IllegalArgumentException("Mail Chat only delivers to ORVANE network addresses (including company-hosted).");
                            }
                            boolean isGroup = MailSyncManager.isGroupConversation(conversation);
                            String optString4 = isGroup ? conversation.optString("groupId", conversation.optString("id")) : "";
                            JSONObject jSONObject6 = new JSONObject();
                            // The wire payload carries the caller's original attachment array
                            // rather than the trimmed records, so inline data travels with it.
                            jSONObject6.put("v", isGroup ? 2 : 1).put("id", chatMessage.getString("id")).put("threadId", str13).put("groupId", optString4).put("text", chatMessage.getString("text")).put("createdAt", currentTimeMillis2).put("senderAddress", currentAccount2.optString("address")).put("senderName", currentAccount2.optString("displayName")).put("attachments", jSONArray2);
                            if (replyTarget != null) {
                                jSONObject6.put("replyToId", replyTarget.optString("id")).put("replyToText", MailSyncManager.prefix(160, replyTarget.optString("text"))).put("replyToOutgoing", replyTarget.optBoolean("outgoing"));
                            }
                            JSONObject buildGroupPayload = isGroup ? MailSyncManager.buildGroupPayload(conversation) : null;
                            Iterator it = collectRecipients.iterator();
                            int i4 = 0;
                            Exception exc = null;
                            while (it.hasNext()) {
                                String str16 = (String) it.next();
                                try {
                                    JSONObject requireMeshRecipient = store3.requireMeshRecipient(str16);
                                    JSONObject put4 = new JSONObject().put("message", jSONObject6);
                                    if (buildGroupPayload != null) {
                                        put4.put("group", buildGroupPayload);
                                    }
                                    JSONObject packet2 = SecureMailCrypto.sealPacket(currentAccount2, requireMeshRecipient, str13, "mail-chat-message", put4);
                                    try {
                                        // A failed direct send falls back to queueOutgoingPacket;
                                        // either way, the recipient counts toward i4.
                                        store3.apiClient.sendPacket(packet2);
                                    } catch (Exception unused2) {
                                        store3.queueOutgoingPacket(chatMessage.getString("id"), str16, packet2);
                                    }
                                    i4++;
                                    try {
                                        MailDatabase store4 = store3.store;
                                        // An outbox entry keyed by packet id plus "_r1" is written
                                        // even after a successful direct send, first due 2500 ms
                                        // later; failures writing it are ignored.
                                        store4.putOutbox(new JSONObject().put("id", packet2.getString("id") + "_r1").put("packet", packet2).put("messageId", chatMessage.getString("id")).put("recipientAddress", str16).put("transport", "native").put("kind", "mail-chat-message").put("attempts", 0).put("nextAttemptAt", System.currentTimeMillis() + 2500).put("sendAt", 0).put("createdAt", System.currentTimeMillis()));
                                    } catch (Exception unused3) {
                                    }
                                    // Chunked file transfers are pushed only for one-to-one
                                    // conversations.
                                    if (!isGroup) {
                                        for (int i5 = 0; i5 < jSONArray2.length(); i5++) {
                                            JSONObject optJSONObject2 = jSONArray2.optJSONObject(i5);
                                            if (optJSONObject2 != null && "chunked".equals(optJSONObject2.optString("mode"))) {
                                                store3.sendFileChunks(currentAccount2, requireMeshRecipient, str13, chatMessage.getString("id"), optJSONObject2);
                                            }
                                        }
                                    }
                                } catch (Exception e3) {
                                    // A failure for one recipient does not stop the others; only
                                    // the last exception is kept for the error message.
                                    exc = e3;
                                }
                            }
                            // The send fails only when no recipient got past sealing; for example,
                            // three recipients with one failing still ends as sent.
                            if (i4 == 0) {
                                chatMessage.put("status", "failed").put("updatedAt", System.currentTimeMillis());
                                store3.store.putChatMessage(chatMessage);
                                throw new IllegalArgumentException(exc != null ? exc.getMessage() : "Mail Chat only delivers to ORVANE network addresses (including company-hosted).");
                            }
                            chatMessage.put("status", "sent").put("updatedAt", System.currentTimeMillis());
                            store3.store.putChatMessage(chatMessage);
                        }
                        // For self notes, each attachment that is not inline with dataB64 longer
                        // than 20 characters is sent as chunks to the account's own address.
                        // Errors here are ignored.
                        if (isSelfThread && jSONArray2.length() > 0) {
                            try {
                                JSONObject requireMeshRecipient2 = store3.requireMeshRecipient(currentAccount2.optString("address"));
                                for (int i6 = 0; i6 < jSONArray2.length(); i6++) {
                                    JSONObject optJSONObject3 = jSONArray2.optJSONObject(i6);
                                    if (optJSONObject3 != null && (!"inline".equals(optJSONObject3.optString("mode")) || optJSONObject3.optString("dataB64").length() <= 20)) {
                                        store3.sendFileChunks(currentAccount2, requireMeshRecipient2, str13, chatMessage.getString("id"), optJSONObject3);
                                    }
                                }
                            } catch (Exception unused4) {
                            }
                        }
                        // Builds the sync copy by restoring dataB64 to inline attachments, pairing
                        // stored records with the caller's entries by index.
                        JSONArray jSONArray4 = new JSONArray();
                        for (int i7 = 0; i7 < jSONArray3.length(); i7++) {
                            JSONObject optJSONObject4 = jSONArray3.optJSONObject(i7);
                            if (optJSONObject4 != null) {
                                JSONObject jSONObject7 = new JSONObject(optJSONObject4.toString());
                                JSONObject optJSONObject5 = i7 < jSONArray2.length() ? jSONArray2.optJSONObject(i7) : null;
                                if (optJSONObject5 != null && "inline".equals(optJSONObject5.optString("mode")) && optJSONObject5.optString("dataB64").length() > 20) {
                                    jSONObject7.put("dataB64", optJSONObject5.optString("dataB64"));
                                }
                                jSONArray4.put(jSONObject7);
                            }
                        }
                        JSONObject jSONObject8 = new JSONObject(chatMessage.toString());
                        jSONObject8.put("attachments", jSONArray4);
                        // Queues the message with its conversation as a sync event, then runs
                        // PairingWorker on the db executor.
                        store3.queueSyncEvent("mail-sync-chat-message", new JSONObject().put("message", jSONObject8).put("thread", conversation), null);
                        store3.db.execute(new PairingWorker(store3, 10));
                    }
                    // This message is what invoke hands back to the caller.
                    return chatMessage;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable escapes unchanged; declaring a
        // RuntimeException return lets callers write throw rethrow(th) with no statement needed
        // after it.
        throw (T) thrown;
    }
}
