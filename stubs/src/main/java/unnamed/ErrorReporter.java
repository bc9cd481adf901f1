package unnamed;

/**
 * Stands in for an R8-merged class under the name the renamed code uses: kotlinx.coroutines' JobNode
 * base (the completion handlers extending it, such as ResumeWithUnit, override onCancelling and
 * invoke), and the static throw helpers R8 outlined from call sites (report = Kotlin's
 * error(message), illegalArgument = require's failure). Callers follow a helper call with an
 * unreachable return or throw.
 */
public abstract class ErrorReporter {
    public abstract boolean onCancelling();

    public abstract void invoke(Throwable cause);

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
