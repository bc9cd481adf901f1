/*
 * Renders the Drive part of settings inside one replace group, and the same class also acts as the
 * click and result handlers for that part, chosen by kind. Each composition reads
 * CalendarAccountData: driveConnected chooses between the connect button and the realtime row with
 * action buttons, busy disables them, and driveLastError adds a line. Sign-in goes through a
 * remembered launcher, whose result is passed to onFinishSignIn together with the do-nothing done
 * action. The help dialog's open flag is remembered state that kind 3 instances set. The dialog
 * body copies values through MeetingLinkTask or kind 4.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Settings → Private Google Drive: "Connect Google Drive" (the Google sign-in screen, its answer to
 * onFinishSignIn) while Drive is not connected; once connected the realtime switch (onRealtime) and
 * "Sync now", "Restore" and "Disconnect" (onSyncNow, onRestore, onDisconnect, each given the action
 * to run when done), and the last Drive error; then "Setup help (package & SHA-1)", whose dialog
 * shows ActionReference's setup guide with copy buttons. Kind 0 is the connect button's click, 1 the
 * sign-in answer, 3 sets the help dialog's open state, 4 copies the full guide.
 */
public final class DriveSettingsSection implements Action, Action1 {
    /**
     * Selects which branch of invoke or invoke(result) runs. first and second hold that branch's
     * inputs: for example, the launcher and the intent source for kind 0, or the state and the new
     * value for kind 3.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    DriveSettingsSection(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static void render(CalendarAccountData state, Action signInIntent, Action setupGuide, Action packageName, Action sha1,
            Function1 onSyncNow, Function1 onRestore, Function1 onDisconnect, Function1 onRealtime, Function2 onFinishSignIn, bw0 composer) {
        // Each branch below opens and closes its own replace group with a distinct key, so the
        // composer can tell the connected and disconnected layouts apart; this outer group closes
        // at the end of the method.
        composer.startReplaceGroup(-1507734331);
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        TextKt.Text("Private Google Drive", Mods.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 4f), ColorTokens.headline, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                typography.titleMedium, composer, 0, 0, 131064);
        // Kind 2 does nothing in invoke, so the Drive actions are given a completion that only
        // returns.
        Action done = new DriveSettingsSection(null, null, 2);
        if (!state.driveConnected) {
            composer.startReplaceGroup(-1507734332);
            // The sign-in intent is ActionReference's driveSignInIntent (kind 20).
            ResultLauncher launcher = ActivityResults.rememberLauncher(new ResultContract(2), new DriveSettingsSection(onFinishSignIn, done, 1), composer, 0);
            // The intent is built by signInIntent when the button is clicked, not during
            // composition; busy disables the button.
            Material.button(composer, Material.FILLED, new DriveSettingsSection(launcher, signInIntent, 0), null, !state.busy,
                    ComposableLambdas.composable(-1507734333, new ActionBarContent(2), composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1507734334);
            // The whole row flips the realtime setting (driveSetRealtime).
            Layouts.row(composer, Mods.padding(Mods.toggleable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), state.driveRealtime, !state.busy, onRealtime), 0f, 8f),
                    SpacedArrangement.SPACE_BETWEEN, VerticalAlign.CENTER, new RealtimeRow(state.driveRealtime, typography));
            Layouts.row(composer, Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), SpacedArrangement.START, VerticalAlign.CENTER,
                    new Buttons(onSyncNow, onRestore, onDisconnect, done, state.busy));
            composer.endReplaceGroup();
        }
        String error = state.driveLastError;
        // A null or empty error shows nothing, but an empty group is still opened and closed so
        // the group structure is the same in both cases.
        if (error != null && !error.isEmpty()) {
            composer.startReplaceGroup(-1507734335);
            TextKt.Text(error, null, ColorTokens.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131064);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1507734336);
            composer.endReplaceGroup();
        }
        // On first composition the slot holds Empty.INSTANCE, so a false state is created and
        // stored. Later compositions reuse it, which keeps the dialog open across recompositions.
        Object helpSlot = composer.rememberedValue();
        if (helpSlot == Empty.INSTANCE) {
            helpSlot = MutableStateFactory.create(Boolean.FALSE);
            composer.updateRememberedValue(helpSlot);
        }
        StateHolder helpOpen = (StateHolder) helpSlot;
        Material.button(composer, Material.TEXT, new DriveSettingsSection(helpOpen, Boolean.TRUE, 3), null, true,
                ComposableLambdas.composable(-1507734340, new ActionBarContent(3), composer));
        if ((Boolean) helpOpen.getValue()) {
            Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
            // The guide is read once per composition while the dialog is open, and both the body
            // text and the copy-all button use that same string.
            String guide = (String) setupGuide.invoke();
            // Dismissing the dialog and pressing its confirm button share this close action, which
            // sets the flag back to false.
            Action close = new DriveSettingsSection(helpOpen, Boolean.FALSE, 3);
            Dialogs.alertDialog(close, new ContentBlock2(c -> Material.button(c, Material.TEXT, close, null, true,
                            ComposableLambdas.composable(-1507734341, new ActionBarContent(9), c))), null, null, null, null,
                    new ContentBlock2(c -> {
                        TextKt.Text(guide, null, ColorTokens.headline, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, c, 0, 0, 131064);
                        // The package name and SHA-1 are read when the body composes, and each is
                        // passed with the context to MeetingLinkTask kind 3 or 4.
                        Material.button(c, Material.TEXT, new MeetingLinkTask(context, (String) packageName.invoke(), 3), null, true,
                                ComposableLambdas.composable(-1507734342, new ActionBarContent(10), c));
                        Material.button(c, Material.TEXT, new MeetingLinkTask(context, (String) sha1.invoke(), 4), null, true,
                                ComposableLambdas.composable(-1507734343, new ActionBarContent(11), c));
                        Material.button(c, Material.TEXT, new DriveSettingsSection(context, guide, 4), null, true,
                                ComposableLambdas.composable(-1507734344, new ActionBarContent(8), c));
                    }), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** Kind 0: launches the sign-in; 2: nothing more to do once an action is done; 3 and 4 the setup help's. */
    @Override
    public Object invoke() {
        // For kind 0 the intent is built from second only at click time and then launched. Kinds 1
        // and 2 fall through and do nothing here.
        if (this.kind == 0) {
            ((ResultLauncher) this.first).launch(((Action) this.second).invoke());
        } else if (this.kind == 3) {
            ((StateHolder) this.first).setValue(this.second);
        } else if (this.kind == 4) {
            MailboxKt.copyToClipboard((Context) this.first, "Setup guide", (String) this.second);
        }
        return Unit.INSTANCE;
    }

