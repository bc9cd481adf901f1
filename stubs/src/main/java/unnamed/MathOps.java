package unnamed;

/** Stand-in for Kotlin's kotlin.math functions (MathKt) under the renamed name MathOps: the owner class that MinFunction, a reference to min(Int, Int), names. */
public final class MathOps {
    private MathOps() {
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
