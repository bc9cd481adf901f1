/*
 * Masks text for display by turning every UTF-16 character into a bullet, and treats every
 * instance as equal, so any two masks compare and hash alike.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class BulletMaskTransformation implements VisualTransformation {

    @Override
    public final TransformedText filter(TextValue textValue) {
        String s = String.valueOf('\u2022');
        // The mask has exactly one bullet per input char, so the identity offset mapping stays
        // valid: "abc" becomes three bullets and offset 2 maps to offset 2.
        String masked = StringsKt.repeat(s, textValue.text.length());
        TextValue maskedText = new TextValue(masked);
        return new TransformedText(maskedText, OffsetMappings.IDENTITY);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BulletMaskTransformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
