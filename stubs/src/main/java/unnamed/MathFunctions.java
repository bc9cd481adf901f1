package unnamed;

/** Stands in for the owner class named by the max(Int, Int) function reference (kotlin.math's MathKt). */
public final class MathFunctions {
    private MathFunctions() {
    }
}
