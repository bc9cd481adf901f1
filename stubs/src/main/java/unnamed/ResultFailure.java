package unnamed;

/** Stands in for kotlin.Result.Failure (renamed ResultFailure); the same failed result as xh2. */
public final class ResultFailure extends xh2 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
