package unnamed;

/**
 * Stands in for an R8-merged class under the name the renamed code uses: kotlinx.coroutines' JobNode
 * base (the completion handlers extending it, such as ResumeWithUnit, override onCancelling and
 * invoke).
 */
public abstract class ErrorReporter {
    public abstract boolean onCancelling();

    public abstract void invoke(Throwable cause);
}
