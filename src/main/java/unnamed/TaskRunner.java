/*
 * Deferred action whose kind picks one small task to run on two captured objects, first and
 * second, which each branch casts to the types it needs. The tasks copy values into holders,
 * update observable flows by replacing or filtering lists, save settings, open the calendar insert
 * screen or a date picker, and unregister a receiver. Most branches return Unit, and any kind
 * without its own case builds a mutable state from text. The kind given to the constructor must
 * match the object types, or the casts fail with a ClassCastException when the action is called.
 */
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

public final class TaskRunner implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((CallbackHolder) this.first).value = ((Action) this.second).call();
                return Unit.INSTANCE;
            case 4:
                {
                    TextFieldValue textFieldValue = (TextFieldValue) this.first;
                    MutableAttachmentFlow mutableAttachmentFlow = (MutableAttachmentFlow) this.second;
                    // Writes only when the selection range or the composition differs from the
                    // flow's current value, so repeated calls with an equal selection and
                    // composition leave the flow untouched.
                    if (!TextRange.sameRange(textFieldValue.selection, ((TextFieldValue) mutableAttachmentFlow.getValue()).selection) || !Intrinsics.areEqual(textFieldValue.composition, ((TextFieldValue) mutableAttachmentFlow.getValue()).composition)) {
                        mutableAttachmentFlow.setValue(textFieldValue);
                    }
                    return Unit.INSTANCE;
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
                    // TextUtils.isEmpty treats null as empty. A description of Agenda with a name
                    // of Sync gives Agenda, then a blank line, then the label and Sync; an empty
                    // description gives just the label and the name, with no leading blank line.
                    if (!TextUtils.isEmpty(str)) {
                        stringBuilder.append(str);
                    }
                    if (!TextUtils.isEmpty(str2)) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("\n\n");
                        }
                        stringBuilder.append("Pelomo meeting: ");
                        stringBuilder.append(str2);
                    }
                    String description = stringBuilder.toString();
                    // Opens the platform calendar's new-event screen, filled in with the start and
                    // end times, title, combined description and location.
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
                    Iterable iterable = (List) mutableAttachmentFlow2.getValue();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : iterable) {
                        // Drops every entry whose address equals the given one, duplicates
                        // included, and publishes a new list instead of changing the current one;
                        // an empty list publishes an empty list.
                        if (!((AttendeeEntry) obj).address.equals(attendeeEntry.address)) {
                            arrayList.add(obj);
                        }
                    }
                    mutableAttachmentFlow2.setValue(arrayList);
                    return Unit.INSTANCE;
                }
            case 13:
                ((CallbackHolder) this.first).value = FlowUtils.stateIn((FlowSource) this.second, SharingDefaults.DEFAULT);
                return Unit.INSTANCE;
            case 18:
                ((PermissionRequester) this.first).request(((Action) this.second).call());
                return Unit.INSTANCE;
            case 22:
                {
                    MailSyncController mailSyncController = (MailSyncController) this.first;
                    CallStateReceiver callStateReceiver = (CallStateReceiver) this.second;
                    try {
                        // Any failure while unregistering, including a receiver that is not
                        // registered, is swallowed, so calling this twice does not throw.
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
                    // Nine settings are written one key at a time, first the boolean flags and
                    // then the quiet-hours start and end strings.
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
            case 25:
                {
                    MutableAttachmentFlow mutableAttachmentFlow3 = (MutableAttachmentFlow) this.first;
                    Uri uri = (Uri) this.second;
                    Iterable iterable2 = (List) mutableAttachmentFlow3.getValue();
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object next : iterable2) {
                        // Removes every attachment equal to the given Uri, and areEqual also
                        // handles a null element.
                        if (!Intrinsics.areEqual((Uri) next, uri)) {
                            arrayList3.add(next);
                        }
                    }
                    mutableAttachmentFlow3.setValue(arrayList3);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Context context3 = (Context) this.first;
                    Function1 onDatePicked = (Function1) this.second;
                    Calendar instance2 = Calendar.getInstance();
                    // The picker opens on today's year, month and day of month.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context3, new DateThenTimeListener(context3, instance2, onDatePicked, 1), instance2.get(1), instance2.get(2), instance2.get(5));
                    // The minimum date is the current moment, so days before today cannot be
                    // picked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    datePickerDialog.show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.first;
                    List list3 = (List) this.second;
                    // Falls back to the first list item when the text is null or empty: empty text
                    // with [a, b] gives a, and empty text with an empty list gives an empty
                    // string.
                    if (TextUtils.isEmpty(text)) {
                        String firstItem = (String) CollectionsKt.firstOrNull(list3);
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
}
