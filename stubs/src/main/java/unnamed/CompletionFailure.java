package unnamed;

/** Stands in for kotlinx.coroutines.CompletedExceptionally (renamed CompletionFailure): a completion with its cause. */
public class CompletionFailure extends kotlinx.coroutines.CompletedExceptionally {
    public CompletionFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
