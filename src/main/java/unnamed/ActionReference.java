/*
 * Maps an integer kind to one UI action and runs it when a() is called. The constructor derives
 * the referenced function's name and JVM signature from kind, and a() switches on the same kind,
 * casting the stored receiver to MailboxViewModel or MainActivity. Several mailbox actions read
 * the view model's stateFlow, write a changed copy back through a compareAndSet retry loop, and
 * then pass follow-up work to the view model or to kp4.a with the view model's CoroutineScope.
 * Kinds 20 to 23 return an Intent or a String, and the other branches return the shared xc3.a
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ixvevio.mail.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Bound reference dispatching on kind; kinds 26 and above use the second constructor with their
 * own receiver, kinds 4 to 25 target a MailboxViewModel.
 */
public final class ActionReference extends qv0 implements Action {
    /**
     * Fixed at construction; the same value picks the name and signature passed to the superclass
     * and the branch a() runs.
     */
    public final int kind;

    /**
     * Arity and flags are both 0 and the owner is always MailboxViewModel.class. For example, kind
     * 7 yields name "trashSelected" and signature "trashSelected()V", and kind 21 yields
     * "driveSetupGuide" with "driveSetupGuide()Ljava/lang/String;".
     */
    public ActionReference(MailboxViewModel viewModel, int kind) {
        super(0, 0, MailboxViewModel.class, viewModel, functionName(kind), functionSignature(kind));
        this.kind = kind;
    }

    // Name of the view-model function this reference points to.
    private static String functionName(int kind) {
        // Kinds 10 and 19 both map to "syncNow". Kind 4 and any kind without a case fall to the
        // default "forwardSelected".
        switch (kind) {
            case 5:
                return "toggleStar";
            case 6:
                return "archiveSelected";
            case 7:
                return "trashSelected";
            case 8:
                return "blockSelected";
            case 9:
                return "markSelectedUnread";
            case 10:
                return "syncNow";
            case 11:
                return "exitSelectionMode";
            case 12:
                return "selectAllVisible";
            case 13:
                return "bulkArchive";
            case 14:
                return "bulkTrash";
            case 15:
                return "closeChatThread";
            case 16:
                return "notifyChatTyping";
            case 17:
                return "startNotesToSelf";
            case 18:
                return "retryOutboxAll";
            case 19:
                return "syncNow";
            case 20:
                return "driveSignInIntent";
            case 21:
                return "driveSetupGuide";
            case 22:
                return "drivePackageName";
            case 23:
                return "driveSha1";
            case 24:
                return "logout";
            case 25:
                return "closeThread";
            default:
                return "forwardSelected";
        }
    }

