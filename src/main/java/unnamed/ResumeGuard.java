/*
 * CompletionFailure that carries a volatile int flag. The flag's field offset is looked up once
 * through Unsafe when the class loads and is kept in RESUMED_OFFSET.
 */
package unnamed;

public final class ResumeGuard extends CompletionFailure {
    public static final long RESUMED_OFFSET;
    // accessed only through RESUMED_OFFSET
    private volatile int _resumed$volatile;

    public ResumeGuard(Throwable th, boolean handled) {
        super(th, handled);
    }

    static {
        try {
            RESUMED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ResumeGuard.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            // Any lookup failure is rethrown as is, without wrapping, so class initialization
            // fails with the original throwable.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception passes through without being
     * declared. The RuntimeException return type lets the caller write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
