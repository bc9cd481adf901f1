/*
 * Draws the sender menu's items. Each address gets a label and a Pick action. Picking an address
 * writes it to from, reapplies the signature to body through HtmlSanitizer.sanitizeAndAppend,
 * increments editorVersion and closes the menu. All of these are states the compose screen passes
 * in.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The compose screen's sender menu: one item per address the account can send from, shown with
 * its contact name when it has one. Picking one makes it the sender, re-applies the signature to
 * the body (when signatures are on) so the editor shows it again (its version moves on), and closes
 * the menu.
 */
public final class RecipientSection implements Function2 {
    public final List addresses;
    /**
     * May be null. A missing or blank name shows the address alone.
     */
    public final Map names;
    public final MutableAttachmentFlow from;
    public final MutableAttachmentFlow body;
    public final String signature;
    public final boolean signatureEnabled;
    public final MutableAttachmentFlow editorVersion;
    public final MutableAttachmentFlow open;

    public RecipientSection(List addresses, Map names, MutableAttachmentFlow from, MutableAttachmentFlow body, String signature, boolean signatureEnabled,
            MutableAttachmentFlow editorVersion, MutableAttachmentFlow open) {
        this.addresses = addresses;
        this.names = names;
        this.from = from;
        this.body = body;
        this.signature = signature;
        this.signatureEnabled = signatureEnabled;
        this.editorVersion = editorVersion;
        this.open = open;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object entry : this.addresses) {
            // String.valueOf turns a null entry into "null" instead of throwing.
            String address = String.valueOf(entry);
            Object name = this.names == null ? null : this.names.get(address);
            // For example, name "Ann" and address "ann@x" give "Ann <ann@x>". A name of "  " gives
            // "ann@x".
            String label = name == null || StringsKt.isBlank(name.toString()) ? address : name + " <" + address + ">";
            // Keyed by address, so each item keeps its identity if the list changes order.
            composer.startMovableGroup(-1474102655, address);
            MenuItems.item(new TextLabel(label), new Pick(this, address), null, null, true, null, null, composer, 0, 0);
            composer.endGroup();
        }
        return Unit.INSTANCE;
    }

    static final class Pick implements Action {
        final RecipientSection owner;
        final String address;

        Pick(RecipientSection owner, String address) {
            this.owner = owner;
            this.address = address;
        }

        @Override
        public Object invoke() {
            RecipientSection owner = this.owner;
            owner.from.setValue(this.address);
            // The current body is passed with the signature and the enabled flag, and the result
            // replaces it.
            owner.body.setValue(HtmlSanitizer.sanitizeAndAppend((String) owner.body.getValue(), owner.signature, owner.signatureEnabled));
            // Incrementing the version (3 becomes 4, for example) tells the editor to show the new
            // body. Setting body alone does not do that.
            owner.editorVersion.setValue(ComposeMailKt.readIntState(owner.editorVersion) + 1);
            // The menu closes only after all the state is updated.
            owner.open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
