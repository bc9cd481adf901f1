package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for Compose's MutationInterruptedException under its obfuscated name: cancels a superseded mutation. */
public final class yw1 extends CancellationException {
    public yw1(String message) {
        super(message);
    }
}
