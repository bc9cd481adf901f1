package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a generated hashCode step; the descriptor-building members of the telemetry encoders are left out. */
public final class EncoderBuilder {
    private EncoderBuilder() {
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return EncoderConfig2.hashBoolean(acc, multiplier, value);
    }
}
