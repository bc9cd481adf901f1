package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a toString ending; the descriptor-building members of the telemetry encoders are left out. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String appendAndFinish(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }
}
