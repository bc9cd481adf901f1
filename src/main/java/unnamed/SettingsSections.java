/*
 * render takes the loaded account state and keeps each editable value in a remembered state keyed
 * by its loaded value. Fields and switches get kind-0 instances that write back into those states.
 * Save and remove buttons get instances that capture a callback and the states, read them only on
 * click, and pass DONE where the callback expects a completion. Every section is emitted inside
 * one replace group, and the composer's group starts and ends must stay balanced in the order
 * shown.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Settings workspace's sections below the mailboxes, built from the first commit's labels
 * (ContactEditorLabels, ActionContent, SettingsTextRenderer) and bodies (NotificationSettingsContent,
 * AutoReplyContent): profile (display name), signature, aliases, notifications, automatic reply, app lock,
 * blocked senders and linked devices. Each edit is held in a state that starts from, and follows,
 * the loaded value; its button hands it to the view model's action. Kind picks what an instance
 * does: 0 sets a state (a field's change), 1 saves the display name, 2 the signature, 3 forgets
 * one device, 4 forgets all other devices, 5 unblocks a sender, 6 saves the notification settings,
 * 7 the automatic reply (given the AutoReplyConfig), 8 does nothing (an action's completion), 9 claims
 * the typed alias (5 also releases one: the callback given the value).
 */
public final class SettingsSections implements Action, Action1 {
    final int kind;
    /**
     * The callback to call on click, or for kind 0 the state to write.
     */
    final Object target;
    /**
     * The value source: a state read at click time for kinds 1, 2, 6 and 9, and the raw alias,
     * sender or device id for kinds 3 and 5.
     */
    final Object first;
    /**
     * Used only by kind 2, as the signature on/off state.
     */
    final Object second;

