/*
 * Builds the label content for one of several UI controls. The kind fixed at construction picks
 * the branch, and the branch builds its text from the shared state's current value. It then emits
 * that text through TextKt.Text on the Composer passed as the second argument. Every branch
 * follows the same guard: it emits only when S returns true and otherwise calls V. Every call
 * returns Unit.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LabeledContent implements Function3 {
    /**
     * Selects the branch in invoke. Kinds 0 to 10 each have their own label, and every other
     * value, negatives included, falls to the flash toggle.
     */
    public final int kind;
    /**
     * Read on every invoke. Each kind casts the value differently: String for 0 and 2, Number for
     * 1, Boolean for 3, 9 and the default, and List for 10. A value of the wrong type throws
     * ClassCastException.
     */
    public final MutableAttachmentFlow state;

    public LabeledContent(MutableAttachmentFlow completionState, int i) {
        this.kind = i;
        this.state = completionState;
    }

    /**
     * Arguments arrive untyped as modifier, composer and an Integer flag word. Each branch casts
     * them the same way, so arguments of other types throw ClassCastException.
     */
    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text;
        switch (this.kind) {
            case 0:
                ModifierTransform modifierTransform = (ModifierTransform) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // getClass() only dereferences the modifier, so a null modifier fails with
                // NullPointerException before anything is emitted.
                modifierTransform.getClass();
                // S gets the low flag bit and whether bits 0 and 4 together differ from bit 4
                // alone. Flags 16 give (0, false), flags 17 give (1, true) and flags 0 give (0,
                // true).
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // The label spans two lines: the heading, then the text
                    // CalendarViews.repeatLabel derives from the stored string.
                    text = "Repeats\n".concat(CalendarViews.repeatLabel((String) this.state.getValue()));
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    // When S returns false, nothing is drawn and V is called instead; every other
                    // branch follows the same pattern.
                    composer.V();
                }
                break;
            case 1:
                ModifierTransform modifierTransform2 = (ModifierTransform) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                modifierTransform2.getClass();
                if (composer2.S(flags2 & 1, (flags2 & 17) != 16)) {
                    // The stored value may be any Number; intValue narrows it before formatting,
                    // so a fractional part is dropped.
                    text = "Reminder\n".concat(CalendarViews.reminderLabel(((Number) this.state.getValue()).intValue()));
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.V();
                }
                break;
            case 2:
                ModifierTransform modifierTransform3 = (ModifierTransform) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                modifierTransform3.getClass();
                if (composer3.S(flags3 & 1, (flags3 & 17) != 16)) {
                    String zoneId = (String) this.state.getValue();
                    zoneId.getClass();
                    // Underscores become spaces for display, so a stored "America/New_York" shows
                    // as "America/New York". A null value has already failed at getClass above.
                    text = "Time zone\n".concat(zoneId.replace('_', ' '));
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                } else {
                    composer3.V();
                }
                break;
            case 3:
                ModifierTransform modifierTransform4 = (ModifierTransform) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                modifierTransform4.getClass();
                if (composer4.S(flags4 & 1, (flags4 & 17) != 16)) {
                    // The Boolean value chooses between the two action labels.
                    text = ((Boolean) this.state.getValue()).booleanValue() ? "Working…" : "Claim alias";
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.V();
                }
                break;
            case 4:
                ModifierTransform modifierTransform5 = (ModifierTransform) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                modifierTransform5.getClass();
                if (composer5.S(flags5 & 1, (flags5 & 17) != 16)) {
                    // Cases 4 and 5 use the same MailboxKt.isLinkFlow test on the state, so both
                    // labels switch together.
                    text = MailboxKt.isLinkFlow(this.state) ? "Link and sign in" : "Sign in to hosted email";
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    break;
                } else {
                    composer5.V();
                }
                break;
            case 5:
                ModifierTransform modifierTransform6 = (ModifierTransform) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                modifierTransform6.getClass();
                if (composer6.S(flags6 & 1, (flags6 & 17) != 16)) {
                    text = MailboxKt.isLinkFlow(this.state) ? "I'm on a new device without a link" : "I already use this mailbox on another device";
                    // Unlike most branches, this one passes Palette.labelColor as the third
                    // argument, along with a different final mask.
                    TextKt.Text(text, null, Palette.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                    break;
                } else {
                    composer6.V();
                }
                break;
            case 6:
                ModifierTransform modifierTransform7 = (ModifierTransform) obj;
                Composer composer7 = (Composer) obj2;
                int flags7 = (Integer) obj3;
                modifierTransform7.getClass();
                if (composer7.S(flags7 & 1, (flags7 & 17) != 16)) {
                    // Any nonzero mailbox count, a negative one included, selects the create
                    // label.
                    text = MailboxKt.mailboxCount(this.state) != 0 ? "Create a new mailbox" : "I already have a mailbox";
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    composer7.V();
                }
                break;
            case 7:
                ModifierTransform modifierTransform8 = (ModifierTransform) obj;
                Composer composer8 = (Composer) obj2;
                int flags8 = (Integer) obj3;
                modifierTransform8.getClass();
                if (composer8.S(flags8 & 1, (flags8 & 17) != 16)) {
                    long startTime = MailboxKt.startTime(this.state);
                    // Date takes the long as epoch milliseconds. DateFormat style 2 is the medium
                    // date style in the default locale, so the shown text varies with the device
                    // locale. A new formatter is made on each call.
                    String startDate = DateFormat.getDateInstance(2).format(new Date(startTime));
                    startDate.getClass();
                    text = "Starts: ".concat(startDate);
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    composer8.V();
                }
                break;
            case 8:
                ModifierTransform modifierTransform9 = (ModifierTransform) obj;
                Composer composer9 = (Composer) obj2;
                int flags9 = (Integer) obj3;
                modifierTransform9.getClass();
                if (composer9.S(flags9 & 1, (flags9 & 17) != 16)) {
                    long endTime = MailboxKt.endTime(this.state);
                    // Uses the same formatting as case 7, applied to MailboxKt.endTime.
                    String endDate = DateFormat.getDateInstance(2).format(new Date(endTime));
                    endDate.getClass();
                    text = "Ends: ".concat(endDate);
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                    break;
                } else {
                    composer9.V();
                }
                break;
            case 9:
                ModifierTransform modifierTransform10 = (ModifierTransform) obj;
                Composer composer10 = (Composer) obj2;
                int flags10 = (Integer) obj3;
                modifierTransform10.getClass();
                if (composer10.S(flags10 & 1, (flags10 & 17) != 16)) {
                    text = ((Boolean) this.state.getValue()).booleanValue() ? "Less" : "Cc/Bcc";
                    // The style comes from a TextStyles read through j with LocalTextStyles.local.
                    // Its label style is passed to Text together with Palette.labelColor.
                    TextStyles textStyles = (TextStyles) composer10.j(LocalTextStyles.local);
                    TextKt.Text(text, null, Palette.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyles.label, composer10, 0, 0, 131066);
                    break;
                } else {
                    composer10.V();
                }
                break;
            case 10:
                ModifierTransform modifierTransform11 = (ModifierTransform) obj;
                Composer composer11 = (Composer) obj2;
                int flags11 = (Integer) obj3;
                modifierTransform11.getClass();
                if (composer11.S(flags11 & 1, (flags11 & 17) != 16)) {
                    // Emits the icon, then a 6.0f gap from Spacing.gap, then the text, so the
                    // three appear in that order.
                    IconKt.Icon(AttachIcon.get(), null, null, 0L, composer11, 48, 12);
                    SpacerKt.Spacer(composer11, Spacing.gap(ModifierCompanion.INSTANCE, 6.0f));
                    // An empty list shows "Attach"; otherwise the count is shown, so three items
                    // give "3". The state is read twice, once for emptiness and once for size.
                    text = ((List) this.state.getValue()).isEmpty() ? "Attach" : String.valueOf(((List) this.state.getValue()).size());
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    break;
                } else {
                    composer11.V();
                }
                break;
            default:
                // Like cases 3 and 9, this branch lets the Boolean pick one of two labels, here
                // for the flash toggle.
                ModifierTransform modifierTransform12 = (ModifierTransform) obj;
                Composer composer12 = (Composer) obj2;
                int flags12 = (Integer) obj3;
                modifierTransform12.getClass();
                if (composer12.S(flags12 & 1, (flags12 & 17) != 16)) {
                    text = ((Boolean) this.state.getValue()).booleanValue() ? "Flash off" : "Flash on";
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    break;
                } else {
                    composer12.V();
                }
                break;
        }
        // Every branch breaks to this point, so invoke always returns Unit whether or not anything
        // was emitted.
        return Unit.INSTANCE;
    }
}
