package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext.Key (renamed ContextKey). */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
