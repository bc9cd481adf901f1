/*
 * One-argument function that ignores both its argument and its kind and always returns null, so
 * every lookup through it finds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The outbox list's message lookup when none is made (SnapshotLoader): kinds 21 and 22 find no
 * message for an id, so the activity item shows its transport placeholder text.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object messageId) {
        return null;
    }
}
