/*
 * Click action for the create-mailbox button. invoke reads the six form states at the moment of
 * the click and hands a createMailbox task to EntryActionTask.start together with the error state,
 * which receives any failure.
 */
package unnamed;

import kotlin.Unit;

/**
 * "Create mailbox": once the words are marked saved, creates the mailbox from the six words, the
 * chosen name (the address's local part), the display name and the premium code if one was given.
 * A failure goes to the error line.
 */
public final class RestoreAction implements Action {
    public final MailboxViewModel viewModel;
    public final MutableValue localPart;
    public final MutableValue saved;
    public final MutableValue error;
    public final MutableValue words;
    public final MutableValue displayName;
    public final MutableValue premiumCode;

    public RestoreAction(MailboxViewModel viewModel, MutableValue localPart, MutableValue saved, MutableValue error, MutableValue words, MutableValue displayName, MutableValue premiumCode) {
        this.viewModel = viewModel;
        this.localPart = localPart;
        this.saved = saved;
        this.error = error;
        this.words = words;
        this.displayName = displayName;
        this.premiumCode = premiumCode;
    }

    @Override
    public Object invoke() {
        // Nothing happens while saved is false, so clicks do nothing until the words are
        // confirmed. saved must hold a non-null Boolean, or the unboxing throws.
        if (((Boolean) this.saved.getValue()).booleanValue()) {
            // The states are cast to String and passed as they are, with no null or blank check
            // here.
            EntryActionTask.start(this.viewModel, EntryActionTask.createMailbox(this.viewModel, (String) this.words.getValue(), (String) this.localPart.getValue(),
                    (String) this.displayName.getValue(), (String) this.premiumCode.getValue()), this.error, 13);
        }
        return Unit.INSTANCE;
    }
}
