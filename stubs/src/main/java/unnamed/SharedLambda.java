package unnamed;

/**
 * Stands in for a Kotlin shared multi-case lambda class (renamed SharedLambda); callers build it
 * with the case number they need and read nothing else from it.
 */
public final class SharedLambda {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }
}
