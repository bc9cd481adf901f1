package unnamed;

/** Stands in for kotlin.Result.Failure (renamed Failure); the same failed result as xh2. */
public final class Failure extends xh2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
