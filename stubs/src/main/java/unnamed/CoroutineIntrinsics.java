package unnamed;

/** Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt, read as a static field. */
public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineIntrinsics() {
    }
}
