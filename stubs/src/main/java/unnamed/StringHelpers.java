package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): toString endings (last value and closing bracket). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static String appendFloatClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }
}
