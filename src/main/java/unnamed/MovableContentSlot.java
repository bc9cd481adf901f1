/*
 * Node operation whose single instance takes a content state, a group table and two anchors from
 * cursor slots 0 to 3, and locates the first anchor in that table before the error call.
 */
package unnamed;

public final class MovableContentSlot extends NodeBase {
    public static final MovableContentSlot INSTANCE = new MovableContentSlot(0, 4, 1);

    // Always ends in an error: the state of the movable content cannot be resolved here.
    @Override
    public final void execute(ArrayCursor cursor, BlockStack blockStack, OpsArray opsArray, StringPool strings, Callback callback) {
        SlotAnchor anchor = (SlotAnchor) cursor.getObjectAt(2);
        SlotAnchor anchor2 = (SlotAnchor) cursor.getObjectAt(3);
        GroupTable slotTable = (GroupTable) cursor.getObjectAt(1);
        ContentState contentState = (ContentState) cursor.getObjectAt(0);
        slotTable.locateAnchor(anchor);
        ComposeRuntime.error("Could not resolve state for movable content");
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public MovableContentSlot(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
