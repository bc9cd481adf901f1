package unnamed;

/** Stands in for kotlin.jvm.internal.Intrinsics / kotlin.ResultKt (renamed CoroutineUtils); see ActionModeUtils. */
public final class CoroutineUtils extends ActionModeUtils {
    private CoroutineUtils() {
    }
}
