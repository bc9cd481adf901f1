/*
 * One coroutine class carries four unrelated suspend bodies, picked by the label fixed at
 * construction: launching two per-thread jobs, looking up a message body, storing lists into the
 * mailbox state, and loading drafts or thread summaries for a folder. Callers invoke it as a
 * Function2 with a scope and a continuation. invoke builds a fresh instance through create, which
 * copies the three stored arguments and either the receiver or the scope into it, then runs
 * invokeSuspend on that instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MailDraftCoroutine extends ContinuationImpl2 implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend; 0, 1 and 2 have their own cases, and
     * any other value, such as 3, takes the default.
     */
    public final int label;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Holds the controller or view model for labels 1 and 2, and the coroutine scope for labels 0
     * and 3, where create assigns it after construction.
     */
    public Object receiver;

    /**
     * Used for labels 1 and 2, where the receiver is passed in directly.
     */
    public MailDraftCoroutine(Object obj, String str, Serializable serializable, Serializable serializable2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.receiver = obj;
        this.firstArg = str;
        this.secondArg = serializable;
        this.thirdArg = serializable2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Labels 0 and 2 return Unit whatever invokeSuspend returned; labels 1 and 3 pass its
        // result on, which is the looked-up body for label 1 and the list for label 3.
        switch (this.label) {
            case 0:
                ((MailDraftCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((MailDraftCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((MailDraftCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((MailDraftCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                // The five-argument constructor leaves receiver null, so the scope is assigned
                // right after.
                MailDraftCoroutine mailDraftCoroutine = new MailDraftCoroutine((MailThread) this.firstArg, (MailFolder) this.secondArg, (MailLabel) this.thirdArg, continuation, 0);
                mailDraftCoroutine.receiver = obj;
                return mailDraftCoroutine;
            case 1:
                // Carries the existing receiver into the new instance instead of replacing it with
                // the scope.
                return new MailDraftCoroutine((MailSyncController) this.receiver, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, continuation, 1);
            case 2:
                return new MailDraftCoroutine((MailboxViewModel) this.receiver, (String) this.firstArg, (ArrayList) this.secondArg, (ArrayList) this.thirdArg, continuation, 2);
            default:
                MailDraftCoroutine mailDraftCoroutine2 = new MailDraftCoroutine((String) this.firstArg, (MailboxViewModel) this.secondArg, (String) this.thirdArg, continuation, 3);
                mailDraftCoroutine2.receiver = obj;
                return mailDraftCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                MailThread mailThread = (MailThread) this.firstArg;
                // Both jobs start in the given scope and are not awaited, so this body returns
                // Unit at once.
                Coroutines.launch(coroutineScope, null, new MailThreadCoroutine(mailThread, (MailFolder) this.secondArg, null, 0), 1);
                Coroutines.launch(coroutineScope, null, new SharedSuspendLambda(mailThread, (MailLabel) this.thirdArg, null, 11), 1);
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                // The store lookup result becomes the coroutine's result directly.
                return ((MailSyncController) this.receiver).getStore().lookupBody((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
            case 2:
                ArrayList arrayList = (ArrayList) this.secondArg;
                ResultChecks.throwOnFailure(obj);
                MailboxViewModel mailboxViewModel = (MailboxViewModel) this.receiver;
                StateFlow stateFlow = mailboxViewModel.stateFlow;
                // The thirdArg list is also written only when the selected thread id in the
                // current state equals firstArg; otherwise only the secondArg list goes into the
                // copy.
                if (Intrinsics.areEqual(((CalendarAccountData) stateFlow.getValue()).selectedChatThreadId, (String) this.firstArg)) {
                    ArrayList arrayList2 = (ArrayList) this.thirdArg;
                    // Retries until compareAndSet succeeds, so a change made by another writer
                    // between getValue and compareAndSet is kept, and this update is reapplied on
                    // top of it.
                    while (true) {
                        Object value = stateFlow.getValue();
                        // This call differs from the one in the other branch only in passing
                        // arrayList2 and in its first trailing integer.
                        if (stateFlow.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, arrayList, arrayList2, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -786433, -1, 63))) {
                            break;
                        }
                    }
                } else {
                    while (true) {
                        Object value2 = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value2, CalendarAccountData.copy((CalendarAccountData) value2, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, arrayList, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -262145, -1, 63))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                ResultChecks.throwOnFailure(obj);
                String str = (String) this.firstArg;
                MailboxViewModel mailboxViewModel2 = (MailboxViewModel) this.secondArg;
                String str2 = (String) this.thirdArg;
                try {
                    // The folder name "drafts" reads local drafts; any other name lists threads
                    // from the mailbox, with str2 as the second argument.
                    if (Intrinsics.areEqual(str, "drafts")) {
                        ArrayList readDrafts = mailboxViewModel2.mailClient.getMailbox().readDrafts();
                        // Each output list is pre-sized to its source list's size, so adding items
                        // never regrows it.
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(readDrafts, 10));
                        Iterator it = readDrafts.iterator();
                        while (it.hasNext()) {
                            arrayList3.add(MailJson.parseDraft((JSONObject) it.next()));
                        }
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            DraftEntry draftEntry = (DraftEntry) it2.next();
                            String str3 = draftEntry.recipients;
                            // Each item's key is "draft:" followed by the draft id, so id 42 gives
                            // "draft:42"; a blank subject such as "  " is shown as "(No subject)".
                            arrayList4.add(new MailListItem("draft:" + draftEntry.id, Strings.preview$default(draftEntry.body, null, null, null, null, 63), StringsKt.isBlank(draftEntry.subject) ? "(No subject)" : draftEntry.subject, str3, draftEntry.timestamp));
                        }
                        failure = arrayList4;
                    } else {
                        MailSyncController mailSyncController = mailboxViewModel2.mailClient;
                        ArrayList listThreads = mailSyncController.getMailbox().listThreads(str, str2);
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listThreads, 10));
                        Iterator it3 = listThreads.iterator();
                        while (it3.hasNext()) {
                            arrayList5.add(MailJson.parseMailMessage((ThreadSummary) it3.next()));
                        }
                        failure = arrayList5;
                    }
                } catch (Throwable th) {
                    // Any Throwable from reading or parsing is kept as a Failure instead of
                    // propagating.
                    failure = new Failure(th);
                }
                // A failed load yields ChatTheme.EMPTY instead of an exception; a successful one
                // returns the mapped list.
                return ResultUtils.exceptionOrNull(failure) != null ? ChatTheme.EMPTY : failure;
        }
    }

    /**
     * Used for labels 0 and 3; receiver stays null until create assigns the scope.
     */
    public MailDraftCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }
}
