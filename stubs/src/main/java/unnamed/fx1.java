package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

/** Stands in for kotlinx.coroutines.sync.Mutex under its obfuscated name: d(continuation) locks, f(owner) unlocks. */
public final class fx1 extends MutexImpl {
    public fx1() {
        super(false);
    }

    /** The continuation is typed Object so that Kotlin callers can pass it explicitly (see kp4). */
    public Object d(Object continuation) {
        return lock(null, (Continuation) continuation);
    }

    public void f(Object owner) {
        unlock(owner);
    }
}
