package unnamed;

/** Stands in for kotlin.jvm.internal.Intrinsics / kotlin.ResultKt (renamed ObjectsUtil); see ActionModeUtils. */
public final class ObjectsUtil extends ActionModeUtils {
    private ObjectsUtil() {
    }
}
