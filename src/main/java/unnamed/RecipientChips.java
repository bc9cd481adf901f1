/*
 * Draws a recipient field's chips followed by its text input. Each address in existing becomes a
 * chip that removes it when tapped. Removal rebuilds the comma-separated value and passes it to
 * onValueChange. Input ending in a separator goes to MailListKt.commitRecipient together with the
 * shared input state. Any other input is kept in input and passed to onInputChange. existing is
 * the current list the caller passes in, and it is never changed here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

/**
 * The chips row of a recipient field: one chip per added address (tapping it removes the
 * address), then the text input. Typing a separator (comma, semicolon, space or new line) after
 * an address adds it (MailListKt.commitRecipient); any other text is kept as the input and passed
 * to onInputChange.
 */
public final class RecipientChips implements Function2 {
    public final List existing;
    public final FocusRequester focusRequester;
    public final Action1 onValueChange;
    public final MutableValue input;
    public final Action1 onInputChange;
    /**
     * Kept with the other arguments, but the chips row never reads it.
     */
    public final List suggestions;

    public RecipientChips(List existing, FocusRequester focusRequester, Action1 onValueChange, MutableValue input, Action1 onInputChange,
            List suggestions) {
        this.existing = existing;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.input = input;
        this.onInputChange = onInputChange;
        this.suggestions = suggestions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextStyle chipStyle = ((Typography) composer.consume(TypographyLocals.local)).labelMedium;
        for (Object entry : this.existing) {
            String address = (String) entry;
            // Each chip gets a movable group keyed by its address, so chips keep their identity
            // when addresses are added or removed ahead of them.
            composer.startMovableGroup(1233542867, address);
            // Builds a pill-shaped background (radius 999) with a click that removes the chip, and
            // applies 8 and 4 as padding outside the click area.
            Modifier chip = Paddings.padding(Clickables.clickable(Backgrounds.background(EmptyModifier.instance, MailColors.selectedBackground,
                    RoundedShapes.rounded(999.0F)), false, null, new Remove(this, address), 15), 8.0F, 4.0F);
            Texts.text(address + "  \u00d7", chip, MailColors.chipText, 0L, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, composer, 0, 0, 131064);
            composer.endGroup();
        }
        // The field has a minimum width of 120 and no upper bound. focusRequester lets the caller
        // move focus into it.
        TextFields.textField((String) this.input.getValue(), new Typed(this), FocusRequester.modifier(SizeModifiers.widthIn(EmptyModifier.instance, 120.0F,
                Float.NaN, 0), this.focusRequester), false, false, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 8);
        return Unit.INSTANCE;
    }

    /** Removes a chip's address. */
    static final class Remove implements Action {
        final RecipientChips owner;
        final String address;

        Remove(RecipientChips owner, String address) {
            this.owner = owner;
            this.address = address;
        }

        @Override
        public Object invoke() {
            // Works on a copy, so existing is never changed. ArrayList.remove(Object) removes only
            // the first matching address.
            ArrayList rest = new ArrayList(this.owner.existing);
            rest.remove(this.address);
            // The limit of -1 means no truncation. For example, removing "b@y" from [a@x, b@y,
            // c@z] sends "a@x, c@z".
            this.owner.onValueChange.invoke(CollectionsKt.joinToString(rest, ", ", "", "", -1, "...", null));
            return Unit.INSTANCE;
        }
    }

    /** Input typed into the field. */
    static final class Typed implements Action1 {
        final RecipientChips owner;

        Typed(RecipientChips owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object value) {
            String text = (String) value;
            RecipientChips owner = this.owner;
            // Empty text gives 0, which is not a separator, so clearing the field is stored and
            // forwarded like any other text.
            char last = text.isEmpty() ? 0 : text.charAt(text.length() - 1);
            if (last == ',' || last == ';' || last == ' ' || last == '\n') {
                MailListKt.commitRecipient(owner.onValueChange, owner.existing, owner.onInputChange, owner.input, text);
            } else {
                owner.input.setValue(text);
                owner.onInputChange.invoke(text);
            }
            return Unit.INSTANCE;
        }
    }
}
