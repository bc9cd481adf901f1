package unnamed;

/**
 * Stands in for the continuation frame of a decompiled suspend function (kotlin ContinuationImpl) whose
 * resume step is spelled resumeWith(result) and returns the function's result: it re-enters the function.
 */
public abstract class Continuation3 {
    public final Object completion;

    public Continuation3(Object completion) {
        this.completion = completion;
    }

    public abstract Object resumeWith(Object result);
}
