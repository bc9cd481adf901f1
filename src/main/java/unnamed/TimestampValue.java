/*
 * Immutable holder for one long value under the ValueContract type.
 */
package unnamed;

public final class TimestampValue implements ValueContract {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
