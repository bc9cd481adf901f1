/*
 * One suspendable block class serves six mailbox actions, chosen by classId 0 to 5, and all of
 * them share one controller, one target string and one display-name string. h builds a fresh copy
 * through l with the given continuation and runs that copy's n. Because l keeps the classId, the
 * copy always runs the same action. n passes the incoming result to ResultChecks.throwOnFailure
 * and then does one of six things: finds or creates a chat, applies a repository change, opens a
 * cached attachment, renames a folder, relabels a linked device, or stores an alias profile.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class MailboxActionContinuation extends hz2 implements fv0 {
    public final int classId;
    public final String $displayName;
    public final String $target;
    public final MailSyncController this$0;

    public MailboxActionContinuation(MailSyncController mailSyncController, String str, String str2, g70 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.this$0 = mailSyncController;
        this.$target = str;
        this.$displayName = str2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int classId = this.classId;
        xc3 unit = xc3.a;
        p80 scope = (p80) obj;
        g70 continuation = (g70) obj2;
        switch (classId) {
            // Ids 0 to 3 return whatever n produces on a fresh instance from l; the argument given
            // to n is always unit.
            case 0:
                MailboxActionContinuation mailboxActionContinuation = (MailboxActionContinuation) l(continuation, scope);
                return mailboxActionContinuation.n(unit);
            case 1:
                MailboxActionContinuation mailboxActionContinuation2 = (MailboxActionContinuation) l(continuation, scope);
                return mailboxActionContinuation2.n(unit);
            case 2:
                MailboxActionContinuation mailboxActionContinuation3 = (MailboxActionContinuation) l(continuation, scope);
                return mailboxActionContinuation3.n(unit);
            case 3:
                MailboxActionContinuation mailboxActionContinuation4 = (MailboxActionContinuation) l(continuation, scope);
                return mailboxActionContinuation4.n(unit);
            case 4:
                MailboxActionContinuation mailboxActionContinuation5 = (MailboxActionContinuation) l(continuation, scope);
                // Ids 4 and 5 run n only for its side effects and return unit themselves.
                mailboxActionContinuation5.n(unit);
                return unit;
            default:
                MailboxActionContinuation mailboxActionContinuation6 = (MailboxActionContinuation) l(continuation, scope);
                mailboxActionContinuation6.n(unit);
                return unit;
        }
    }

    @Override
    public final g70 l(g70 continuation, Object obj) {
        switch (this.classId) {
            case 0:
                // Every branch rebuilds with the same controller, target, display name and
                // classId, so only the continuation changes; obj is ignored.
                return new MailboxActionContinuation(this.this$0, this.$target, this.$displayName, continuation, 0);
            case 1:
                return new MailboxActionContinuation(this.this$0, this.$target, this.$displayName, continuation, 1);
            case 2:
                return new MailboxActionContinuation(this.this$0, this.$target, this.$displayName, continuation, 2);
            case 3:
                return new MailboxActionContinuation(this.this$0, this.$target, this.$displayName, continuation, 3);
            case 4:
                return new MailboxActionContinuation(this.this$0, this.$target, this.$displayName, continuation, 4);
            default:
                return new MailboxActionContinuation(this.this$0, this.$target, this.$displayName, continuation, 5);
        }
    }

    @Override
    public final Object n(Object obj) {
        try {
            int classId = this.classId;
            int index = 0;
            boolean isSelf = true;
            String address = null;
            Object result = null;
            // classId selects the mailbox action this continuation runs.
            switch (classId) {
                case 0: {
                    String chatAddress = "self";
                    String displayName = this.$displayName;
                    ResultChecks.throwOnFailure(obj);
                    MailSyncController controller = this.this$0;
                    JSONObject account = controller.currentAccount();
                    if (account != null) {
                        address = account.optString("address");
                        result = address;
                    }
                    // result stays null only when there is no current account; the own address is
                    // then empty, so only an empty or "self" target counts as self.
                    if (result == null) {
                        address = "";
                        result = address;
                    }
                    String trimmedAddress = StringsKt.trim(address).toString();
                    // Locale.ROOT keeps lower-casing independent of the device language.
                    Locale locale = Locale.ROOT;
                    String ownAddress = trimmedAddress.toLowerCase(locale);
                    String target = StringsKt.trim(this.$target).toString().toLowerCase(locale);
                    if (target.length() != 0 && (!target.equals("self") && !target.equals(ownAddress))) {
                        isSelf = false;
                    }
                    if (!isSelf) {
                        chatAddress = target;
                    }
                    // Lookup goes by address first and falls back to the id ChatIds.fromAddress
                    // derives from that address.
                    JSONObject chat = controller.chatStore().findByAddress(chatAddress);
                    if (chat == null) {
                        chat = controller.chatStore().findById(ChatIds.fromAddress(chatAddress));
                    }
                    if (chat != null) {
                        // An existing chat only gains a name: a non-blank display name is written
                        // only over a blank stored peerName, and the chat is saved only in that
                        // case.
                        if (!StringsKt.isBlank(displayName)) {
                            String peerName = chat.optString("peerName");
                            if (StringsKt.isBlank(peerName)) {
                                // The display name is trimmed and passed through take with 80
                                // before it is stored.
                                chat.put("peerName", StringsKt.take(StringsKt.trim(displayName).toString(), 80));
                                controller.chatStore().save(chat);
                            }
                        }
                    } else {
                        // A new chat gets one timestamp for both createdAt and updatedAt, zero
                        // unread and an empty preview. Its name is "Notes to self" when isSelf,
                        // and otherwise the display name as processed above; a blank display name
                        // such as "  " becomes "".
                        long now = System.currentTimeMillis();
                        chat = new JSONObject().put("id", ChatIds.fromAddress(chatAddress)).put("peerAddress", chatAddress)
                                .put("peerName", isSelf ? "Notes to self" : StringsKt.take(StringsKt.trim(displayName).toString(), 80))
                                .put("lastPreview", "").put("unread", 0).put("selfNote", isSelf)
                                .put("createdAt", now).put("updatedAt", now);
                        controller.chatStore().save(chat);
                    }
                    return chat;
                }
                case 1:
                    // Action 1 passes target and display name to the repository's applyChange with
                    // a null third argument and returns its result unchanged.
                    ResultChecks.throwOnFailure(obj);
                    return this.this$0.repository().applyChange(this.$target, this.$displayName, null);
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncController controller = this.this$0;
                    // Action 2 builds a new AttachmentCache over the controller context on each
                    // call and looks up bytes by the id in $target; the display name is only
                    // forwarded to openAttachment.
                    AttachmentCache cache = new AttachmentCache(controller.context);
                    String attachmentId = this.$target;
                    byte[] bytes = cache.storage.read(attachmentId);
                    if (bytes != null) {
                        result = controller.openAttachment(attachmentId, this.$displayName, bytes);
                    } else {
                        // The bytes are not in the local cache: an IllegalStateException says so.
                        throw new IllegalStateException("This attachment is not on this phone yet. Pull to refresh, or open the secure link from the message body in Chrome.");
                    }
                    return result;
                }
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager repository = this.this$0.repository();
                    // The "custom:" prefix is removed with removePrefix before the id is cleaned, so the
                    // prefixed and bare ids match the same folder.
                    String folderId = StringsKt.removePrefix(this.$target, "custom:");
                    String newName = this.$displayName;
                    // Limits of 96 for the id and 40 for the name go to truncateUtf8, so target
                    // "custom:work" is cleaned from "work" and never from the prefixed string.
                    String cleanId = MailSyncManager.truncateUtf8(96, folderId);
                    String cleanName = MailSyncManager.truncateUtf8(40, newName);
                    // An empty cleaned id or name throws an IllegalStateException and nothing is
                    // stored.
                    if (!cleanId.isEmpty() && !cleanName.isEmpty()) {
                        ArrayList folders = repository.store.listFolders();
                        int size = folders.size();
                        JSONObject folder;
                        // Find the folder whose id matches the cleaned id.
                        do {
                            // The loop leaves folder null when the list runs out without a match,
                            // and only the first folder whose id matches is updated.
                            if (index >= size) {
                                folder = null;
                                break;
                            }
                            Object item = folders.get(index);
                            index++;
                            folder = (JSONObject) item;
                        } while (!cleanId.equals(folder.optString("id")));
                        if (folder != null) {
                            // The new name and updatedAt are written and saved before queueSync
                            // copies the folder into the mail-sync-folder payload, so the queued
                            // job carries the new name; flushOutbox runs last.
                            folder.put("name", cleanName).put("updatedAt", System.currentTimeMillis());
                            repository.store.saveFolder(folder);
                            repository.queueSync("mail-sync-folder", new JSONObject().put("folder", folder), null);
                            repository.flushOutbox();
                            return folder;
                        }
                        throw new IllegalStateException("That folder is no longer available.");
                    }
                    throw new IllegalStateException("Name the folder.");
                }
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager repository = this.this$0.repository();
                    String deviceId = this.$target;
                    String label = this.$displayName;
                    // Action 4 holds the repository's monitor, so other code synchronized on the
                    // same repository cannot run between reading sync.devices and writing it back.
                    synchronized (repository) {
                        // An empty device id skips all work and still returns unit.
                        if (!deviceId.isEmpty()) {
                            String cleanLabel = MailSyncManager.truncateUtf8(80, label);
                            if (cleanLabel.isEmpty()) {
                                cleanLabel = "Linked device";
                            }
                            // sync.devices is one JSON object keyed by device id, read as "{}"
                            // when unset.
                            JSONObject devices = new JSONObject(repository.store.getString("sync.devices", "{}"));
                            JSONObject device = devices.optJSONObject(deviceId);
                            // A device missing from the map but equal to the id stored under
                            // sync.deviceId is rebuilt from sync.mailboxId and sync.createdAt,
                            // with the current time as the createdAt fallback.
                            if (device == null && deviceId.equals(repository.store.getString("sync.deviceId", ""))) {
                                device = new JSONObject().put("id", deviceId)
                                        .put("mailboxId", repository.store.getString("sync.mailboxId", ""))
                                        .put("createdAt", repository.store.getLong("sync.createdAt", System.currentTimeMillis()));
                            }
                            if (device == null) {
                                throw new IllegalStateException("That device is no longer linked.");
                            }
                            device.put("label", cleanLabel);
                            // lastSeenAt never moves backwards: it takes the larger of the stored
                            // value (0 from optLong when absent) and now.
                            device.put("lastSeenAt",
                                    Math.max(device.optLong("lastSeenAt"), System.currentTimeMillis()));
                            devices.put(deviceId, device);
                            // The whole map is written back to the store before publishDeviceList
                            // receives it with true.
                            repository.store.putString("sync.devices", devices.toString());
                            repository.publishDeviceList(devices, true);
                        }
                    }
                    return xc3.a;
                }
                default: {
                    // The default branch, which is classId 5 and any unmatched value, decodes
                    // settings.aliasProfiles, passes that map with $target and $displayName to
                    // withEntry, and stores the encoded result. It then calls publishSettings, all
                    // under the repository lock.
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager repository = this.this$0.repository();
                    String aliasKey = this.$target;
                    String aliasValue = this.$displayName;
                    synchronized (repository) {
                        Map profiles = AddressUtils.withEntry(AddressUtils.decode(repository.store.getString("settings.aliasProfiles", "{}")), aliasKey, aliasValue);
                        repository.store.putString("settings.aliasProfiles", AddressUtils.encode(profiles).toString());
                        repository.publishSettings();
                    }
                    return xc3.a;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalStateExceptions above, leaves n as itself,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
