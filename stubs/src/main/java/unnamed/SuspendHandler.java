package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/** Stand-in for Kotlin's AbstractCoroutineContextElement (a coroutine context element under a key) under the renamed name SuspendHandler; the served class does the work. */
public abstract class SuspendHandler extends AbstractCoroutineContextElement {
    public SuspendHandler(ContextKey key) {
        super(key);
    }
}