    /** Kind 1: the sign-in screen's answer goes to the view model (driveFinishSignIn). */
    @Override
    public Object invoke(Object result) {
        ((Function2) this.first).invoke(result, this.second);
        return Unit.INSTANCE;
    }

    /** The realtime row's title and its switch. */
    static final class RealtimeRow implements Function3 {
        final boolean realtime;
        final Typography typography;

        RealtimeRow(boolean realtime, Typography typography) {
            this.realtime = realtime;
            this.typography = typography;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            bw0 composer = (bw0) composerArg;
            TextKt.Text("Realtime", null, ColorTokens.headline, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0, 131064);
            Material.toggle(composer, realtime, null, null, true);
            return Unit.INSTANCE;
        }
    }

    /** The row of Drive actions once connected: Sync now, Restore, Disconnect. */
    static final class Buttons implements Function3 {
        final Function1 onSyncNow;
        final Function1 onRestore;
        final Function1 onDisconnect;
        final Action done;
        final boolean busy;

        Buttons(Function1 onSyncNow, Function1 onRestore, Function1 onDisconnect, Action done, boolean busy) {
            this.onSyncNow = onSyncNow;
            this.onRestore = onRestore;
            this.onDisconnect = onDisconnect;
            this.done = done;
            this.busy = busy;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            bw0 composer = (bw0) composerArg;
            // Each button wraps its own action with the same done, and all three are disabled
            // while busy is true.
            Material.button(composer, Material.TEXT, new Call(onSyncNow, done), null, !busy, ComposableLambdas.composable(-1507734337, new ActionContent(27), composer));
            Material.button(composer, Material.TEXT, new Call(onRestore, done), null, !busy, ComposableLambdas.composable(-1507734338, new ActionBarContent(0), composer));
            Material.button(composer, Material.TEXT, new Call(onDisconnect, done), null, !busy, ComposableLambdas.composable(-1507734339, new ActionBarContent(1), composer));
            return Unit.INSTANCE;
        }
    }

    /** A button's click: the view model's Drive action with what to run when it is done. */
    static final class Call implements Action {
        final Function1 action;
        final Action done;

        Call(Function1 action, Action done) {
            this.action = action;
            this.done = done;
        }

        @Override
        public Object invoke() {
            // Returns whatever the Drive action returns when given done.
            return action.invoke(done);
        }
    }
}
