package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx/Kotlin coroutine code (the owner of a suspend function) under its renamed name
 * SuspendingTask: execute(continuation) runs the function's state machine with the continuation that
 * holds its state, as DelegatingContinuation resumes it.
 */
public interface SuspendingTask {
    Object execute(Continuation continuation);
}
