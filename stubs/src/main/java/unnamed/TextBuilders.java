package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a toString ending (last value and closing bracket). */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }
}
