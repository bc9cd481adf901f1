/*
 * Composes either the contact list or the editor from one editing state: null shows the list, and
 * NEW or a Contact shows the editor. Each button is an instance of this class whose kind says how
 * it changes that state. The editor's fields and its removal confirmation are keyed to the edited
 * contact, so opening another contact starts from that contact's own values. Saving builds a
 * ContactEdit from the eight field states and hands onSaveContact an action that closes the
 * editing state.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Contacts workspace of the main screen (Mailbox.kt), laid out from the first commit's labels
 * (ContactEditorLabels, ActionContent): the search field ("Search name or email"), " Add contact",
 * and the contacts of the UI state that match the search, the saved ones under "Address book" and
 * those only seen in mail under "From your mail". A tapped contact, or Add contact, opens the editor
 * in their place: its fields are ContactEdit's, "Save contact" hands the edit to
 * onSaveContact(edit, onDone) (saveContact, which closes the editor once saved), and for a contact
 * that exists "Email" opens compose to it (onCompose(address)), "Message in Mail Chat" starts a
 * chat (onStartChat(address, name)) and "Remove contact", once confirmed, goes to
 * onDeleteContact(address). Kind picks what an instance does: 0 opens the editor on its value
 * (NEW for a new contact), 1 closes it, 2 saves, 3 asks to remove, 7 chats; the fields, Email and
 * the removal are ChatScreens.Act's.
 */
public final class ContactsWorkspace implements Action {
    /** What the editing state holds while a new contact is being written. */
    static final Object NEW = new Object();

    /**
     * Picks the branch of invoke; see the switch.
     */
    final int kind;
    /**
     * The state an action writes: the editing state for open, close and save, and the confirming
     * flag for ask-to-remove and its cancel; it is null for chat.
     */
    final MutableAttachmentFlow state;
    /**
     * The callback for save (onSaveContact) and for chat (onStartChat); null otherwise.
     */
    final Object target;
    /**
     * Kind 0 holds the value to open (NEW or a Contact), kind 2 the eight field states, and kind 7
     * the contact to chat with.
     */
    final Object value;

