package unnamed;

/**
 * Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons as the .kt state machines read it
 * (COROUTINE_SUSPENDED; the stdlib enum is internal to Kotlin code). Java files import the stdlib enum.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
