package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TaskRunner implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Builds kind 16, which reports the merged peer settings in callbackHolder to the connection's
     * listener. Case 15 schedules it this way.
     */
    public TaskRunner(Connection connection, CallbackHolder holder) {
        this.kind = 16;
        this.second = connection;
        this.first = holder;
    }

    /**
     * Dispatches on kind. Each case treats first and second as the types that case expects, so a
     * kind paired with other types fails with ClassCastException.
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        StreamChannel[] streamsToNotify = null;
        IndexPair match = null;
        int i = 0;
        switch (kind) {
            case 0:
                ((CallbackHolder) this.first).value = ((Action) this.second).call();
                return Unit.INSTANCE;
            case 1:
                ((ValueSink) this.first).send(this.second);
                return Unit.INSTANCE;
            case 2:
                ((ActionHolder) this.first).action = (Action) this.second;
                return Unit.INSTANCE;
            case 3:
                {
                    PainterDrawNode painterDrawNode = (PainterDrawNode) this.first;
                    DrawContext drawContext = (DrawContext) this.second;
                    painterDrawNode.pendingPainter = painterDrawNode.brush.createPainter(drawContext.node.measuredSize(), drawContext.getLayoutDirection(), drawContext);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TextFieldValue textFieldValue = (TextFieldValue) this.first;
                    MutableAttachmentFlow mutableAttachmentFlow = (MutableAttachmentFlow) this.second;
                    // Writes only when the selection or composition differs from the stored value.
                    // Text-only changes with the same ranges are not written through here.
                    if (!TextRange.sameRange(textFieldValue.selection, ((TextFieldValue) mutableAttachmentFlow.getValue()).selection) || !ActionModeUtils.areEqual(textFieldValue.composition, ((TextFieldValue) mutableAttachmentFlow.getValue()).composition)) {
                        mutableAttachmentFlow.setValue(textFieldValue);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TextValueTransformer textValueTransformer = (TextValueTransformer) this.first;
                    TextValue textValue = (TextValue) this.second;
                    // With a null transformer the input is returned unchanged. Otherwise each
                    // transform in order may replace dualRef.current, and the stored value is
                    // updated even when the result is null.
                    if (textValueTransformer != null) {
                        ItemList2 itemList2 = textValueTransformer.transforms;
                        boolean empty = itemList2.isEmpty();
                        TextValue transformed = textValueTransformer.value;
                        if (!empty) {
                            DualRef dualRef = new DualRef(transformed);
                            int size = itemList2.size();
                            for (; i < size; i++) {
                                ((Function1) itemList2.get(i)).invoke(dualRef);
                            }
                            transformed = dualRef.current;
                        }
                        textValueTransformer.value = transformed;
                        // A null transform result falls back to the incoming textValue.
                        if (transformed != null) {
                            textValue = transformed;
                        }
                    }
                    return textValue;
                }
            case 6:
                {
                    BiometricPromptHelper biometricPromptHelper = (BiometricPromptHelper) this.first;
                    BiometricSuccessCallback biometricSuccessCallback = (BiometricSuccessCallback) this.second;
                    ((SharedPreferences) biometricPromptHelper.preferences).edit().putBoolean("biometric_lock_enabled", true).apply();
                    biometricSuccessCallback.onSuccess();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Context context = (Context) this.first;
                    CalendarEvent calendarEvent = (CalendarEvent) this.second;
                    StringBuilder stringBuilder = new StringBuilder();
                    String str = calendarEvent.description;
                    String str2 = calendarEvent.name;
                    // Description comes first. The name line is separated by a blank line only
                    // when a description exists, giving "desc\n\nPelomo meeting: name", or just
                    // "Pelomo meeting: name".
                    if (!TextUtils2.isEmpty(str)) {
                        stringBuilder.append(str);
                    }
                    if (!TextUtils2.isEmpty(str2)) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("\n\n");
                        }
                        stringBuilder.append("Pelomo meeting: ");
                        stringBuilder.append(str2);
                    }
                    String description = stringBuilder.toString();
                    // The flag 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an
                    // Activity.
                    context.startActivity(new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI).addFlags(268435456).putExtra("beginTime", calendarEvent.beginTime).putExtra("endTime", calendarEvent.endTime).putExtra("title", calendarEvent.title).putExtra("description", description).putExtra("eventLocation", calendarEvent.location));
                    return Unit.INSTANCE;
                }
            case 8:
                ((Function1) this.first).invoke(((TimedPlacement) this.second).event);
                return Unit.INSTANCE;
            case 9:
                {
                    MutableAttachmentFlow mutableAttachmentFlow2 = (MutableAttachmentFlow) this.first;
                    AttendeeEntry attendeeEntry = (AttendeeEntry) this.second;
                    // Removes every attendee whose address equals the given one, so duplicates of
                    // that address all go.
                    Iterable iterable = (List) mutableAttachmentFlow2.getValue();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : iterable) {
                        if (!((AttendeeEntry) obj).address.equals(attendeeEntry.address)) {
                            arrayList.add(obj);
                        }
                    }
                    mutableAttachmentFlow2.setValue(arrayList);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SlotSearchHolder slotSearchHolder = (SlotSearchHolder) this.first;
                    Object target = this.second;
                    Composer composer = slotSearchHolder.composer;
                    SlotTable slotTable = composer.slots;
                    SlotReader openReader = slotTable.openReader();
                    try {
                        int nextGroup;
                        // Linear scan of the slot table for target, matching either the object
                        // itself or a RememberObserverHolder wrapping it. The group's own object
                        // is tried before its slots.
                        search: for (int group = 0; group < slotTable.size; group = nextGroup) {
                            groupObject: {
                                if (openReader.hasObjectAt(group)) {
                                    Object objectAt = openReader.objectAt(group);
                                    if (objectAt != target) {
                                        RememberObserverHolder holder;
                                        if (objectAt instanceof RememberObserverHolder) {
                                            holder = (RememberObserverHolder) objectAt;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.wrapped : null) != target) {
                                            break groupObject;
                                        }
                                    }
                                    // A null offset marks a match on the group object rather than
                                    // on a slot.
                                    match = new IndexPair(group, null);
                                    break;
                                }
                            }
                            int[] groups = openReader.groups;
                            int start = ConcurrentModification.groupStart(groups, group);
                            nextGroup = group + 1;
                            // The slot count for a group runs from its start to the next group's
                            // start, stored at groups[(group+1)*5+4], or to slotsCount for the
                            // last group. For example, a next start of 12 and a start of 9 give 3
                            // slots.
                            int slotCount = (nextGroup < openReader.groupCount ? groups[nextGroup * 5 + 4] : openReader.slotsCount) - start;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object objectAt = openReader.objectAtSlot(group, slot);
                                if (objectAt != target) {
                                    RememberObserverHolder holder;
                                    if (objectAt instanceof RememberObserverHolder) {
                                        holder = (RememberObserverHolder) objectAt;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.wrapped : null) != target) {
                                        slot++;
                                        continue;
                                    }
                                }
                                match = new IndexPair(group, slot);
                                break search;
                            }
                        }
                    } finally {
                        // The reader is closed even when the search throws. A second reader is
                        // opened afterwards to build the parent chain.
                        openReader.close();
                    }
                    List list;
                    if (match != null) {
                        int index = match.index;
                        Integer offset = match.offset;
                        SlotReader openReader2 = slotTable.openReader();
                        ArrayList parentChain;
                        try {
                            parentChain = TreeWalker.collectParentChain(openReader2, index, offset);
                        } finally {
                            openReader2.close();
                        }
                        list = Strings.withParents(parentChain, composer.currentScope());
                    } else {
                        // When there is no match, the result carries an empty list but still
                        // includes rootScope.
                        list = ChatTheme.EMPTY;
                    }
                    return new SlotResult(list, composer.rootScope);
                }
            case 11:
                {
                    long packed = PackedUtils.pack(((Layout) this.first).measure((NodeCoordinator) ((Action) this.second).call()));
                    return new Offset(packed);
                }
            case 12:
                {
                    MenuItemModel menuItemModel = (MenuItemModel) this.first;
                    MenuEvent menuEvent = (MenuEvent) this.second;
                    menuItemModel.callback.invoke(menuEvent);
                    return Unit.INSTANCE;
                }
            case 13:
                ((CallbackHolder) this.first).value = FlowUtils.stateIn((FlowSource) this.second, SharingDefaults.DEFAULT);
                return Unit.INSTANCE;
            case 14:
                {
                    Connection connection3 = (Connection) this.first;
                    StreamChannel streamChannel2 = (StreamChannel) this.second;
                    try {
                        connection3.listener.onStream(streamChannel2);
                    } catch (IOException e) {
                        // A listener failure is logged and the stream is closed. An error raised
                        // while closing is ignored.
                        ProtocolDefaults.INSTANCE.log("Http2Connection.Listener failure for " + connection3.name, 4, e);
                        try {
                            streamChannel2.close(ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    SettingsUpdate settingsUpdate = (SettingsUpdate) this.first;
                    PeerSettings peerSettings3 = (PeerSettings) this.second;
                    CallbackHolder callbackHolder2 = new CallbackHolder();
                    Connection connection = (Connection) settingsUpdate.connection;
                    long delta;
                    // The writer lock is taken before the connection lock, and the same order must
                    // be kept elsewhere to avoid deadlock. Settings are sent while the writer lock
                    // is still held so no frame goes out between the update and the ack.
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            PeerSettings peerSettings = connection.peerSettings;
                            PeerSettings peerSettings4 = new PeerSettings();
                            // Merges the two settings sets: old present values first, then new
                            // ones override. Only bits 0 to 9 are considered.
                            for (int bit = 0; bit < 10; bit++) {
                                if ((1 << bit & peerSettings.present) != 0) {
                                    peerSettings4.set(bit, peerSettings.values[bit]);
                                }
                            }
                            for (int bit = 0; bit < 10; bit++) {
                                if ((1 << bit & peerSettings3.present) != 0) {
                                    peerSettings4.set(bit, peerSettings3.values[bit]);
                                }
                            }
                            callbackHolder2.value = peerSettings4;
                            // delta is the change in size() between old and merged settings. For
                            // example, 65535 to 131070 adds 65535 to every open stream's write
                            // window.
                            delta = (long) peerSettings4.size() - peerSettings.size();
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                // Streams are copied to an array under the lock so they can be
                                // updated after the locks are released.
                                streamsToNotify = (StreamChannel[]) connection.streams.values().toArray(new StreamChannel[0]);
                            }
                            PeerSettings peerSettings5 = (PeerSettings) callbackHolder2.value;
                            connection.peerSettings = peerSettings5;
                            // The listener callback runs on the executor, not under these locks.
                            Tasks.execute(connection.executor, connection.name + " onSettings", 0L, new TaskRunner(connection, callbackHolder2), 6);
                        }
                        try {
                            connection.writer.sendSettings((PeerSettings) callbackHolder2.value);
                        } catch (IOException e2) {
                            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                            // A failure to send settings closes the whole connection with
                            // PROTOCOL_ERROR.
                            connection.close(errorCode, errorCode, e2);
                        }
                    }
                    if (streamsToNotify != null) {
                        int length = streamsToNotify.length;
                        for (; i < length; i++) {
                            StreamChannel streamChannel = streamsToNotify[i];
                            // Waiting writers are woken only when the window grew. A negative
                            // delta just shrinks the window.
                            synchronized (streamChannel) {
                                streamChannel.writeWindowAvailable += delta;
                                if (delta > 0L) {
                                    streamChannel.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Connection connection2 = (Connection) this.second;
                    CallbackHolder callbackHolder = (CallbackHolder) this.first;
                    connection2.listener.onSettings(connection2, (PeerSettings) callbackHolder.value);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    SaverOwner saverOwner = (SaverOwner) this.first;
                    BundleStateSaver bundleStateSaver = (BundleStateSaver) this.second;
                    return new SaverRegistration(saverOwner, EmptyEntries.INSTANCE, bundleStateSaver);
                }
            case 18:
                ((PermissionRequester) this.first).request(((Action) this.second).call());
                return Unit.INSTANCE;
            case 19:
                {
                    CustomLabel customLabel = (CustomLabel) this.first;
                    ((MutableAttachmentFlow) this.second).setValue(customLabel.text);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Function1 function1 = (Function1) this.first;
                    MailboxViewModel mailboxViewModel = (MailboxViewModel) this.second;
                    function1.invoke(Boolean.FALSE);
                    Coroutines.launch(ViewModelScopeProvider.getScope(mailboxViewModel), null, new PreviewLoadCoroutine(mailboxViewModel, null, 3), 3);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    AnimationOwner animationOwner = (AnimationOwner) this.first;
                    Action action = (Action) this.second;
                    // The action runs only when velocity is above 64.
                    if (animationOwner.velocity > 64.0F) {
                        action.call();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    MailSyncController mailSyncController = (MailSyncController) this.first;
                    CallStateReceiver callStateReceiver = (CallStateReceiver) this.second;
                    // Throwing from unregisterReceiver, for example when the receiver was never
                    // registered, is swallowed.
                    try {
                        mailSyncController.context.unregisterReceiver(callStateReceiver);
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    MailboxViewModel mailboxViewModel = (MailboxViewModel) this.first;
                    NotificationSettings notificationSettings = (NotificationSettings) this.second;
                    MailSyncController mailSyncController = mailboxViewModel.mailClient;
                    mailSyncController.getMailbox().putBoolean("notifications.enabled", notificationSettings.enabled);
                    mailSyncController.getMailbox().putBoolean("notifications.previews", notificationSettings.previews);
                    mailSyncController.getMailbox().putBoolean("notifications.sound", notificationSettings.sound);
                    mailSyncController.getMailbox().putBoolean("notifications.grouping", notificationSettings.grouping);
                    mailSyncController.getMailbox().putBoolean("notifications.badges", notificationSettings.badges);
                    mailSyncController.getMailbox().putBoolean("notifications.persistent", notificationSettings.persistent);
                    mailSyncController.getMailbox().putBoolean("notifications.quietHours", notificationSettings.quietHours);
                    mailSyncController.getMailbox().putString("notifications.quietStart", notificationSettings.quietStart);
                    mailSyncController.getMailbox().putString("notifications.quietEnd", notificationSettings.quietEnd);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ThreadUpdateMap threadUpdateMap = (ThreadUpdateMap) this.first;
                    MailboxViewModel mailboxViewModel2 = (MailboxViewModel) this.second;
                    Set sharedSet = MailboxViewModel.SHARED_SET;
                    for (Map.Entry entry : (Set<Map.Entry>) threadUpdateMap.entries.entrySet()) {
                        String str3 = (String) entry.getKey();
                        JSONObject jSONObject = (JSONObject) entry.getValue();
                        MailSyncController mailSyncController = mailboxViewModel2.mailClient;
                        ThreadStateStore threadStateStore = mailSyncController.getThreadStore();
                        // Empty thread ids are skipped. Each entry's flags are copied, stamped
                        // with updatedAt, stored, queued for sync and followed by a sync request.
                        // Any failure drops that entry only.
                        if (!str3.isEmpty()) {
                            try {
                                JSONObject flags = new JSONObject(jSONObject.toString());
                                flags.put("updatedAt", System.currentTimeMillis());
                                threadStateStore.storage.putThread(str3, flags);
                                threadStateStore.enqueue("mail-sync-thread", new JSONObject().put("threadId", str3).put("flags", flags), null);
                                threadStateStore.scheduleSync();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    MutableAttachmentFlow mutableAttachmentFlow3 = (MutableAttachmentFlow) this.first;
                    Uri uri = (Uri) this.second;
                    Iterable iterable2 = (List) mutableAttachmentFlow3.getValue();
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object next : iterable2) {
                        if (!ActionModeUtils.areEqual((Uri) next, uri)) {
                            arrayList3.add(next);
                        }
                    }
                    mutableAttachmentFlow3.setValue(arrayList3);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Context context2 = (Context) this.first;
                    MutableAttachmentFlow mutableAttachmentFlow4 = (MutableAttachmentFlow) this.second;
                    // Uses the stored time when it is positive. Otherwise the default is one hour
                    // from now, since 3600000 ms is 1 hour.
                    long time = MailListKt.getLongValue(mutableAttachmentFlow4) > 0L ? ((Number) mutableAttachmentFlow4.getValue()).longValue() : System.currentTimeMillis() + 3600000L;
                    DateSetter dateSetter = new DateSetter(mutableAttachmentFlow4, 0);
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(time);
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH.
                    new DatePickerDialog(context2, new DateThenTimeListener(context2, instance, dateSetter, 0), instance.get(1), instance.get(2), instance.get(5)).show();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Context context3 = (Context) this.first;
                    Function1 onDatePicked = (Function1) this.second;
                    Calendar instance2 = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context3, new DateThenTimeListener(context3, instance2, onDatePicked, 1), instance2.get(1), instance2.get(2), instance2.get(5));
                    // Dates before the current moment cannot be picked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    datePickerDialog.show();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    AttachmentCallback attachmentCallback = (AttachmentCallback) this.first;
                    MailAttachment mailAttachment = (MailAttachment) this.second;
                    attachmentCallback.onAttachment(mailAttachment.id, mailAttachment.name, mailAttachment.type);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.first;
                    List list3 = (List) this.second;
                    // An empty text falls back to the first list item, or "" when the list is
                    // empty too.
                    if (TextUtils2.isEmpty(text)) {
                        String firstItem = (String) Strings.firstOrNull(list3);
                        text = firstItem == null ? "" : firstItem;
                    }
                    return MutableStateFactory.create(text);
                }
        }
    }

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * receiverOwner is not stored. Kind 22 unregisters callStateReceiver through
     * mailSyncController's context.
     */
    public TaskRunner(ReceiverOwner receiverOwner, MailSyncController mailSyncController, CallStateReceiver callStateReceiver) {
        this.kind = 22;
        this.first = mailSyncController;
        this.second = callStateReceiver;
    }
}
