package unnamed;

/** Stand-in for an ML Kit telemetry options record (as FormatEncoder reads it): the image format. */
public final class FormatOptions {
    public final int format;

    public FormatOptions(int format) {
        this.format = format;
    }
}
