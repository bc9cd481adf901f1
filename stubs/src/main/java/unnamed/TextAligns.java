package unnamed;

/** Stand-in for Jetpack Compose's TextAlign values under the alias TextAligns (TextKt reads TextAlignValue.value). */
public final class TextAligns {
    /**
     * Justify (4) has no constant here, unlike Compose's TextAlign.
     */
    public static final TextAlignValue left = new TextAlignValue(1);
    public static final TextAlignValue right = new TextAlignValue(2);
    public static final TextAlignValue center = new TextAlignValue(3);
    public static final TextAlignValue start = new TextAlignValue(5);
    public static final TextAlignValue end = new TextAlignValue(6);

    private TextAligns() {
    }
}
