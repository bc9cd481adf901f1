package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for Compose's MutatorMutex under its obfuscated name: a holds the current ax1 mutator, b the lock. */
public final class dx1 {
    public final AtomicReference a = new AtomicReference();
    public final fx1 b = new fx1();
}
