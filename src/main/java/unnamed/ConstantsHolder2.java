/*
 * Holds one shared SchedulerFactory built with 0, and a helper that always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final SchedulerFactory EMPTY = new SchedulerFactory(0);

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
