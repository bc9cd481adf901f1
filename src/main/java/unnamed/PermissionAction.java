/*
 * The chat input's attach button asks its PermissionRequester to open the file picker with the
 * MIME pattern for any type.
 */
package unnamed;

import kotlin.Unit;

/** The chat input's attach button (kind 0): launches the file picker for any type. */
public final class PermissionAction implements Action {
    public final PermissionRequester requester;
    public final int kind;

    public PermissionAction(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.requester.request("*/*");
        return Unit.INSTANCE;
    }
}
