package unnamed;

import sun.misc.Unsafe;

/**
 * Stand-in for kotlinx.coroutines' atomic-field support under the alias UnsafeHolder (PriorityHeap
 * reads it as unsafe, ResumeGuard as UNSAFE): the JDK's sun.misc.Unsafe instance, from UnsafeAccess.
 */
public final class UnsafeHolder {
    public static final Unsafe unsafe = UnsafeAccess.UNSAFE;
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }
}
