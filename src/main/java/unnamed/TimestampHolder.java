/*
 * Wraps one long value, fixed at construction and never changed.
 */
package unnamed;

public final class TimestampHolder {
    public final long value;

    public TimestampHolder(long j) {
        this.value = j;
    }
}
