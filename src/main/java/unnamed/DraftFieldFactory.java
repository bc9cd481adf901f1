/*
 * Works out one starting value for the compose screen by kind. Kinds 1 to 4 wrap the value in a
 * new mutable state, while kind 0 returns the plain key.
 */
package unnamed;

import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

/**
 * Initial compose-screen fields from the draft being edited, by kind: 0 the draft key (the draft's
 * id, or a new one), 1 to 3 the to, cc and bcc addresses joined with ", ", 4 whether the cc and bcc
 * fields start shown (the draft has any).
 */
public final class DraftFieldFactory implements Action {
    public final DraftEntry draft;
    public final int kind;

    public DraftFieldFactory(DraftEntry draft, int kind) {
        this.draft = draft;
        this.kind = kind;
    }

    private static String join(List addresses) {
        // A null list gives "", and two addresses a and b become "a, b", with no prefix, suffix or
        // limit.
        return addresses == null ? "" : CollectionsKt.joinToString(addresses, ", ", "", "", -1, "...", null);
    }

    @Override
    public final Object invoke() {
        DraftEntry draft = this.draft;
        switch (this.kind) {
            case 0:
                // A new draft gets "draft_" plus a random UUID, so every call makes a different
                // key.
                return draft != null ? draft.id : "draft_" + UUID.randomUUID();
            case 1:
                return MutableStates.of(draft != null ? join(draft.to) : "");
            case 2:
                return MutableStates.of(draft != null ? join(draft.cc) : "");
            case 3:
                return MutableStates.of(draft != null ? join(draft.bcc) : "");
            default:
                // Any kind other than 0 to 3 ends up here; with no draft the result is false.
                return MutableStates.of(draft != null && (!draft.cc.isEmpty() || !draft.bcc.isEmpty()));
        }
    }
}
