/*
 * Shows the slot's action and alignment in an Android view host with a composable built from the
 * slot, or skips when the composer allows. It then registers UpdateBlock2 so the group can rerun
 * with the same slot and flags.
 */
package unnamed;

public final class PopupDialogContent {
    public static final PopupDialogContent INSTANCE = new PopupDialogContent();

    public final void showContent(ContentSlot slot, Composer composer, int n) {
        composer.startGroup(1565826668);
        // Adds 4 when the slot changed and 2 otherwise.
        int n2 = (composer.changed(slot) ? 4 : 2) | n;
        if (composer.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
            AndroidViewComposables.showAndroidView(
                (Action)slot.action,
                (ContentAlignment)slot.alignment,
                ComposableLambdas.composableLambda(1163527043, new ContentBlock(2, slot), composer),
                composer,
                384
            );
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateBlock2(n, 13, this, slot);
        }
    }
}
