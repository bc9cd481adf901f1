package unnamed;

/** Stands in for kotlin.time's duration support holder (renamed DurationSupport); marker is only read. */
public final class DurationSupport {
    public static int marker;

    private DurationSupport() {
    }
}