    SettingsSections(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * A shared completion: kind 8 falls to the default branch of both invoke methods, so callbacks
     * that expect a completion get one that does nothing.
     */
    private static final SettingsSections DONE = new SettingsSections(null, null, null, 8);

    /** A state remembered in the composition, made again from initial when key changes. */
    static MutableAttachmentFlow keyedState(bw0 composer, Object key, Object initial) {
        // changed and rememberedValue both consume composer slots in this order, so the sequence
        // must be the same on every composition.
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        // A new state is made on first composition, when Empty marks that nothing is remembered,
        // or when the key differs. For example, if a reload changes displayName from "A" to "B",
        // the field resets to "B" and an unsaved edit is dropped.
        if (changed || value == Empty.INSTANCE) {
            value = MutableStateFactory.create(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableAttachmentFlow) value;
    }

    /**
     * Section title in the theme's titleMedium style and the headline colour, with the padding
     * given here.
     */
    private static void header(String title, bw0 composer) {
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        TextKt.Text(title, Mods.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 4f), ColorTokens.headline, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                typography.titleMedium, composer, 0, 0, 131064);
    }

    /**
     * Body-text row in the given colour, used for aliases, senders, devices and messages.
     */
    private static void line(String value, long color, bw0 composer) {
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        TextKt.Text(value, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131064);
    }

    /**
     * The label is wrapped in a composable lambda under its own key, so each button's content
     * keeps a separate identity; style chooses between filled, outlined and text buttons.
     */
    private static void button(bw0 composer, int style, Object onClick, boolean enabled, int key, Object label) {
        Material.button(composer, style, onClick, null, enabled, ComposableLambdas.composable(key, label, composer));
    }

    /**
     * Nothing here calls the callbacks; they are only captured for the buttons. busy disables
     * every save and remove button, and a null onSetAppLock disables the lock switch.
     */
    public static void render(CalendarAccountData state, boolean appLockEnabled, boolean biometricAvailable, Function2 onUpdateDisplayName,
            Function3 onUpdateSignature, Function1 onSaveNotifications, Function2 onSaveVacation, Function1 onSetAppLock,
            Function1 onUnblockSender, Function2 onForgetDevice, Function1 onForgetAllOtherDevices, Function1 onClaimAlias, Function1 onReleaseAlias,
            bw0 composer) {
        composer.startReplaceGroup(-1507734401);
        boolean busy = state.busy;

        // Profile: the display name others see.
        header("Profile", composer);
        // A null name counts as empty, so the field never holds null and the key is always a
        // String.
        String loadedName = state.displayName == null ? "" : state.displayName;
        MutableAttachmentFlow name = keyedState(composer, loadedName, loadedName);
        Material.textField(composer, true, (String) name.getValue(), new SettingsSections(name, null, null, 0), Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                true, false, ComposableLambdas.composable(-1507734402, new ContactEditorLabels(19), composer), null, null, null, null, false, null, null, true, 1);
        // Kind 1 trims on click, so "  Ann " is sent as "Ann".
        button(composer, Material.FILLED, new SettingsSections(onUpdateDisplayName, name, null, 1), !busy, -1507734403, new ActionContent(19));

        // Signature added to new mail.
        header("Signature", composer);
        String loadedSignature = state.signature == null ? "" : state.signature;
        MutableAttachmentFlow signature = keyedState(composer, loadedSignature, loadedSignature);
        // Keyed on the loaded flag, so the switch resets only when the server's value changes,
        // separately from the signature text.
        MutableAttachmentFlow signatureOn = keyedState(composer, Boolean.valueOf(state.signatureEnabled), Boolean.valueOf(state.signatureEnabled));
        MailboxKt.iconRow(IconUtils.createSettingsIcon(), "Add signature", "To new mail and replies", ((Boolean) signatureOn.getValue()).booleanValue(), true,
                new SettingsSections(signatureOn, null, null, 0), composer, 0);
        Material.textField(composer, true, (String) signature.getValue(), new SettingsSections(signature, null, null, 0), Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                true, false, ComposableLambdas.composable(-1507734404, new ContactEditorLabels(29), composer),
                ComposableLambdas.composable(-1507734405, new SettingsTextRenderer(1), composer), null, null, null, false, null, null, false, 4);
        // Kind 2 sends the signature untrimmed, together with the switch's current value.
        button(composer, Material.FILLED, new SettingsSections(onUpdateSignature, signature, signatureOn, 2), !busy, -1507734406, new ActionContent(28));

        // Aliases: each with Release, and a local name to claim.
        header("Aliases", composer);
        List aliases = state.aliases;
        for (Object alias : aliases) {
            // Each movable group is keyed by its alias, so row state follows the alias when the
            // list reorders.
            composer.startMovableGroup(-1507734416, alias);
            line(String.valueOf(alias), ColorTokens.headline, composer);
            // Kind 5 passes the alias itself to onReleaseAlias, with no completion.
            button(composer, Material.TEXT, new SettingsSections(onReleaseAlias, alias, null, 5), !busy, -1507734417, new ActionContent(21));
            composer.endGroup();
        }
        // Keyed on the whole alias list, so the typed name is cleared whenever a reload yields a
        // different list.
        MutableAttachmentFlow localName = keyedState(composer, aliases, "");
        Material.textField(composer, true, (String) localName.getValue(), new SettingsSections(localName, null, null, 0), Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                true, false, ComposableLambdas.composable(-1507734418, new ContactEditorLabels(25), composer), null, null, null, null, false, null, null, true, 1);
        // Kind 9 trims before claiming; an empty field is still passed on, as "".
        button(composer, Material.OUTLINED, new SettingsSections(onClaimAlias, localName, null, 9), !busy, -1507734419, new TextLabel("Claim alias"));

        // Notifications: NotificationSettingsContent's column, saved by its button.
        header("Notifications", composer);
        MutableAttachmentFlow notifications = keyedState(composer, state.notifications, state.notifications);
        // The save instance reads the notifications state at click time, so it sends whatever the
        // column last wrote into it.
        new NotificationSettingsContent(notifications, new SettingsSections(onSaveNotifications, notifications, null, 6)).invoke(composer, Integer.valueOf(1));

        // Automatic reply: AutoReplyContent's form and its save button.
        header("Automatic reply", composer);
        AutoReplyConfig vacation = state.vacation;
        // All five automatic-reply states are keyed on the same config. A reload with a different
        // config resets them together, and an equal config keeps the user's edits.
        MutableAttachmentFlow enabled = keyedState(composer, vacation, Boolean.valueOf(vacation.enabled));
        MutableAttachmentFlow subject = keyedState(composer, vacation, vacation.subject);
        MutableAttachmentFlow message = keyedState(composer, vacation, vacation.text);
        // now is read on every composition, but only states that are being created use it, so the
        // defaults do not drift afterwards.
        long now = System.currentTimeMillis();
        // A start of 0 or less counts as unset and defaults to now.
        MutableAttachmentFlow start = keyedState(composer, vacation, Long.valueOf(vacation.startAt > 0L ? vacation.startAt : now));
        // An unset end defaults to seven days after now: 7 × 86,400,000 ms = 604,800,000 ms.
        MutableAttachmentFlow end = keyedState(composer, vacation, Long.valueOf(vacation.endAt > 0L ? vacation.endAt : now + 7L * 86_400_000L));
        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
        // Kind 1 draws the form from the states, and kind 3 draws the save button. Its kind-7
        // instance gets the config through invoke(Object) and forwards it with DONE.
        new AutoReplyContent(subject, message, context, start, end, enabled, 1).invoke(composer, Integer.valueOf(1));
        new AutoReplyContent(enabled, subject, message, start, end, new SettingsSections(onSaveVacation, null, null, 7), 3).invoke(composer, Integer.valueOf(1));

        // App lock: refused, with the app's message, where the device cannot authenticate.
        header("Security", composer);
        // The subtitle depends only on biometricAvailable, not on whether the lock is on; the
        // switch is enabled only when onSetAppLock is non-null.
        MailboxKt.iconRow(IconUtils.createSettingsIcon(), "App lock", biometricAvailable ? "Unlock with fingerprint or face" : "No fingerprint or face unlock set up",
                appLockEnabled, onSetAppLock != null, onSetAppLock, composer, 0);
        // A refused or failed change of the lock leaves its message on the activity (BiometricErrorCallback).
        Object lockMessage = context instanceof MainActivity ? ((MainActivity) context).biometricResult.getValue() : null;
        // The replace group keeps the slot layout stable whether or not the message line is drawn.
        composer.startReplaceGroup(-1507734413);
        // A null or empty message draws nothing; any other value is shown through toString in the
        // error colour.
        if (lockMessage != null && !lockMessage.toString().isEmpty()) {
            line(lockMessage.toString(), ColorTokens.error, composer);
        }
        composer.endReplaceGroup();

        // Blocked senders, each with its Remove button.
        composer.startReplaceGroup(-1507734407);
        // Drawn ahead of the list, in the place where other sections call header.
        new SettingsTextRenderer(12).invoke(composer, Integer.valueOf(1));
        List blocked = state.blockedSenders;
        composer.startReplaceGroup(-1507734414);
        // An empty list shows only the muted placeholder, and the loop below then emits nothing.
        if (blocked.isEmpty()) {
            line("No blocked senders.", ColorTokens.muted, composer);
        }
        composer.endReplaceGroup();
        for (Object sender : blocked) {
            composer.startMovableGroup(-1507734408, sender);
            line(String.valueOf(sender), ColorTokens.headline, composer);
            // Kind 5 hands the sender value unchanged to onUnblockSender.
            button(composer, Material.TEXT, new SettingsSections(onUnblockSender, sender, null, 5), !busy, -1507734409, new ActionContent(12));
            composer.endGroup();
        }
        composer.endReplaceGroup();

        // Linked devices: this phone, the others each with Forget, and forget all others.
        header("Linked devices", composer);
        List devices = state.linkedDevices;
        for (Object item : devices) {
            LinkedDevice device = (LinkedDevice) item;
            // Keyed by device id rather than label, so two devices with the same label keep
            // separate rows.
            composer.startMovableGroup(-1507734410, device.id);
            line(device.isCurrent ? device.label + " (this phone)" : device.label, ColorTokens.headline, composer);
            composer.startReplaceGroup(-1507734415);
            // The current phone gets no Forget button, so its own row cannot forget it.
            if (!device.isCurrent) {
                button(composer, Material.TEXT, new SettingsSections(onForgetDevice, device.id, null, 3), !busy, -1507734411, new ActionContent(25));
            }
            composer.endReplaceGroup();
            composer.endGroup();
        }
        new SettingsTextRenderer(7).invoke(composer, Integer.valueOf(1));
        // Kind 4 passes only DONE; which devices count as other is decided by the callback.
        button(composer, Material.OUTLINED, new SettingsSections(onForgetAllOtherDevices, null, null, 4), !busy, -1507734412, new ActionContent(26));
        // Closes the group opened at the start of render; any early return before this line would
        // leave the composer unbalanced.
        composer.endReplaceGroup();
    }

    @Override
    public Object invoke() {
        // Runs on button clicks. Kinds 0, 7 and 8 reach the default branch and do nothing here.
        switch (kind) {
            case 1:
                ((Function2) target).invoke(((String) ((MutableAttachmentFlow) first).getValue()).trim(), DONE);
                break;
            case 2:
                ((Function3) target).invoke(((MutableAttachmentFlow) first).getValue(), ((MutableAttachmentFlow) second).getValue(), DONE);
                break;
            case 3:
                ((Function2) target).invoke(first, DONE);
                break;
            case 4:
                ((Function1) target).invoke(DONE);
                break;
            case 5:
                ((Function1) target).invoke(first);
                break;
            case 6:
                ((Function1) target).invoke(((MutableAttachmentFlow) first).getValue());
                break;
            case 9:
                ((Function1) target).invoke(((String) ((MutableAttachmentFlow) first).getValue()).trim());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 0: a field or switch changed its state; 7: the automatic reply to save. */
    @Override
    public Object invoke(Object value) {
        // Kind 7 forwards the value with DONE; any other kind treats target as a state and stores
        // the value, so a field's new text replaces the old.
        if (kind == 7) {
            ((Function2) target).invoke(value, DONE);
        } else {
            ((MutableAttachmentFlow) target).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
