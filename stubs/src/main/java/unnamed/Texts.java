package unnamed;

/** Stand-in for Jetpack Compose's Text under the alias Texts (hands on to the canonical stand-in). */
public final class Texts {
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, bw0 c, int changed, int changed1, int mask) {
        TextKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, mask);
    }

    private Texts() {
    }
}
