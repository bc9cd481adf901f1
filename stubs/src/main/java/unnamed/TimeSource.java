package unnamed;

/**
 * Stands in for the transport runtime's Clock (renamed TimeSource), a multi-kind class: the
 * scheduler config builds one with kind 17 and hands it on; nothing reads the time from it yet.
 */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
