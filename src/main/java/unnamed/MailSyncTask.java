/*
 * Runs one of four mail-sync writes against the owner's MailSyncManager, chosen by switchIndex: 0
 * saves a contact and renames its direct thread, 1 validates and cleans a draft, 2 saves a
 * calendar event, and any other index stores the vacation auto-reply setting. invoke makes a fresh
 * task bound to the given continuation through create, then runs its invokeSuspend at once with
 * Unit. The contact and draft paths save to the manager's store, queue a sync event and flush the
 * outbox last, while the settings path stores and then publishes.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MailSyncTask extends ContinuationImpl2 implements Function2 {

    /**
     * Copied into each task made by create; 0, 1 and 2 select their own branches and every other
     * value runs the settings branch.
     */
    public final int switchIndex;
    public final MailSyncController owner;
    /**
     * Payload shared with every copy made by create. The draft branch works on a parsed copy of
     * it, while the contact branch saves and queues it as it is.
     */
    public final JSONObject data;

    public MailSyncTask(final MailSyncController owner, final JSONObject data, final Continuation continuation, final int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) obj;
        final Continuation continuation = (Continuation) obj2;
        // Every case does the same thing: the scope is handed to create, which ignores it, and
        // whatever invokeSuspend returns is dropped in favour of Unit.
        switch (this.switchIndex) {
            case 0:
                ((MailSyncTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MailSyncTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MailSyncTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((MailSyncTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }

    }

    @Override
    public final Continuation create(final Continuation continuation, final Object obj) {
        // Any index outside 0 to 2 becomes 3 in the copy, which still reaches the default branch.
        switch (this.switchIndex) {
            case 0:
                return new MailSyncTask(this.owner, this.data, continuation, 0);
            case 1:
                return new MailSyncTask(this.owner, this.data, continuation, 1);
            case 2:
                return new MailSyncTask(this.owner, this.data, continuation, 2);
            default:
                return new MailSyncTask(this.owner, this.data, continuation, 3);
        }

    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        try {
            switch (this.switchIndex) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    final MailSyncManager store = this.owner.getStore();
                    final JSONObject jsonObject = this.data;
                    // Holding the manager's lock keeps the contact save, the possible thread
                    // update and the flush together against other code locking the same manager.
                    synchronized (store) {
                        store.store.saveContact(jsonObject);
                        store.queueSyncEvent("mail-sync-contact", new JSONObject().put("contact", jsonObject), null);
                        // Trimmed and lower-cased with Locale.US so case folding does not depend
                        // on the device locale; a missing field yields an empty string.
                        final String address = jsonObject.optString("address", "").trim().toLowerCase(Locale.US);
                        final String displayName = jsonObject.optString("displayName", "").trim();
                        // If either field is empty, no thread is looked up or changed.
                        if (!address.isEmpty() && !displayName.isEmpty()) {
                            final JSONObject thread = store.store.findThread(address);
                            // Only a thread that exists, is not a self note, is not of kind group
                            // and shows a different peerName is rewritten, so an unchanged name
                            // causes no save and no sync event.
                            if (thread != null && !thread.optBoolean("selfNote") && !"group".equals(thread.optString("kind")) && !displayName.equals(thread.optString("peerName"))) {
                                thread.put("peerName", displayName);
                                thread.put("updatedAt", System.currentTimeMillis());
                                store.store.saveThread(thread);
                                store.queueSyncEvent("mail-sync-chat-message", new JSONObject().put("thread", thread), null);
                            }
                        }
                        // A single flush after both possible events, so the contact and the thread
                        // change go out together.
                        store.flushOutbox();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    final MailSyncManager store = this.owner.getStore();
                    final JSONObject jsonObject = this.data;
                    Unit result = null;
                    final String draftId = jsonObject.optString("id");
                    // The whole id must match: draft_ followed by 8 to 80 letters, digits,
                    // underscores or hyphens. For example draft_ab12cd34 passes, while draft_abc
                    // throws IllegalStateException without anything being saved.
                    if (draftId.matches("draft_[A-Za-z0-9_-]{8,80}")) {
                        String s2;
                        // html wins when it is non-empty; otherwise body is used.
                        if (jsonObject.optString("html").isEmpty()) {
                            s2 = jsonObject.optString("body");
                        } else {
                            s2 = jsonObject.optString("html");
                        }
                        String cleaned = "";
                        if (s2 == null) {
                            s2 = "";
                        }
                        // blank drafts keep an empty body; HTML is sanitized, plain text is converted
                        if (!StringsKt.isBlank(s2)) {
                            // A body with a block tag goes through stripUnsafeChars and anything
                            // else through stripUnsafeCharsHelper.
                            if (HtmlSanitizer.containsBlockTag(s2)) {
                                cleaned = HtmlSanitizer.stripUnsafeChars(s2);
                            } else {
                                cleaned = HtmlSanitizer.stripUnsafeCharsHelper(s2);
                            }
                        }
                        // Parsing the toString output gives a separate object, so the caller's
                        // JSON keeps its fields. The copy is then stamped with v 1, the checked
                        // id, the subject passed through prefix with 240, the cleaned html, a body
                        // of text extracted from the cleaned html with limit 24000, and the
                        // current time in milliseconds.
                        final JSONObject put = new JSONObject(jsonObject.toString()).put("v", 1).put("id", draftId).put("subject", MailSyncManager.prefix(240, jsonObject.optString("subject"))).put("html", cleaned).put("body", MailSyncManager.prefix(24000, HtmlSanitizer.extractText(cleaned))).put("updatedAt", System.currentTimeMillis());
                        store.store.saveDraft(put);
                        store.queueSyncEvent("mail-sync-draft", new JSONObject().put("draft", put), null);
                        store.flushOutbox();
                        result = Unit.INSTANCE;
                    } else {
                        throw new IllegalStateException("That draft identity is invalid.");
                    }
                    return result;
                }
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    // The calendar branch hands the payload to the manager without queuing or
                    // flushing here.
                    this.owner.getStore().saveCalendarEvent(this.data);
                    return Unit.INSTANCE;
                default: {
                    ResultChecks.throwOnFailure(obj);
                    final MailSyncManager store3 = this.owner.getStore();
                    final JSONObject jsonObject3 = this.data;
                    // The auto-reply payload is passed through sanitizeAutoReply and stored as a
                    // JSON string under settings.vacation; only after that are settings published.
                    store3.store.putSetting("settings.vacation", MailSyncManager.sanitizeAutoReply(jsonObject3).toString());
                    store3.publishSettings();
                    return Unit.INSTANCE;
                }
            }
        } catch (final Throwable thrown) {
            // JSON calls declare checked exceptions; pass them on unchanged
            throw sneakyThrow(thrown);
        }

    }

    /**
     * The cast to T is erased, so the throwable leaves as it is without a throws clause; the
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
