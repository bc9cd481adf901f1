/*
 * Draws the outbox list inside a full-width column with 8 between its children. invoke either
 * composes or skips. Body draws the header texts and loops over the items. Buttons2 draws one
 * item's buttons, and Pass turns a tap into a callback carrying that item's id. count comes from
 * the caller and is shown as given, separately from how many items the list holds.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The outbox dialog's body: the last delivery error, how many items are queued, then one entry
 * per shown item with its subject and error, and "Retry" (failed items) and "Discard" buttons that
 * hand the item's id to onRetry or onDiscard.
 */
public final class OutboxContent implements Function2 {
    /**
     * Each element is cast to ActivityItem when drawn, so an element of another type fails with
     * ClassCastException.
     */
    public final List items;
    public final Action1 onDiscard;
    public final Action1 onRetry;
    public final int count;
    public final String errorText;

    public OutboxContent(List items, Action1 onDiscard, Action1 onRetry, int count, String errorText) {
        this.items = items;
        this.onDiscard = onDiscard;
        this.onRetry = onRetry;
        this.count = count;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Layouts.column(composer, SizeModifiers.fillMaxWidth(EmptyModifier.instance), new SpacedArrangement(8.0F, (Object) null), UiConstants.start,
                    new Body(this));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final class Body implements Function2 {
        final OutboxContent owner;

        Body(OutboxContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            OutboxContent owner = this.owner;
            Typography typography = (Typography) composer.consume(TypographyLocals.local);
            // A null or whitespace-only error draws nothing, which leaves the queue count as the
            // first line.
            if (owner.errorText != null && !StringsKt.isBlank(owner.errorText)) {
                Texts.text(owner.errorText, null, MailColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131066);
            }
            // Only exactly 1 gets the singular form: 0 shows "0 items queued" and 3 shows "3 items
            // queued".
            Texts.text(owner.count == 1 ? "1 item queued" : NumberText.suffixNumber(owner.count, " items queued"), null, MailColors.secondaryText, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, typography.labelMedium, composer, 0, 0, 131066);
            for (Object entry : owner.items) {
                ActivityItem item = (ActivityItem) entry;
                // The group is keyed by item.id, so each entry's group is tied to its item's id
                // rather than to its place in the list.
                composer.startMovableGroup(-2061263839, item.id);
                Texts.text(item.subject, null, 0L, 0L, FontWeight.medium, 0L, null, 0L, 2, false, 1, 0, typography.bodyMedium, composer, 0, 0, 110526);
                // A blank error draws no error line, so the buttons follow the subject directly.
                if (!StringsKt.isBlank(item.error)) {
                    Texts.text(item.error, null, MailColors.error, 0L, null, 0L, null, 0L, 2, false, 2, 0, typography.bodySmall, composer, 0, 0, 110586);
                }
                Layouts.row(composer, null, Arrangements.start, UiConstants.centerVertically, new Buttons2(owner, item));
                composer.endGroup();
            }
            return Unit.INSTANCE;
        }
    }

    static final class Buttons2 implements Function2 {
        final OutboxContent owner;
        final ActivityItem item;

        Buttons2(OutboxContent owner, ActivityItem item) {
            this.owner = owner;
            this.item = item;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Retry appears only for failed items, while Discard is always drawn, so a queued item
            // can be dropped before it fails.
            if (this.item.failed) {
                Buttons.textButton(new Pass(this.owner.onRetry, this.item.id), null, false, null, null, null, null, new TextLabel("Retry"), composer, 0, 510);
            }
            Buttons.textButton(new Pass(this.owner.onDiscard, this.item.id), null, false, null, null, null, null, new TextLabel("Discard"), composer, 0, 510);
            return Unit.INSTANCE;
        }
    }

    /**
     * Captures the callback and the id when the button is built. Each button therefore reports its
     * own item even though all buttons share the owner's two callbacks.
     */
    static final class Pass implements Action {
        final Action1 callback;
        final String id;

        Pass(Action1 callback, String id) {
            this.callback = callback;
            this.id = id;
        }

        @Override
        public Object invoke() {
            this.callback.invoke(this.id);
            return Unit.INSTANCE;
        }
    }
}
