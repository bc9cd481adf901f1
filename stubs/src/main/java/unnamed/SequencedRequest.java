package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's read-only snapshot (renamed SequencedRequest): its id, the ids it treats
 * as invalid and the observer told about every state read inside it.
 */
public class SequencedRequest {
    public final long id;
    public final SessionRequest invalid;
    public final Function1 readObserver;

    public SequencedRequest(long id, SessionRequest invalid, Function1 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
