/*
 * Immutable text field state holding text, a packed selection range and an optional packed
 * composition range. The main constructor coerces both ranges to the text length through
 * RangeUtils.coerce. The other constructor and copy choose defaults through bit masks. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValue {
    public final PackedRange composition;
    public final long selection;
    public final TextValue text;

    public TextFieldValue(long j, String text, int i) {
        // Bit 0 of i replaces the text with the empty string, and bit 1 replaces the selection
        // with PackedRange.ZERO. Composition is always null, so i=3 gives empty text with the zero
        // selection.
        this(new TextValue((i & 1) != 0 ? "" : text), (i & 2) != 0 ? PackedRange.ZERO : j, null);
    }

    public static TextFieldValue copy(TextFieldValue textFieldValue, TextValue textValue, long j, int i) {
        if ((i & 1) != 0) {
            textValue = textFieldValue.text;
        }
        TextValue text = textValue;
        long j2 = (i & 2) != 0 ? textFieldValue.selection : j;
        // No composition can be passed in: bit 2 keeps the existing one, and when the bit is clear
        // the composition drops to null.
        PackedRange range = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(text, j2, range);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return PackedRange.equalsPacked(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int seed = PackedRange.SEED;
        int hash = EncoderConfig2.hash(this.selection, hashCode, 31);
        PackedRange range = this.composition;
        return hash + (range != null ? Long.hashCode(range.packed) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + PackedRange.toDisplayString(this.selection) + ", composition=" + this.composition + ')';
    }

    public TextFieldValue(TextValue textValue, long j, PackedRange range) {
        int length = textValue.value.length();
        TextValue annotatedString = textValue;
        this.text = annotatedString;
        this.selection = RangeUtils.coerce(length, j);
        this.composition = range != null ? new PackedRange(RangeUtils.coerce(textValue.value.length(), range.packed)) : null;
    }
}
