/*
 * invoke writes its own key into the shared scope state, so each chip holds one key and clicking
 * it selects that key. Clicking a chip that is already selected writes the same key again.
 */
package unnamed;

import kotlin.Unit;

/** The event editor's scope chips (kind 1): chooses what an edit of a series changes ("this", "following" or "series"). */
public final class ScopeSelectAction implements Action {
    public final String key;
    public final MutableAttachmentFlow scope;
    public final int kind;

    public ScopeSelectAction(String key, MutableAttachmentFlow scope, int kind) {
        this.key = key;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.scope.setValue(this.key);
        return Unit.INSTANCE;
    }
}
