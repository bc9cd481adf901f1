/*
 * Applies one of 30 branches, chosen by kind, to a value and writes the result into a shared
 * MutableAttachmentFlow. Most kinds take a String and store it raw, trimmed, lowercased or
 * filtered, or pass it with a length limit to IdBuilder.setLimited. Kinds 12 and 18 store a
 * Boolean. Kind 27 and the default instead take a SemanticsReceiver and set its content
 * description from the state. Every branch returns Unit.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class InputFilterHandler implements Function1 {

    /**
     * Picks the branch: 0 to 28 have their own cases, and any other value, negatives included,
     * falls to the default.
     */
    public final int kind;
    public final MutableAttachmentFlow state;

    public InputFilterHandler(MutableAttachmentFlow state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableAttachmentFlow state = this.state;
        switch (kind) {
            case 0: {
                // A non-String argument in a String branch throws ClassCastException at this cast.
                String text = (String) o;
                // getClass only forces a NullPointerException for null input before the value is
                // stored; the same check recurs in the other branches.
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 1: {
                String text = (String) o;
                // The limit 80 goes to IdBuilder.setLimited; other kinds use 240, 2000, 4000 or
                // 24000.
                IdBuilder.setLimited(text, text, 80, state);
                return unit;
            }
            case 2: {
                String text = (String) o;
                text.getClass();
                String converted = text.toLowerCase(Locale.ROOT);
                converted.getClass();
                StringBuilder builder = new StringBuilder();
                int length = converted.length();
                for (int i = 0; i < length; i++) {
                    char ch = converted.charAt(i);
                    // Keeps letters and digits, Unicode ones included, plus dot, underscore and
                    // hyphen; everything else, spaces too, is dropped.
                    if (Character.isLetterOrDigit(ch) || ch == '.' || ch == '_' || ch == '-') {
                        builder.append(ch);
                    }
                }
                // Caps the text at 32 chars after filtering, so "John Doe!@x.Y" ends as
                // "johndoex.y", and a 40-char valid id keeps only its first 32 chars.
                state.setValue(StringsKt.take(builder.toString(), 32));
                return unit;
            }
            case 3: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 2000, state);
                return unit;
            }
            case 4: {
                String text = (String) o;
                text.getClass();
                // Trims surrounding whitespace before lowercasing, so "  Ab " is stored as "ab".
                String converted = StringsKt.trim(text).toString().toLowerCase(Locale.ROOT);
                converted.getClass();
                state.setValue(converted);
                return unit;
            }
            case 5: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 6: {
                String text = (String) o;
                text.getClass();
                // Trims only; case is kept.
                state.setValue(StringsKt.trim(text).toString());
                return unit;
            }
            case 7: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 80, state);
                return unit;
            }
            case 8: {
                String text = (String) o;
                text.getClass();
                String converted = text.toLowerCase(Locale.ROOT);
                converted.getClass();
                // Lowercases without filtering, then keeps at most the first 32 chars; shorter
                // text is stored whole.
                state.setValue(StringsKt.take(converted, 32));
                return unit;
            }
            case 9: {
                String text = (String) o;
                text.getClass();
                state.setValue(StringsKt.trim(text).toString());
                return unit;
            }
            case 10: {
                String text = (String) o;
                text.getClass();
                String converted = text.toLowerCase(Locale.ROOT);
                converted.getClass();
                // Lowercases only, without trimming, unlike kind 4.
                state.setValue(converted);
                return unit;
            }
            case 11: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 80, state);
                return unit;
            }
            case 12: {
                Boolean flag = (Boolean) o;
                // Unboxing throws for a null Boolean; the boxed value itself is stored.
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 13: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 240, state);
                return unit;
            }
            case 14: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 4000, state);
                return unit;
            }
            case 15: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 80, state);
                return unit;
            }
            case 16: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 80, state);
                return unit;
            }
            case 17: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 240, state);
                return unit;
            }
            case 18: {
                Boolean flag = (Boolean) o;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 19: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 20: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 21: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 22: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 23: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 24: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 240, state);
                return unit;
            }
            case 25: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 26: {
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 27: {
                // Kind 27 and the default receive a SemanticsReceiver, not a String, and a wrong
                // type throws ClassCastException.
                SemanticsReceiver event = (SemanticsReceiver) o;
                event.getClass();
                // MailListKt.isMessageMenuOpen(state) chooses the label: true gives the reply-all
                // description, false the plain reply one.
                SemanticsSetters.setContentDescription(event, MailListKt.isMessageMenuOpen(state) ? "Reply all text field" : "Reply text field");
                return unit;
            }
            case 28: {
                String text = (String) o;
                IdBuilder.setLimited(text, text, 24000, state);
                return unit;
            }
            default: {
                SemanticsReceiver event = (SemanticsReceiver) o;
                event.getClass();
                // A positive longState value selects "Schedule message"; zero or a negative value
                // gives "Send message".
                SemanticsSetters.setContentDescription(event, MailListKt.longState(state) > 0L ? "Schedule message" : "Send message");
                return unit;
            }
        }
    }
}
