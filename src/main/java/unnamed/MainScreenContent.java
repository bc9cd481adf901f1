/*
 * Each instance is one composable body, chosen by kind, drawing on the activity's state and a
 * MailboxViewModel. The two-argument invoke always draws root. root fetches the view model, starts
 * the effects, sets up the back handler, then picks the lock screen, entry screen or workspaces.
 * The three-argument invoke draws a column body: the lock column for kind 1, and for other kinds
 * the Function3 held in content. root creates further instances of this class as those column
 * bodies.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * MainActivity's composable bodies; kind picks which. 0 is the root the activity sets as its
 * content: while the app lock is engaged the lock screen, while no mailbox is signed in (or one is
 * being added) the entry screen (RecoveryScreenContent: create, recover or hosted sign-in),
 * otherwise the workspaces (MailboxKt.mailboxScreen). 1 is the lock screen's column and 2 the
 * entry screen's column. The intent values the activity keeps are handed to the view model by
 * effects (MainScreenEffects); a mail-device link opens the entry screen's link flow with the code.
 */
public final class MainScreenContent implements Function2, Function3 {
    public final int kind;
    public final MainActivity activity;
    public final Object content;

    /**
     * Leaves content null, which suits kinds 0 and 1; a three-argument call of any other kind
     * would then invoke a null content.
     */
    public MainScreenContent(MainActivity activity, int kind) {
        this(activity, null, kind);
    }

    public MainScreenContent(MainActivity activity, Object content, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
    }

    /**
     * kind is ignored here: every two-argument call draws root.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The flag passed to shouldExecute is true unless the two low bits of changed are exactly
        // 2, so changed 2 or 6 give false and 0, 1 or 3 give true. When shouldExecute answers
        // false, the whole group is skipped to its end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        root(composer);
        return Unit.INSTANCE;
    }

    /** The column bodies (kinds 1 and 2). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The same test on bits 0 and 4 (mask 17): changed 16 or 48 give false, while 0, 1 or 17
        // give true.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Kind 1 is the lock column. Any other kind, such as 2 from entryScreen, runs content with
        // this column's scope, the composer and the same changed value.
        if (this.kind == 1) {
            lockColumn(composer);
        } else {
            ((Function3) this.content).invoke(scope, composer, changed);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every factory passed here is a MainScreenActions of kind 0 or 1, so the result is either the
     * view model or a state holder.
     */
    private static Object remembered(Composer composer, Object factory) {
        return Remember.remember(factory, composer);
    }