    ContactsWorkspace(int kind, MutableAttachmentFlow state, Object target, Object value) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.value = value;
    }

    /**
     * Wraps content as a composable lambda under a fixed key; each call site uses its own key so
     * the composer keeps the slots apart.
     */
    private static Object slot(int key, Object content, bw0 composer) {
        return ComposableLambdas.composable(key, content, composer);
    }

    public static void render(CalendarAccountData state, Function2 onSaveContact, Function1 onDeleteContact, Function1 onCompose,
            Function2 onStartChat, bw0 composer) {
        // Starts null, so the list shows first; it holds NEW or a Contact while the editor is
        // open.
        MutableAttachmentFlow editing = SettingsSections.keyedState(composer, Boolean.TRUE, null);
        // The search text, kept across recompositions; it starts empty, which matches every
        // contact.
        MutableAttachmentFlow search = SettingsSections.keyedState(composer, Boolean.TRUE, "");
        Object open = editing.getValue();
        if (open != null) {
            // The list and editor branches use different group keys, so switching between them
            // replaces the content.
            composer.startReplaceGroup(-1383570931);
            // Back closes the editor, as its Back button does.
            BackHandler.compose(composer, true, new ContactsWorkspace(1, editing, null, null));
            editor(open instanceof Contact ? (Contact) open : null, editing, onSaveContact, onDeleteContact, onCompose, onStartChat, state.busy, composer);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1383570932);
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        ScrollState scroll = Remember.scrollState(composer);
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.padding(Mods.verticalScroll(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), scroll), 16f, 12f));
        TextFields.outlined(search.getValue(), new ChatScreens.Act(7, search, null, null), Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, false, null,
                slot(-1383570933, new ContactEditorLabels(2), composer), null, slot(-1383570934, new ContactEditorLabels(12), composer),
                null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        Material.button(composer, Material.TEXT, new ContactsWorkspace(0, editing, null, NEW), null, true, slot(-1383570935, new ActionContent(8), composer));
        // Trimmed and lowercased once per composition; an empty query matches everything because
        // every string contains the empty string.
        String query = ((String) search.getValue()).trim().toLowerCase(Locale.ROOT);
        // Two passes, saved (1) first and then unsaved (0), so Address book comes before From your
        // mail while each section keeps the contacts' own order.
        for (int saved = 1; saved >= 0; saved--) {
            boolean header = false;
            for (Object item : state.contacts) {
                Contact contact = (Contact) item;
                // A contact shows in a pass only when its saved flag matches the pass and the
                // query appears in its lowercased name or in its address as stored.
                if (contact.saved != (saved == 1) || !(contact.name.toLowerCase(Locale.ROOT).contains(query) || contact.address.contains(query))) {
                    continue;
                }
                // The section header is drawn once, before the section's first match, so a section
                // with no match gets no header.
                if (!header) {
                    header = true;
                    new ActionContent(saved == 1 ? 9 : 10).b(RowScopes.INSTANCE, composer, 1);
                }
                // Rows are keyed by address, so each row keeps its identity as contacts are added,
                // removed or filtered.
                composer.startMovableGroup(-1383570936, contact.address);
                MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                        Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, new ContactsWorkspace(0, editing, null, contact)), 0f, 8f));
                // A contact without a name shows its address as the title.
                MailboxKt.text(contact.name.isEmpty() ? contact.address : contact.name, null, ColorTokens.headline, typography.titleMedium, composer);
                MailboxKt.text(contact.address, null, ColorTokens.muted, typography.bodySmall, composer);
                composer.endNode();
                composer.endGroup();
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The editor of a contact (null: a new one), with its actions above the fields. */
    private static void editor(Contact contact, MutableAttachmentFlow editing, Function2 onSaveContact, Function1 onDeleteContact, Function1 onCompose,
            Function2 onStartChat, boolean busy, bw0 composer) {
        // One state per ContactEdit field, in that order; save reads them by index.
        MutableAttachmentFlow[] fields = new MutableAttachmentFlow[8];
        // A new contact gets nulls here, and the loop below turns them into empty strings.
        String[] initial = contact == null ? new String[8]
                : new String[] {contact.address, contact.name, contact.firstName, contact.lastName, contact.nickname, contact.company, contact.phone, contact.notes};
        for (int i = 0; i < 8; i++) {
            // Keyed on the contact, so the fields reset whenever a different contact, or a new
            // one, is opened.
            fields[i] = SettingsSections.keyedState(composer, contact, initial[i] == null ? "" : initial[i]);
        }
        // Whether the removal dialog is up; it is also keyed on the contact, so it starts closed
        // for each one.
        MutableAttachmentFlow confirming = SettingsSections.keyedState(composer, contact, Boolean.FALSE);
        ScrollState scroll = Remember.scrollState(composer);
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.padding(Mods.verticalScroll(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), scroll), 16f, 12f));
        MailboxKt.beginNode(composer, Layouts.rowPolicy(SpacedArrangement.START, VerticalAlign.CENTER), EmptyModifier.INSTANCE);
        Material.button(composer, Material.TEXT, new ContactsWorkspace(1, editing, null, null), null, true, slot(-1383570937, new ActionContent(16), composer));
        // Save and remove are disabled while busy; Email and chat stay enabled.
        Material.iconButton(composer, new ContactsWorkspace(2, editing, onSaveContact, fields), null, !busy, slot(-1383570938, new ContactEditorLabels(17), composer));
        // Email, chat and remove appear only for a contact that is already stored.
        if (contact != null) {
            Material.iconButton(composer, new ChatScreens.Act(2, null, onCompose, contact.address), null, true, slot(-1383570939, new ContactEditorLabels(15), composer));
            Material.iconButton(composer, new ContactsWorkspace(7, null, onStartChat, contact), null, true, slot(-1383570940, new ContactEditorLabels(16), composer));
            Material.iconButton(composer, new ContactsWorkspace(3, confirming, null, null), null, !busy, slot(-1383570941, new ContactEditorLabels(18), composer));
        }
        composer.endNode();
        // For each field, the ContactEditorLabels kind of its label and of its supporting text,
        // where 0 means none; only the second and last fields carry supporting text.
        int[][] labels = {{3, 0}, {19, 1}, {4, 0}, {5, 0}, {6, 0}, {7, 0}, {8, 0}, {9, 10}};
        for (int i = 0; i < 8; i++) {
            int[] label = labels[i];
            // Slot keys count down from -1383570942 and -1383570952 by field index, so field 7
            // uses -1383570949 and -1383570959, clear of the dialog's keys from -1383570960 on.
            // The fifth argument is true only for the address of a stored contact, and the
            // argument before the trailing zeros is true for every field except the notes.
            TextFields.outlined(fields[i].getValue(), new ChatScreens.Act(7, fields[i], null, null), Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true,
                    i == 0 && contact != null, null, slot(-1383570942 - i, new ContactEditorLabels(label[0]), composer),
                    label[1] == 0 ? null : slot(-1383570952 - i, new ContactEditorLabels(label[1]), composer),
                    null, null, null, null, false, null, null, null, i != 7, 0, 0, null, null, composer, 0, 0, 0);
        }
        composer.endNode();
        // The dialog shows only while a stored contact is being edited and confirming is TRUE.
        if (contact != null && Boolean.TRUE.equals(confirming.getValue())) {
            composer.startReplaceGroup(-1383570960);
            // Kind 1 writes FALSE to a Boolean state, so cancel closes the dialog; the same
            // instance serves as both the dismiss action and the cancel button.
            ContactsWorkspace cancel = new ContactsWorkspace(1, confirming, null, null);
            Material.alertDialog(composer, cancel,
                    (fv0) (c, changed) -> {
                        // Confirming hands the address, the deletion callback and the editing
                        // state to ChatScreens.Act kind 4.
                        Material.button((bw0) c, Material.TEXT, new ChatScreens.Act(4, editing, onDeleteContact, contact.address), null, true,
                                slot(-1383570961, new ActionContent(12), (bw0) c));
                        return Unit.INSTANCE;
                    }, null,
                    (fv0) (c, changed) -> {
                        Material.button((bw0) c, Material.TEXT, cancel, null, true, slot(-1383570962, new ActionContent(13), (bw0) c));
                        return Unit.INSTANCE;
                    },
                    slot(-1383570963, new ContactEditorLabels(13), composer), slot(-1383570964, new ContactEditorLabels(11), composer), null);
            composer.endReplaceGroup();
        } else {
            // An empty group in this branch keeps the composer's group structure alike whether or
            // not the dialog shows.
            composer.startReplaceGroup(-1383570965);
            composer.endReplaceGroup();
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Opening NEW shows an empty editor; opening a Contact shows the editor on it.
                this.state.setValue(this.value);
                break;
            case 1:
                // Closes whatever the state holds: a Boolean (the confirm flag) becomes FALSE, and
                // anything else (the editing state) becomes null, which brings the list back.
                this.state.setValue(this.state.getValue() instanceof Boolean ? Boolean.FALSE : null);
                break;
            case 2: {
                MutableAttachmentFlow[] f = (MutableAttachmentFlow[]) this.value;
                // Field values are read at click time, in ContactEdit's order. The closer passed
                // along is kind 1 on the editing state, so the editor closes when saveContact
                // calls it.
                ContactEdit edit = new ContactEdit((String) f[0].getValue(), (String) f[1].getValue(), (String) f[2].getValue(), (String) f[3].getValue(),
                        (String) f[4].getValue(), (String) f[5].getValue(), (String) f[6].getValue(), (String) f[7].getValue());
                ((Function2) this.target).invoke(edit, new ContactsWorkspace(1, this.state, null, null));
                break;
            }
            case 3:
                // This only raises the confirm dialog; removal waits for its confirm button.
                this.state.setValue(Boolean.TRUE);
                break;
            // Starts a chat with the contact's address and stored name, which may be empty.
            case 7:
                ((Function2) this.target).invoke(((Contact) this.value).address, ((Contact) this.value).name);
                break;
            // Other kinds do nothing here.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
