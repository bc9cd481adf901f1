/*
 * Renders one of two views, chosen by whether the state names a selected thread, and wires every
 * button, field and tap to the caller's callbacks through Act, whose kind decides what a call
 * does. Typed text, and the id of the bubble whose actions are showing, live in remembered state
 * created by field, so they survive recomposition. The composer matches remembered values by
 * position, so the field calls in each view must keep their order. Rows of threads and messages
 * are keyed by id, so each row keeps its state when the lists change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Messaging workspace of the main screen (Mailbox.kt). With no chat open: start a chat with a
 * network address (onStartChat(address, name), ChatActionHandler kind 0), notes to self, a new
 * group (onCreateGroup(name, members)), and the chats, newest first, each opening its thread
 * (onOpenChat). With a chat open: its title (the people of a group), "typing…" while the peer
 * types, the messages as bubbles (MessageBubble); tapping a bubble offers reply, delete for me and,
 * for one's own messages, delete for everyone (onDelete(id, forEveryone)). The composer is the
 * first commit's chat input (AutoReplyContent kind 0): its attach button opens the file picker,
 * each picked file going to onAddAttachment; it sends through onSend(text, onSent) and reports
 * typing (onTyping) as the text changes.
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    public static void render(CalendarAccountData state, Function1 onOpenChat, Action onCloseChat, Action onNotesToSelf, Action onTyping,
            Function1 onReplyTo, Function2 onStartChat, Function2 onSend, Function2 onDelete, Function2 onCreateGroup, Function1 onAddAttachment,
            bw0 composer) {
        // Each branch has its own replace-group key, so state remembered in the chat list is never
        // matched against state remembered in the open thread.
        String openId = state.selectedChatThreadId;
        if (openId != null) {
            composer.startReplaceGroup(-702183390);
            thread(state, openId, onCloseChat, onTyping, onReplyTo, onSend, onDelete, onAddAttachment, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-701942113);
            chats(state, onOpenChat, onNotesToSelf, onStartChat, onCreateGroup, composer);
            composer.endReplaceGroup();
        }
    }

    /**
     * Returns the mutable state remembered at this position. It is created with initial only when
     * the composer reports Empty, which happens on the first composition.
     */
    private static rw1 field(bw0 composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Empty.INSTANCE) {
            value = MutableStateFactory.create(initial);
            composer.updateRememberedValue(value);
        }
        return (rw1) value;
    }

    private static void input(rw1 value, String label, Action onChange, boolean singleLine, bw0 composer) {
        // A kind-7 Act writes each new text into the state and then runs onChange when one is
        // given; every caller here passes null.
        Object setter = new Act(7, value, onChange, null);
        TextFields.outlined((String) value.getValue(), setter, Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, false, null, SlotText.of(label.hashCode(), label),
                null, null, null, null, null, false, null, null, null, singleLine, 0, 0, null, null, composer, 0, 0, 0);
    }

    private static void button(String label, int style, Object onClick, bw0 composer) {
        Material.button(composer, style, onClick, Mods.padding(EmptyModifier.INSTANCE, 0f, 4f, 8f, 4f), true, SlotText.of(label.hashCode(), label));
    }

    /** The chat list with the ways to start one. */
    private static void chats(CalendarAccountData state, Function1 onOpenChat, Action onNotesToSelf, Function2 onStartChat, Function2 onCreateGroup, bw0 composer) {
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        // The three fields are remembered in this fixed order; moving one or inserting another
        // before them would hand stored text to the wrong field.
        rw1 address = field(composer, "");
        rw1 groupName = field(composer, "");
        rw1 members = field(composer, "");
        ScrollState scroll = Remember.scrollState(composer);
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.padding(Mods.verticalScroll(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), scroll), 16f, 12f));
        MailboxKt.text("Chats", null, ColorTokens.headline, typography.titleLarge, composer);
        input(address, "Network address", null, true, composer);
        MailboxKt.beginNode(composer, Layouts.rowPolicy(SpacedArrangement.START, VerticalAlign.CENTER), EmptyModifier.INSTANCE);
        // The Act reads the address when the button is clicked, not when it is composed, so the
        // latest typed text is what gets sent.
        button("Start chat", Material.FILLED, new Act(0, address, onStartChat, null), composer);
        button("Notes to self", Material.OUTLINED, onNotesToSelf, composer);
        composer.endNode();
        MailboxKt.text("New group (3 to 15 people)", Mods.padding(EmptyModifier.INSTANCE, 0f, 12f, 0f, 4f), ColorTokens.headline, typography.titleSmall, composer);
        input(groupName, "Group name", null, true, composer);
        input(members, "Members (addresses, comma separated)", null, false, composer);
        // The group Act carries the name state as its state and the members state as its value,
        // and it splits the members only on click.
        button("Create group", Material.FILLED, new Act(1, groupName, onCreateGroup, members), composer);
        List threads = state.chatThreads;
        if (threads.isEmpty()) {
            composer.startReplaceGroup(-1548303950);
            MailboxKt.text("No chats yet", Mods.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 0f), ColorTokens.muted, typography.bodyMedium, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1548100322);
            for (Object item : threads) {
                MailChatThread thread = (MailChatThread) item;
                // A movable group keyed by thread id lets each row's state follow its thread when
                // the list order changes, instead of staying at a fixed position.
                composer.startMovableGroup(-1548021139, thread.id);
                MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                        Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, new Act(2, null, onOpenChat, thread.id)), 0f, 10f));
                // A group named "Team" with memberCount 4 and unread 2 reads "Team · 4 people
                // (2)". A one-to-one chat shows only the peer name, plus the unread count when it
                // is above zero.
                String title = thread.isGroup() ? thread.peerName + " · " + thread.memberCount + " people" : thread.peerName;
                MailboxKt.text(thread.unread > 0 ? title + " (" + thread.unread + ")" : title, null, ColorTokens.headline, typography.titleMedium, composer);
                if (!thread.lastPreview.isEmpty()) {
                    MailboxKt.text(thread.lastPreview, null, ColorTokens.muted, typography.bodySmall, composer);
                }
                composer.endNode();
                composer.endGroup();
            }
            composer.endReplaceGroup();
        }
        composer.endNode();
    }

    /** The open chat: title, messages, the quoted reply and the composer. */
    private static void thread(CalendarAccountData state, String threadId, Action onCloseChat, Action onTyping, Function1 onReplyTo, Function2 onSend,
            Function2 onDelete, Function1 onAddAttachment, bw0 composer) {
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        rw1 draft = field(composer, "");
        // Holds the id of the message whose action row is open, or null when none is open, so at
        // most one row is open at a time.
        rw1 picked = field(composer, null);
        MailChatThread open = null;
        // The loop does not stop at a match, so with duplicate ids the last one wins. With no
        // match, the title is empty and the thread is treated as one-to-one.
        for (Object item : state.chatThreads) {
            if (((MailChatThread) item).id.equals(threadId)) {
                open = (MailChatThread) item;
            }
        }
        boolean group = open != null && open.isGroup();
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START), Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f));
        MailboxKt.beginNode(composer, Layouts.rowPolicy(SpacedArrangement.START, VerticalAlign.CENTER),
                Mods.padding(Mods.background(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), ColorTokens.barBackground, null), 8f, 6f));
        button("Back", Material.TEXT, onCloseChat, composer);
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START), EmptyModifier.INSTANCE);
        String title = open == null ? "" : group ? open.peerName + " · " + open.memberCount + " people" : open.peerName;
        MailboxKt.text(title, null, ColorTokens.headline, typography.titleMedium, composer);
        if (state.chatPeerTyping) {
            composer.startReplaceGroup(-1393106127);
            MailboxKt.text("typing…", null, ColorTokens.accent, typography.bodySmall, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1392958291);
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endNode();
        ScrollState scroll = Remember.scrollState(composer);
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.padding(Mods.verticalScroll(Mods.weight(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 1f, true), scroll), 12f, 8f));
        MailChatMessage replyTo = null;
        for (Object item : state.chatMessages) {
            MailChatMessage message = (MailChatMessage) item;
            // The reply target is found in the same pass that draws the bubbles. A null
            // chatReplyToId matches nothing, so no quote bar is shown.
            if (message.id.equals(state.chatReplyToId)) {
                replyTo = message;
            }
            composer.startMovableGroup(-1125413250, message.id);
            // Sender names appear only over incoming messages in a group; the Act toggles this
            // message's id in picked.
            bubble(message, group && !message.outgoing, new Act(3, picked, null, message.id), composer);
            if (message.id.equals(picked.getValue())) {
                composer.startReplaceGroup(-1125099384);
                MailboxKt.beginNode(composer, Layouts.rowPolicy(message.outgoing ? SpacedArrangement.END : SpacedArrangement.START, VerticalAlign.CENTER),
                        Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
                button("Reply", Material.TEXT, new Act(4, picked, onReplyTo, message.id), composer);
                button("Delete for me", Material.TEXT, new Act(5, picked, onDelete, message.id), composer);
                // A message still in status "local" gets only the two other actions, even when it
                // is one's own.
                if (message.outgoing && !"local".equals(message.status)) {
                    button("Delete for everyone", Material.TEXT, new Act(6, picked, onDelete, message.id), composer);
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1124652116);
                composer.endReplaceGroup();
            }
            composer.endGroup();
        }
        composer.endNode();
        if (replyTo != null) {
            composer.startReplaceGroup(-1906651283);
            MailboxKt.beginNode(composer, Layouts.rowPolicy(SpacedArrangement.START, VerticalAlign.CENTER),
                    Mods.padding(Mods.background(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), ColorTokens.cardBackground, null), 12f, 4f));
            MailboxKt.text("Replying to: " + replyTo.text, Mods.weight(EmptyModifier.INSTANCE, 1f, true), ColorTokens.muted, typography.bodySmall, composer);
            // Cancel is a kind-4 Act with no state and a null value, so it calls onReplyTo(null)
            // and leaves the picked message alone.
            button("Cancel", Material.TEXT, new Act(4, null, onReplyTo, null), composer);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1906330745);
            composer.endReplaceGroup();
        }
        // When several files are picked at once, each one reaches onAddAttachment separately
        // through the kind-8 Act.
        ResultLauncher picker = ActivityResults.rememberLauncher(new ResultContract(1), new Act(8, null, onAddAttachment, null), composer, 0);
        // The chat input gets the picker for its attach button, the remembered draft text and the
        // reply target found above.
        new AutoReplyContent(picker, (MutableAttachmentFlow) draft, onTyping, onSend, state, replyTo).invoke(composer, 0);
        composer.endNode();
    }

    /** One message: a bubble (MessageBubble) on the sender's side, tappable for its actions. */
    private static void bubble(MailChatMessage message, boolean showSender, Action onTap, bw0 composer) {
        boolean outgoing = message.outgoing;
        // One's own messages use the accent color and align to the end; other messages use the
        // chip color and align to the start.
        long color = outgoing ? ColorTokens.accent : ColorTokens.CHIP_COLOR;
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, outgoing ? HorizontalAlign.END : HorizontalAlign.START),
                Mods.padding(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0f, 3f));
        // In a group the name of who wrote an incoming message stands over its bubble.
        if (showSender && !message.senderName.isEmpty()) {
            composer.startReplaceGroup(-1491711022);
            Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
            MailboxKt.text(message.senderName, null, ColorTokens.muted, typography.captionStyle, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1491650164);
            composer.endReplaceGroup();
        }
        // The bubble can be tapped and is never wider than 300, however long its text.
        Modifier2 modifier = Mods.widthIn(Mods.clickable(EmptyModifier.INSTANCE, true, onTap), 0f, 300f);
        Surfaces.surface(modifier, CornerShapes.rounded(14f), color, 0L, 0f, 0f, null,
                ComposableLambdas.remember(-1491573521, new MessageBubble(false, outgoing, "", message, null, null), composer), composer, 0, 0);
        composer.endNode();
    }

    /** The workspace's callbacks; kind picks the body. */
    static final class Act implements Action, Action1 {
        /**
         * What each field means depends on kind: state is the remembered value the Act reads or
         * clears, target is the callback it forwards to, and value is a fixed argument or, for
         * group creation, the members state.
         */
        final int kind;
        final rw1 state;
        final Object target;
        final Object value;

        Act(int kind, rw1 state, Object target, Object value) {
            this.kind = kind;
            this.state = state;
            this.target = target;
            this.value = value;
        }

        @Override
        public Object invoke() {
            switch (this.kind) {
                case 0: {
                    // Start a chat with the typed address.
                    String address = ((String) this.state.getValue()).trim();
                    // The address is trimmed and ignored when empty. The field is cleared only
                    // after the callback has been given the address and an empty name.
                    if (!address.isEmpty() && this.target != null) {
                        ((Function2) this.target).invoke(address, "");
                        this.state.setValue("");
                    }
                    break;
                }
                case 1: {
                    // Create a group from its name and the comma-separated members.
                    List<String> list = new ArrayList<>();
                    // Members are split on any run of commas, semicolons or whitespace, and empty
                    // pieces are dropped, so "a@x, b@y;;c" gives a@x, b@y and c. A leading
                    // separator yields an empty first piece, which the check removes.
                    for (String part : ((String) ((rw1) this.value).getValue()).split("[,;\\s]+")) {
                        if (!part.trim().isEmpty()) {
                            list.add(part.trim());
                        }
                    }
                    if (this.target != null) {
                        ((Function2) this.target).invoke(((String) this.state.getValue()).trim(), list);
                    }
                    break;
                }
                case 2:
                    if (this.target != null) {
                        ((Function1) this.target).invoke(this.value);
                    }
                    break;
                // If picked holds m1, tapping m1 again sets it to null, and tapping m2 sets it to
                // m2.
                case 3:
                    // A tap on a bubble shows its actions, a second tap hides them.
                    this.state.setValue(this.value.equals(this.state.getValue()) ? null : this.value);
                    break;
                case 4:
                    // State is null for the quote bar's Cancel, which has no action row to close.
                    if (this.state != null) {
                        this.state.setValue(null);
                    }
                    if (this.target != null) {
                        ((Function1) this.target).invoke(this.value);
                    }
                    break;
                case 5:
                case 6:
                    // The action row is closed before the delete is sent; kind 6 passes true for
                    // delete for everyone, and kind 5 passes false.
                    this.state.setValue(null);
                    if (this.target != null) {
                        ((Function2) this.target).invoke(this.value, Boolean.valueOf(this.kind == 6));
                    }
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }

        /** A field's new text (kind 7), or the files picked for the chat (kind 8), each handed to the target. */
        @Override
        public Object invoke(Object text) {
            // Kind 8 receives the list of picked items and forwards each one separately; every
            // other kind treats the argument as new field text.
            if (this.kind == 8) {
                for (Object uri : (List) text) {
                    ((Function1) this.target).invoke(uri);
                }
                return Unit.INSTANCE;
            }
            this.state.setValue(text);
            // The text is stored before the target runs, so a target that reads the state sees the
            // new text.
            if (this.target != null) {
                ((Action) this.target).invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
