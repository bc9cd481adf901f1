/*
 * Draws one contact suggestion as a single text line.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** A contact suggestion under a recipient field (kind 0): the contact's name, when it has one, and address. */
public final class SuggestionRow implements Function2 {
    public final int kind;
    public final Contact contact;

    public SuggestionRow(int kind, Contact contact) {
        this.kind = kind;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer allows skipping, the row keeps what it drew before.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Contact contact = this.contact;
            // isBlank treats an empty or whitespace-only name as missing, so only the address
            // shows. Otherwise the line reads the name, a space, then the address in angle
            // brackets.
            String text = StringsKt.isBlank(contact.name) ? contact.address : contact.name + " <" + contact.address + ">";
            Texts.text(text, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 241660);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