    // JVM signature of the referenced function.
    private static String functionSignature(int kind) {
        // Only kinds 20 to 23 have non-void return types. Every other kind gets its name plus
        // "()V"; for example, kind 9 gives "markSelectedUnread()V".
        switch (kind) {
            case 20:
                return "driveSignInIntent()Landroid/content/Intent;";
            case 21:
                return "driveSetupGuide()Ljava/lang/String;";
            case 22:
                return "drivePackageName()Ljava/lang/String;";
            case 23:
                return "driveSha1()Ljava/lang/String;";
            default:
                return functionName(kind) + "()V";
        }
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        xc3 unit = xc3.a;
        switch (kind) {
            case 4: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                // Uses only the first entry of the current messages. When the list is empty,
                // firstOrNull gives null and nothing is launched.
                MailThread mailThread = (MailThread) CollectionsKt.firstOrNull(viewModel.stateFlow.getValue().messages);
                if (mailThread != null) {
                    kp4.a(og4.a(viewModel), null, new ForwardThreadTask(mailThread, viewModel, null), 3);
                }
                return unit;
            }
            case 5: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                String threadId = ((CalendarAccountData) stateFlow.getValue()).selectedThreadId;
                // Without a selected thread the star toggle does nothing.
                if (threadId != null) {
                    // The new flag is computed once from a snapshot, before the loop. A
                    // compareAndSet retry therefore rewrites the same value and cannot flip the
                    // star twice.
                    boolean starred = !((CalendarAccountData) stateFlow.getValue()).selectedStarred;
                    Object current;
                    CalendarAccountData updated;
                    do {
                        current = stateFlow.getValue();
                        updated = CalendarAccountData.copy((CalendarAccountData) current, null, null, null, null, false, null, null, null, null, null, null, starred, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -8193, -1, 63);
                    } while (!stateFlow.compareAndSet(current, updated));
                    // The local state already shows the new star value before the task that
                    // receives threadId and starred is launched.
                    viewModel.launchTask(new MailReadStateAction(viewModel, threadId, starred));
                }
                return unit;
            }
            case 6: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.moveOpenThread("archive");
                return unit;
            }
            case 7: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.moveOpenThread("trash");
                return unit;
            }
            case 8: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                CalendarAccountData state = (CalendarAccountData) stateFlow.getValue();
                // The account address plus its aliases. Used further down to refuse blocking one
                // of the user's own addresses.
                Set ownAddresses = AddressUtils.ownAddresses(state.address, state.aliases);
                Iterator iterator = state.threads.iterator();
                Object match;
                while (true) {
                    if (iterator.hasNext()) {
                        match = iterator.next();
                        // Linear search for the list item whose id equals the selected thread id.
                        // Intrinsics.areEqual also treats two nulls as equal.
                        if (Intrinsics.areEqual(((MailListItem) match).id, state.selectedThreadId)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                MailListItem selectedItem = (MailListItem) match;
                // When no item matches, null is passed as the sender hint and senderToBlock works
                // from the messages alone.
                String address = AddressUtils.senderToBlock(state.messages, ownAddresses, selectedItem != null ? selectedItem.sender : null);
                // A blank result writes the "No sender to block" message into the state and
                // changes nothing else.
                if (StringsKt.isBlank(address)) {
                    Object current;
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(current, CalendarAccountData.copy((CalendarAccountData) current, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "No sender to block", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63)));
                } else {
                    String normalized = AddressUtils.normalize(address);
                    // An empty normalized address skips the own-address check and goes on to the
                    // blocked-list check.
                    if (normalized.length() > 0 && ownAddresses.contains(normalized)) {
                        Object current;
                        do {
                            current = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(current, CalendarAccountData.copy((CalendarAccountData) current, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "You cannot block your own address", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63)));
                    } else if (state.blockedSenders.contains(address)) {
                        viewModel.unblockSender(address);
                    } else {
                        // The open thread is closed before its sender's threads are removed from
                        // the list.
                        viewModel.closeThread();
                        Object current;
                        CalendarAccountData latest;
                        ArrayList remaining;
                        List blocked;
                        do {
                            current = stateFlow.getValue();
                            latest = (CalendarAccountData) current;
                            Iterable threads = latest.threads;
                            remaining = new ArrayList();
                            for (Object item : threads) {
                                String sender = ((MailListItem) item).sender;
                                if (!StringsKt.trim(sender != null ? sender : "").toString().toLowerCase(Locale.ROOT).equals(address)) {
                                    remaining.add(item);
                                }
                            }
                            // distinct keeps blockedSenders free of duplicates even if a
                            // concurrent update has already added the address.
                            blocked = CollectionsKt.distinct(CollectionsKt.plus(latest.blockedSenders, address));
                        } while (!stateFlow.compareAndSet(current, CalendarAccountData.copy(latest, null, null, null, null, false, null, null, null, null, remaining, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Blocked ".concat(address), null, null, null, null, false, false, null, null, null, null, null, blocked, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -2049, -16387, 63)));
                        // Follow-up work for the block runs through runAction after the state
                        // write, with ActionResultHandler(12) as the handler.
                        MailLabelAction labelAction = new MailLabelAction(viewModel, address, null, 0);
                        viewModel.runAction(new ActionResultHandler(12), labelAction);
                    }
                }
                return unit;
            }
            case 9: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                String threadId = viewModel.stateFlow.getValue().selectedThreadId;
                // No-op when no thread is selected. MarkUnreadAction receives the id that was read
                // before closeThread ran.
                if (threadId != null) {
                    viewModel.closeThread();
                    viewModel.launchTask(new MarkUnreadAction(viewModel, threadId, 0));
                }
                return unit;
            }
            case 10: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                // Same work as kind 19: a new SyncNowTask passed to kp4.a with the view model's
                // scope.
                kp4.a(og4.a(viewModel), null, new SyncNowTask(viewModel, null), 3);
                return unit;
            }
            case 11: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.clearSelection();
                return unit;
            }
            case 12: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                while (true) {
                    Object current = stateFlow.getValue();
                    CalendarAccountData state = (CalendarAccountData) current;
                    Iterable threads = state.threads;
                    // The initial capacity is the size of threads, or 10 if threads is not a
                    // Collection.
                    ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(threads, 10));
                    Iterator iterator = threads.iterator();
                    while (iterator.hasNext()) {
                        ids.add(((MailListItem) iterator.next()).id);
                    }
                    // toSet removes duplicate ids. The method returns only after compareAndSet
                    // succeeds; on failure the id list is rebuilt from the newer state.
                    if (stateFlow.compareAndSet(current, CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, true, CollectionsKt.toSet(ids), null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -769, 63))) {
                        return unit;
                    }
                }
            }
            case 13:
                ((MailboxViewModel) this.receiver).moveSelected("archive");
                return unit;
            case 14: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // In the "drafts" folder the selected ids are deleted as drafts; in any other
                // folder they are moved to "trash".
                if (Intrinsics.areEqual(((CalendarAccountData) stateFlow.getValue()).folder, "drafts")) {
                    viewModel.deleteDrafts((Collection) ((CalendarAccountData) stateFlow.getValue()).selectedIds);
                } else {
                    viewModel.moveSelected("trash");
                }
                return unit;
            }
            case 15: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.closeChatThread();
                return unit;
            }
            case 16: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                String chatThreadId = viewModel.stateFlow.getValue().selectedChatThreadId;
                // Typing is reported only while a chat thread is selected.
                if (chatThreadId != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Throttles reports to at most one per 1800 ms, using the timestamp kept in
                    // pollDelay. For example, with a last report at 10000 ms, a call at 11000
                    // (difference 1000) is skipped and a call at 12000 (difference 2000) launches
                    // and stores 12000.
                    if (currentTimeMillis - viewModel.pollDelay >= 1800L) {
                        viewModel.pollDelay = currentTimeMillis;
                        CoroutineScope scope = og4.a(viewModel);
                        nb0 dispatcher = ne0.a;
                        kp4.a(scope, db0.i, new MailboxCheckTask(viewModel, chatThreadId, null, 2), 2);
                    }
                }
                return unit;
            }
            case 17: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                // Starts a chat with the fixed peer "self" and the title "Notes to self".
                kp4.a(og4.a(viewModel), null, new ChatStartTask(viewModel, "self", "Notes to self", null, 11), 3);
                return unit;
            }
            case 18: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                // ActionTask(viewModel, 9) and MailSyncCallback are handed to runAction together.
                viewModel.runAction(new ActionTask(viewModel, 9), new MailSyncCallback(viewModel, null, 5));
                return unit;
            }
            case 19: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                kp4.a(og4.a(viewModel), null, new SyncNowTask(viewModel, null), 3);
                return unit;
            }
            case 20: {
                SignInClient client = DriveSignInHelper.buildSignInClient(((MailboxViewModel) this.receiver).mailClient.context);
                qe options = client.d;
                Context context = client.a;
                // g() returns a 1-based mode. Mode 0 throws a NullPointerException through throw
                // null, and the branches below test mode minus one.
                int mode = client.g();
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                Intent intent;
                // modeIndex 2 (mode 3) gives the APPAUTH_SIGN_IN fallback intent, and modeIndex 3
                // (mode 4) gives the plain sign-in intent. Any other mode, for example mode 1 with
                // modeIndex 0, gives the NO_IMPL intent.
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                        GoogleSignInUtils.LOG.debug("getNoImplementationSignInIntent()");
                        intent = GoogleSignInUtils.getSignInIntent2(context, signInOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = GoogleSignInUtils.getSignInIntent2(context, (GoogleSignInOptions) options);
                    }
                } else {
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                    GoogleSignInUtils.LOG.debug("getFallbackSignInIntent()");
                    intent = GoogleSignInUtils.getSignInIntent2(context, signInOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                return intent;
            }
            case 21: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                Context context = viewModel.mailClient.context;
                String packageName = context.getPackageName();
                String firstSignatureSha1 = AppSignatureUtils.getFirstSignatureSha1(context);
                // Starts with the first signing SHA-1. When the install has more than one signing
                // certificate, every fingerprint is appended after it as a bulleted line.
                StringBuilder sb = new StringBuilder(firstSignatureSha1);
                List signatureSha1List = AppSignatureUtils.getSignatureSha1List(context);
                if (signatureSha1List.size() > 1) {
                    sb.append("\n\nAll signing certs on this install:\n");
                    Iterator iterator = signatureSha1List.iterator();
                    while (iterator.hasNext()) {
                        sb.append("• " + ((String) iterator.next()) + '\n');
                    }
                }
                // Package name and first SHA-1 are placed inside the setup steps. The "Package:"
                // and "SHA-1:" values are then repeated at the end, where the SHA-1 part is the
                // builder with the optional full list.
                return IdBuilder.builderOf("Google Drive on Android needs a one-time OAuth client in Google Cloud (same Google Cloud project you use for web Drive).\n\nImportant: use the fingerprint for how users actually get the APK. Direct APK / downloads.example updates use this install’s signing cert (values below). Play App Signing uses the App signing key SHA-1 from Play Console, not only the upload keystore.\n\nIn Google Cloud Console:\n1. APIs & Services → Credentials\n2. Create credentials → OAuth client ID → Application type: Android\n3. Package name:\n   ", packageName, "\n4. SHA-1 certificate fingerprint:\n   ", firstSignatureSha1, "\n5. Enable the Google Drive API if it isn’t already\n6. Save, wait a few minutes, then tap Connect Google Drive again (app 0.53.39+)\n\nUse the same Google account as on web Mail if you want one shared encrypted vault.\n\nCommand for a local keystore:\nkeytool -keystore path-to-keystore -list -v\n\nCopy-ready values for this install:\nPackage: ")
                        .append(packageName).append("\nSHA-1: ").append((Object) sb).toString();
            }
            case 22: {
                Context context = ((MailboxViewModel) this.receiver).mailClient.context;
                String packageName = context.getPackageName();
                // Returns the package name of the view model's client context.
                return packageName;
            }
            case 23: {
                String firstSignatureSha1 = AppSignatureUtils.getFirstSignatureSha1(((MailboxViewModel) this.receiver).mailClient.context);
                // Only the first signing SHA-1 is returned; the full list appears only in the kind
                // 21 guide.
                return firstSignatureSha1;
            }
            case 25: {
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.closeThread();
                return unit;
            }
            case 26: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                // Kind 26 is the only MainActivity branch with its own case; every unlisted kind
                // reaches the default below.
                mainActivity.checkBiometricLock();
                return unit;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // return at once.
                if (Build.VERSION.SDK_INT < 33) {
                    return unit;
                } else if (mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    mainActivity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            }
        }
    }

    /**
     * Used when the receiver is not a MailboxViewModel. The arguments are reordered for the
     * superclass: arity, flags, owner, receiver, name, signature.
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }
}
