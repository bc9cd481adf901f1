package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the owner of a suspend function (renamed SuspendActor): execute(argument,
 * continuation) runs or resumes it; ContinuationImpl resumes it with a null argument.
 */
public interface SuspendActor {
    Object execute(Object argument, Continuation continuation);
}
