/*
 * Wraps a font so that keys compare by that font alone; the text form always shows a null loader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final FontResource font;

    public FontKey(FontResource fontResource) {
        this.font = fontResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey) || !Intrinsics.areEqual(this.font, ((FontKey) obj).font)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which uses only font; a null font makes this throw NullPointerException.
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
