package unnamed;

/** Stands in for kotlin.jvm.internal.Intrinsics.areEqual (renamed Equality; same is areEqual); see ActionModeUtils. */
public final class Equality extends ActionModeUtils {
    private Equality() {
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }
}