    private void root(Composer composer) {
        MainActivity activity = this.activity;
        MailboxViewModel viewModel = (MailboxViewModel) remembered(composer, new MainScreenActions(activity, null, 0));
        // Seeded with the view model's state at this moment. MainScreenEffects kind 0 gets both
        // the view model and this holder, and everything below reads the screen state through this
        // holder.
        StateHolder uiState = (StateHolder) remembered(composer, new MainScreenActions(null, viewModel.uiState.getValue(), 1));
        Effects.launchedEffect(new MainScreenEffects(viewModel, uiState, null, 0), composer, viewModel);
        // Intent extras of notifications (and onNewIntent) go to the view model once each.
        Effects.launchedEffect(new MainScreenEffects(viewModel, activity, null, 1), composer, activity.threadId.getValue());
        // Each effect here is keyed by the current value, so a new threadId, openFolder or
        // chatThreadId gives a new key.
        Effects.launchedEffect(new MainScreenEffects(viewModel, activity, null, 2), composer, activity.openFolder.getValue());
        Effects.launchedEffect(new MainScreenEffects(viewModel, activity, null, 3), composer, activity.chatThreadId.getValue());
        CalendarAccountData state = (CalendarAccountData) uiState.getValue();
        // The key joins message and action label with a newline, so a change in either gives a new
        // key. A null part joins as the text null: message Sent with no label gives Sent\nnull.
        Effects.launchedEffect(new MainScreenEffects(viewModel, state, null, 4), composer, state.statusMessage + "\n" + state.statusActionLabel);
        // Reports the activity fully drawn once the first load has ended.
        Effects.launchedEffect(new MultiCaseCoroutine(activity, uiState, null, 2), composer, Boolean.valueOf(state.loading || state.linkingDevice || state.pairingGate));
        // Once a mailbox is signed in with notifications on, Android 13+ is asked for POST_NOTIFICATIONS
        // (ActionReference's default kind on the activity).
        Effects.launchedEffect(new MultiCaseCoroutine(new ActionReference(0, activity, MainActivity.class, "requestNotificationPermission",
                "requestNotificationPermission()V", 0, 27), uiState, null, 3), composer, Boolean.valueOf(state.signedIn && state.notifications.enabled));
        // Starts false. MainScreenCallbacks kind 8 writes into it through its default branch, and
        // MainScreenActions kind 4 in entryScreen clears it.
        StateHolder addingMailbox = (StateHolder) remembered(composer, new MainScreenActions(null, Boolean.FALSE, 1));
        // Read afresh on each run of root; true selects the lock branch and also turns the back
        // handler off.
        boolean locked = ((Boolean) activity.biometricLocked.getValue()).booleanValue();
        // A flag that starts false and is shared by the back snapshot, MailActionHandler, the
        // ComposeSheet callback and ComposeSheet.render.
        StateHolder composing = (StateHolder) remembered(composer, new MainScreenActions(null, Boolean.FALSE, 1));
        // Android's back runs the main screen's back handler (MailActionHandler) on this state; what it
        // does not handle (its outcomes 6 and 14), and back on the lock screen, goes on to the system.
        MailBackSnapshot snapshot = new MailBackSnapshot(state.signedIn, ((Boolean) composing.getValue()).booleanValue(),
                false, false, false, false, false, ((Boolean) addingMailbox.getValue()).booleanValue(), state.selectionMode, state.search,
                state.selectedThreadId, state.selectedChatThreadId, state.workspace, state.folder);
        // Recomputed on every run from the snapshot just built, so whether the handler is on
        // follows the latest state.
        BackActionResolver.Outcome outcome = BackActionResolver.resolve(snapshot);
        BackHandler.compose(composer, !locked && outcome != BackActionResolver.Outcome.NOT_HANDLED && outcome != BackActionResolver.Outcome.LEAVE,
                new MailActionHandler(snapshot, viewModel, (MutableAttachmentFlow) composing, null, null, null, null, null, null));
        // Order matters here. The lock screen wins even when no mailbox is signed in, and the
        // entry screen beats the workspaces whenever addingMailbox is true.
        if (locked) {
            // Each branch opens its own replace group, with its own key, and closes it before
            // leaving, which keeps the three layouts apart.
            composer.startReplaceGroup(-2016853713);
            // Full size, screen background, then padding of 32 by 48 with the content centred; the
            // body is a new instance of kind 1.
            Layouts.column(composer, Mods.padding(Mods.background(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), ColorTokens.screenBackground, null), 32f, 48f),
                    SpacedArrangement.CENTER, HorizontalAlign.CENTER, new MainScreenContent(activity, null, 1));
            composer.endReplaceGroup();
        } else if (!state.signedIn || ((Boolean) addingMailbox.getValue()).booleanValue()) {
            composer.startReplaceGroup(-2016502081);
            entryScreen(composer, viewModel, state, addingMailbox);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2016164449);
            Configuration configuration = activity.getResources().getConfiguration();
            // Wide from 600 dp up: 599 is narrow and 600 is wide.
            boolean wide = configuration.screenWidthDp >= 600;
            // Below API 33 there is no runtime notification permission, so it counts as allowed;
            // from 33 on, only a granted result (0) counts.
            boolean notificationsAllowed = Build.VERSION.SDK_INT < 33 || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0;
            boolean appLockEnabled = ((Boolean) activity.biometricLockEnabled.getValue()).booleanValue();
            // Only a canAuthenticate() result of 0 counts as available.
            boolean biometricAvailable = new BiometricChecker(new BiometricInjector(activity)).canAuthenticate() == 0;
            // Every callback goes in by position, and many share one interface type, so moving one
            // compiles but wires it to another control. The nulls fill slots that get no callback,
            // and the final 0 follows the composer.
            MailboxKt.mailboxScreen(
                    state, appLockEnabled, wide, new MailActionDispatcher(viewModel, 14), new MailActionDispatcher(viewModel, 18),
                    new MailActionDispatcher(viewModel, 24), new MailActionDispatcher(viewModel, 25), new ActionReference(viewModel, 25), new ActionReference(viewModel, 6), new ActionReference(viewModel, 7),
                    new ActionReference(viewModel, 5), new ReceiverFunction(viewModel, 3), new ActionReference(viewModel, 4), new MailActionDispatcher(viewModel, 3), new MainScreenCallbacks(viewModel, 9),
                    new ReceiverFunction(viewModel, 4), new ActionReference(viewModel, 8), new ActionReference(viewModel, 9), notificationsAllowed, biometricAvailable,
                    new MailActionDispatcher(viewModel, 6), new MainScreenCallbacks(viewModel, 22), new ReceiverFunction(viewModel, 6), new MailActionDispatcher(viewModel, 7), new ActionReference(viewModel, 10),
                    new ActionReference(viewModel, 11), new ActionReference(viewModel, 12), new ActionReference(viewModel, 13), new ActionReference(viewModel, 14), new MailActionDispatcher(viewModel, 8),
                    new MailActionDispatcher(viewModel, 9), new ReceiverFunction(viewModel, 13), new CalendarWorkspace.Actions(viewModel, 2), new ActionReference(viewModel, 15), new MailActionDispatcher(viewModel, 11),
                    new MainScreenCallbacks(viewModel, 25), new MailActionDispatcher(viewModel, 12), new ActionReference(viewModel, 16), new ActionReference(viewModel, 17), new ActionReference(viewModel, 18),
                    new MainScreenActions(viewModel, null, 17), new MailActionDispatcher(viewModel, 13), new MainScreenActions(viewModel, null, 18), null, null,
                    new MainScreenActions(viewModel, null, 19), new MailActionDispatcher(viewModel, 16), new MailActionDispatcher(viewModel, 17), new MailActionDispatcher(viewModel, 4), new ReceiverFunction(viewModel, 8),
                    new MailActionDispatcher(viewModel, 10), null, new ReceiverFunction(viewModel, 9), new MailActionDispatcher(viewModel, 19), new MailActionDispatcher(viewModel, 20),
                    new MailActionDispatcher(viewModel, 21), new ReceiverFunction(viewModel, 10), new ActionReference(viewModel, 20), new MailActionDispatcher(viewModel, 22), new MailActionDispatcher(viewModel, 23),
                    new MainScreenCallbacks(viewModel, 6), new ReceiverFunction(viewModel, 11), new ReceiverFunction(viewModel, 12), new ActionReference(viewModel, 21), new ChatActionHandler(viewModel, 0),
                    new MainScreenCallbacks(viewModel, 7), new ActionReference(viewModel, 22), new MainScreenCallbacks(addingMailbox, 8), new ComposeSheet(viewModel, activity, composing, 0), new ChatActionHandler(viewModel, 1),
                    null, new MainScreenCallbacks(viewModel, 44), new MainScreenCallbacks(viewModel, 46), new ActionReference(viewModel, 23), null,
                    null, new MainScreenCallbacks(viewModel, 47), null, null, new MainScreenCallbacks(viewModel, 15),
                    new MainScreenCallbacks(viewModel, 16), null, null, new MainScreenActions(viewModel, null, 33), null,
                    null, null, null, new MailActionDispatcher(1, activity, MainActivity.class, "setAppLock", "setAppLock(Z)V", 0, 26), null,
                    new MainScreenCallbacks(viewModel, 14), null, new CalendarWorkspace.Actions(viewModel, 0), new MainScreenCallbacks(viewModel, 45), new CalendarWorkspace.Actions(viewModel, 1),
                    composer, 0);
            // Drawn only in the signed-in branch, after the workspaces and inside the same group.
            ComposeSheet.render(viewModel, activity, composing, state, composer);
            composer.endReplaceGroup();
        }
    }

    /** The lock screen: the brand, the last failed unlock's message, and the unlock button. */
    private void lockColumn(Composer composer) {
        MainActivity activity = this.activity;
        BrandHeader.render(null, "Mail", composer, 48, 1);
        String failure = (String) activity.biometricResult.getValue();
        // A null or empty message shows nothing, but an empty group is still opened so that both
        // paths keep the same group structure.
        if (failure != null && !failure.isEmpty()) {
            composer.startReplaceGroup(-1331475187);
            TextKt.Text(failure, Mods.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 0f), ColorTokens.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1331195442);
            composer.endReplaceGroup();
        }
        // The button calls the activity's checkBiometricLock through an ActionReference.
        Object unlock = new ActionReference(0, activity, MainActivity.class, "checkBiometricLock", "checkBiometricLock()V", 0, 26);
        Material.button(composer, Material.FILLED, unlock, Mods.padding(EmptyModifier.INSTANCE, 0f, 24f, 0f, 0f), true, ComposableLambdas.composable(-1736127050, new UnlockLabel(), composer));
    }

    /**
     * The entry screen in a scrolling column: RecoveryScreenContent with its form states. A
     * mail-device link (the activity's deviceId) opens the hosted form's link flow with the code
     * filled in. While a mailbox is being added to a signed-in phone, back closes the screen.
     */
    private void entryScreen(Composer composer, MailboxViewModel viewModel, CalendarAccountData state, StateHolder addingMailbox) {
        // Any non-null deviceId switches the form to the link flow.
        String deviceLink = (String) this.activity.deviceId.getValue();
        boolean linkFlow = deviceLink != null;
        // Each form field is its own state holder, created with the start value shown; the form
        // and the QR scanner both write to these same holders.
        MutableAttachmentFlow scanning = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, Boolean.FALSE, 1));
        MutableAttachmentFlow error = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, null, 1));
        MutableAttachmentFlow name = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, "", 1));
        MutableAttachmentFlow address = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, "", 1));
        MutableAttachmentFlow premiumCode = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, "", 1));
        MutableAttachmentFlow saved = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, Boolean.FALSE, 1));
        // generatePassphrase is called on every run of entryScreen, because the argument is built
        // before remembered is reached.
        MutableAttachmentFlow words = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, viewModel.generatePassphrase(), 1));
        MutableAttachmentFlow recoveryWords = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, "", 1));
        MutableAttachmentFlow hostedEmail = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, "", 1));
        MutableAttachmentFlow password = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, "", 1));
        MutableAttachmentFlow linkCode = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, linkFlow ? deviceLink : "", 1));
        MutableAttachmentFlow link = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, Boolean.valueOf(linkFlow), 1));
        // Starts at 2 when a link code is present and at 0 otherwise; link and linkCode are set
        // from the same condition.
        MutableAttachmentFlow mode = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, Integer.valueOf(linkFlow ? 2 : 0), 1));
        boolean adding = ((Boolean) addingMailbox.getValue()).booleanValue();
        // A back action exists only while adding; otherwise the form gets null.
        Action onBack = adding ? new MainScreenActions(addingMailbox, null, 4) : null;
        // Once the added mailbox is the active one, the screen closes as its back does.
        MutableAttachmentFlow openedOn = (MutableAttachmentFlow) remembered(composer, new MainScreenActions(null, state.activeAddress, 1));
        // openedOn keeps the active address from when the screen opened. If it was opened on
        // address A and the new mailbox makes B active, the mismatch runs onBack, which clears
        // addingMailbox. onBack cannot be null here, because adding is checked first.
        if (adding && !java.util.Objects.equals(openedOn.getValue(), state.activeAddress)) {
            onBack.invoke();
        }
        // The form gets state.busy, the view model and every holder above; kind 2 later runs it as
        // the column content.
        RecoveryScreenContent form = new RecoveryScreenContent(onBack, state.busy, scanning, error, name, address, premiumCode, saved, viewModel,
                words, recoveryWords, hostedEmail, password, linkCode, link, mode);
        ScrollState scroll = Remember.scrollState(composer);
        // "Scan QR from PC" (the form's scan button sets scanning) shows the camera scanner instead.
        if (((Boolean) scanning.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1331195443);
            QrScanScreen.render(composer, this.activity, viewModel, scanning, error, linkCode, link);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1331195444);
        // Background, vertical scroll on the ScrollState, then padding of 24 by 32, with the
        // content aligned to the top.
        Layouts.column(composer, Mods.padding(Mods.verticalScroll(Mods.background(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), ColorTokens.screenBackground, null), scroll), 24f, 32f),
                SpacedArrangement.TOP, HorizontalAlign.CENTER, new MainScreenContent(this.activity, form, 2));
        composer.endReplaceGroup();
    }

    /** The unlock button's label. */
    static final class UnlockLabel implements Function3 {
        /**
         * Draws the fixed Unlock text; scope and changed go unused.
         */
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            TextKt.Text("Unlock", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        }
    }
}
