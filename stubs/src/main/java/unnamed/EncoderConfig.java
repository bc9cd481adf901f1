package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): toString and message pieces; the descriptor-building members of the telemetry encoders are left out. */
public final class EncoderConfig {
    private EncoderConfig() {
    }

    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    /** label1 + first + label2 + second, the numbers passed first (e.g. "index: 5, size: 3"). */
    public static String formatPair(int first, int second, String label1, String label2) {
        return IdBuilder.concat(label1, first, label2, second);
    }
}
