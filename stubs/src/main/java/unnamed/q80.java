package unnamed;

/** Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name. */
public final class q80 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private q80() {
    }
}
