package unnamed;

/** Stand-in for a renamed Kotlin helper façade shared by several areas: generated-hashCode steps. Other members belong to other areas. */
public final class EncoderConfig2 {
    private EncoderConfig2() {
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
