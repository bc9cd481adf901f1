package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under the name the renamed code uses
 * (RuntimeChecks): areEqual and throwOnFailure, as ActionModeUtils gives them.
 */
public final class RuntimeChecks extends ActionModeUtils {
    private RuntimeChecks() {
    }
}
