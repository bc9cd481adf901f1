/*
 * A value type that pairs an int kind with an animated flag and offers two shared constants.
 * equals and hashCode use both fields. toString matches by equality rather than identity, so new
 * TextMotion(2, false) prints TextMotion.Static.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion ANIMATED;
    public static final TextMotion STATIC;
    public final boolean animated;
    public final int kind;

    static {
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }

    public TextMotion(int i, boolean z) {
        this.kind = i;
        this.animated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextMotion) {
            TextMotion textMotion = (TextMotion) obj;
            return this.kind == textMotion.kind && this.animated == textMotion.animated;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.kind) * 31);
    }

    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        // Any other pair, such as kind 1 with animated false, prints Invalid.
        return equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
