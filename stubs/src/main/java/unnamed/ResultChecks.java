package unnamed;

/** Stands in for kotlin.jvm.internal.Intrinsics / kotlin.ResultKt (renamed ResultChecks); see ActionModeUtils. */
public final class ResultChecks extends ActionModeUtils {
    private ResultChecks() {
    }
}
