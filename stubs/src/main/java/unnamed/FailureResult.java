package unnamed;

/** Stands in for kotlin.Result.Failure (renamed FailureResult); the same failed result as xh2. */
public final class FailureResult extends xh2 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
