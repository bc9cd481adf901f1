package unnamed;

/** Stands in for kotlin.coroutines.Continuation (renamed Continuation2); the same type as g70. */
public interface Continuation2 extends g70 {
}
