/*
 * Two-argument function bound to a receiver, whose arity field selects one action in invoke.
 * Values 0 and 1 react to a BooleanState flip by starting or stopping a Registration. Value 2
 * through 13 and any other value forward to MailboxViewModel operations, mostly through
 * runBusyAction with a task object and a completion Action. The MailboxViewModel constructor also
 * gives the base the method name and JVM signature taken from descriptor. Cases 6 and 11 edit the
 * view model's MutableStateFlow through compare-and-set retry loops.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class ReceiverFunction extends CallableReferenceBase implements Function2 {
    /**
     * Branch selector for invoke and, in the MailboxViewModel constructor, for descriptor.
     */
    public final int arity;

    public ReceiverFunction(MailboxViewModel mailboxViewModel, int i) {
        // The base receives 2 and 0 ahead of the class and receiver, then the name and signature
        // pair from descriptor(i), which is built twice.
        super(2, 0, MailboxViewModel.class, (Object) mailboxViewModel, descriptor(i)[0], descriptor(i)[1]);
        this.arity = i;
    }

    /**
     * Maps a branch value to the bound method's name and JVM signature. Values 3 to 13 have their
     * own entries, and every other value, including 2, gets the rsvpEvent pair, which matches
     * invoke's case 2.
     */
    private static String[] descriptor(int i) {
        switch (i) {
            case 3:
                return new String[]{"reply", "reply(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V"};
            case 4:
                return new String[]{"replyAll", "replyAll(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V"};
            case 5:
                return new String[]{"moveThread", "moveThread(Ljava/lang/String;Ljava/lang/String;)V"};
            case 6:
                return new String[]{"setThreadLabels", "setThreadLabels(Ljava/lang/String;Ljava/util/List;)V"};
            case 7:
                return new String[]{"loadChatAttachmentBytes", "loadChatAttachmentBytes(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"};
            case 8:
                return new String[]{"updateDisplayName", "updateDisplayName(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V"};
            case 9:
                return new String[]{"saveRules", "saveRules(Ljava/util/List;Lkotlin/jvm/functions/Function0;)V"};
            case 10:
                return new String[]{"saveVacation", "saveVacation(Lcom/ixvevio/mail/domain/VacationSettings;Lkotlin/jvm/functions/Function0;)V"};
            case 11:
                return new String[]{"forgetLinkedDevice", "forgetLinkedDevice(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V"};
            case 12:
                return new String[]{"driveFinishSignIn", "driveFinishSignIn(Landroid/content/Intent;Lkotlin/jvm/functions/Function0;)V"};
            case 13:
                return new String[]{"createFolder", "createFolder(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V"};
            default:
                return new String[]{"rsvpEvent", "rsvpEvent(Ljava/lang/String;Ljava/lang/String;)V"};
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.arity;
        // Constant 1, used as the drop flag in case 6.
        int i = 1;
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0: {
                BooleanState previous = (BooleanState) obj;
                BooleanState current = (BooleanState) obj2;
                ActiveWatcher receiver = (ActiveWatcher) this.receiver;
                // Nothing happens while the receiver is inactive, and an unchanged value is
                // ignored, so only true/false transitions act.
                if (receiver.active) {
                    boolean value = current.value();
                    if (value != previous.value()) {
                        if (value) {
                            Registration started = null;
                            // After Registry.register, the holder's value is read as the new
                            // Registration; when it is null, nothing is started and registration
                            // is set to null.
                            CallbackHolder holder = new CallbackHolder();
                            Registry.register(receiver, new MessageRequest(5, holder, receiver));
                            Registration registration = (Registration) holder.value;
                            if (registration != null) {
                                registration.start();
                                started = registration;
                            }
                            receiver.registration = started;
                        } else {
                            // On false, the running Registration is stopped and dropped, so a
                            // later true registers afresh.
                            Registration registration = receiver.registration;
                            if (registration != null) {
                                registration.stop();
                            }
                            receiver.registration = null;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                BooleanState previous = (BooleanState) obj;
                BooleanState current = (BooleanState) obj2;
                WatchedStateHolder receiver = (WatchedStateHolder) this.receiver;
                if (receiver.active) {
                    boolean value = current.value();
                    if (value != previous.value()) {
                        // The optional listener hears each transition before any registration work
                        // is done.
                        Function1 callback = receiver.stateChangedCallback;
                        if (callback != null) {
                            callback.invoke(value);
                        }
                        InvalidationKey key = WatchedStateKeys.CHANGE_KEY;
                        if (value) {
                            // On true, an ActivationJob is launched in the receiver's scope, then
                            // a registration is made and started the same way as in case 0.
                            Coroutines.launch(receiver.getScope(), null, new ActivationJob(receiver, null, 1), 3);
                            CallbackHolder holder = new CallbackHolder();
                            Registry.register(receiver, new TaskRunner(13, holder, receiver));
                            Registration registration = (Registration) holder.value;
                            if (registration != null) {
                                registration.start();
                            }
                            receiver.registration = registration;
                            NodeOwner owner = receiver.owner;
                            // Invalidation with CHANGE_KEY on activation needs an owner whose node
                            // is active, as well as an active receiver.
                            if (owner != null && owner.getNode().active && receiver.active) {
                                Invalidator.invalidate(receiver, key);
                            }
                        } else {
                            Registration registration = receiver.registration;
                            if (registration != null) {
                                registration.stop();
                            }
                            receiver.registration = null;
                            if (receiver.active) {
                                Invalidator.invalidate(receiver, key);
                            }
                        }
                        // The refresh runs for both directions, after the registration and
                        // invalidation changes.
                        Refresher.refresh(receiver);
                        SharedFlowHolder flowHolder = receiver.flowHolder;
                        if (flowHolder != null) {
                            // pendingToken is the SubscriptionToken attached on the last
                            // activation. It is withdrawn with a RemovalToken before a new one is
                            // attached, so at most one stays pending.
                            SubscriptionToken pending = receiver.pendingToken;
                            if (value) {
                                if (pending != null) {
                                    receiver.attachToken(flowHolder, new RemovalToken(pending));
                                    receiver.pendingToken = null;
                                }
                                SubscriptionToken token = new SubscriptionToken();
                                receiver.attachToken(flowHolder, token);
                                receiver.pendingToken = token;
                            } else if (pending != null) {
                                receiver.attachToken(flowHolder, new RemovalToken(pending));
                                receiver.pendingToken = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                String id = (String) obj;
                String text = (String) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                // RsvpCoroutine takes the text before the id, the reverse of invoke's argument
                // order.
                receiver.runBusyAction(new ActionTask(receiver, 8), new RsvpCoroutine(null, receiver, text, id));
                return unit;
            }
            case 3: {
                String threadId = (String) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                // Reply and reply-all share sendReply; only the boolean differs, false here and
                // true in case 4.
                receiver.sendReply(threadId, false, onDone);
                return unit;
            }
            case 4: {
                String threadId = (String) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                receiver.sendReply(threadId, true, onDone);
                return unit;
            }
            case 5: {
                String threadId = (String) obj;
                String target = (String) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                String selected = receiver.stateFlow.getValue().selectedFolder;
                // A folder listed in SPECIAL_FOLDERS is not used as the origin, and the move is
                // recorded as coming from inbox. With a non-special selected folder such as work,
                // the map is {threadId: work}.
                String source = MailboxViewModel.SPECIAL_FOLDERS.contains(selected) ? "inbox" : selected;
                List list = CollectionsKt.listOf(threadId);
                Map map = Collections.singletonMap(threadId, source);
                // The single thread goes through the batch method as a one-element list with a
                // one-entry origin map; the last argument is false.
                receiver.moveThreads(list, target, map, false);
                return unit;
            }
            case 6: {
                String threadId = (String) obj;
                List labels = (List) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                MutableStateFlow state = receiver.stateFlow;
                // The selected folder is read once, outside the retry loops, so the drop decision
                // is not recomputed when a retry sees a different folder.
                String selected = ((CalendarAccountData) state.getValue()).selectedFolder;
                // The thread leaves the list when it loses the custom label being shown
                int dropThread = !PrefixMatcher.startsWith(selected, "custom:", false)
                        || labels.contains(PrefixStripper.removePrefix(selected, "custom:")) ? 0 : i;
                // The label update task is launched in both cases; only the local thread list
                // differs afterwards.
                receiver.launchTask(new LabelUpdate(receiver, threadId, labels, 20));
                if (dropThread != 0) {
                    Object expected;
                    CalendarAccountData uiState;
                    ArrayList threads;
                    // Compare-and-set loop: each pass re-reads the state and rebuilds the list
                    // from it. The write only succeeds if no other writer changed the state in
                    // between; otherwise the loop retries.
                    do {
                        expected = state.getValue();
                        uiState = (CalendarAccountData) expected;
                        Iterable items = uiState.threads;
                        threads = new ArrayList<>();
                        for (Object item : items) {
                            if (!Intrinsics.areEqual(((MailListItem) item).id, threadId)) {
                                threads.add(item);
                            }
                        }
                    } while (!state.compareAndSet(expected,
                            CalendarAccountData.copy(uiState, null, null, null, null, false, null, null, null, null, threads, null, false,
                            null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false,
                            false, false, null, null, null, null, null, null, false, false, null, null, null, null,
                            null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false,
                            false, false, false, 0L, 0, null, null, null, -2049, -1, 63)));
                } else {
                    Object expected;
                    CalendarAccountData uiState;
                    ArrayList threads;
                    do {
                        expected = state.getValue();
                        uiState = (CalendarAccountData) expected;
                        Iterable items = uiState.threads;
                        // Sized for the whole list, since every item is kept; only the matching
                        // thread is replaced by a copy carrying the new labels.
                        threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (MailListItem item : (Iterable<MailListItem>) items) {
                            if (Intrinsics.areEqual(item.id, threadId)) {
                                item = MailListItem.copy$default(item, 0, labels, 2047);
                            }
                            threads.add(item);
                        }
                    } while (!state.compareAndSet(expected,
                            CalendarAccountData.copy(uiState, null, null, null, null, false, null, null, null, null, threads, null, false,
                            null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false,
                            false, false, null, null, null, null, null, null, false, false, null, null, null, null,
                            null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false,
                            false, false, false, 0L, 0, null, null, null, -2049, -1, 63)));
                }
                return unit;
            }
            case 7: {
                String id = (String) obj;
                Continuation continuation = (Continuation) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                Dispatchers dispatcher = DispatcherHolder.DEFAULT;
                // Suspending branch: the attachment load runs on IoDispatcher.INSTANCE through
                // withContext. The result, or the coroutine suspension marker, is returned instead
                // of Unit.
                return BuildersKt.withContext(IoDispatcher.INSTANCE, new AttachmentLoadTask(receiver, id, null, 1), continuation);
            }
            case 8: {
                String name = (String) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                // Cases 8, 9, 10, 11, 13 and the default pass the caller's completion Action
                // straight to runBusyAction, together with a job for the operation.
                receiver.runBusyAction(onDone, new MailboxTask(receiver, name, null, 11));
                return unit;
            }
            case 9: {
                List rules = (List) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                receiver.runBusyAction(onDone, new ViewModelJob(receiver, rules, null, 6));
                return unit;
            }
            case 10: {
                AutoReplyConfig settings = (AutoReplyConfig) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                // Here the settings come before the view model in the ViewModelJob arguments,
                // unlike case 9.
                receiver.runBusyAction(onDone, new ViewModelJob(settings, receiver, null, 7));
                return unit;
            }
            case 11: {
                String deviceId = (String) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                MutableStateFlow state = receiver.stateFlow;
                Object expected;
                CalendarAccountData uiState;
                ArrayList devices;
                // One compare-and-set loop removes the device from linkedDevices and sets a status
                // message, before the removal task runs.
                do {
                    expected = state.getValue();
                    uiState = (CalendarAccountData) expected;
                    Iterable items = uiState.linkedDevices;
                    devices = new ArrayList<>();
                    for (Object item : items) {
                        if (!((LinkedDevice) item).id.equals(deviceId)) {
                            devices.add(item);
                        }
                    }
                } while (!state.compareAndSet(expected,
                        CalendarAccountData.copy(uiState, null, null, null, null, false, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false,
                        false, null, "Device removed from this phone", null, null, null, null, false, false, null,
                        null, null, null, null, null, null, devices, 0L, false, false, false, null, 0, 0, false, 0, 0,
                        0L, false, false, false, false, 0L, 0, null, null, null, -1, -65539, 63)));
                // The removal task starts only after the local state has already dropped the
                // device.
                receiver.runBusyAction(onDone, new MailboxTask(receiver, deviceId, null, 7));
                return unit;
            }
            case 12: {
                Intent intent = (Intent) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                // Unlike the other busy actions, the caller's Action is wrapped in a
                // CompletionCallback with the view model before it is passed on.
                receiver.runBusyAction(new CompletionCallback(receiver, onDone, 1), new ViewModelJob(receiver, intent, null, 4));
                return unit;
            }
            case 13: {
                String name = (String) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                receiver.runBusyAction(onDone, new MailboxTask(receiver, name, null, 1));
                return unit;
            }
            default: {
                String id = (String) obj;
                Action onDone = (Action) obj2;
                MailboxViewModel receiver = (MailboxViewModel) this.receiver;
                // Any value not matched above lands here and runs MailboxTask with code 4 on the
                // id.
                receiver.runBusyAction(onDone, new MailboxTask(receiver, id, null, 4));
                return unit;
            }
        }
    }

    /**
     * Lets the caller supply the base's two leading numbers, the class, the receiver, the name and
     * the signature directly; i3 becomes the branch selector.
     */
    public ReceiverFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.arity = i3;
    }
}
