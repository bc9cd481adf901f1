package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext (renamed ExecutionContext). */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
