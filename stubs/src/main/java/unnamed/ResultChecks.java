package unnamed;

/** Stands in for kotlin.ResultKt (renamed ResultChecks); see ActionModeUtils. */
public final class ResultChecks extends ActionModeUtils {
    private ResultChecks() {
    }
}
