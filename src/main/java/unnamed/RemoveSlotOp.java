/*
 * Removes the last N slots of the current parent group, where N is the cursor's first int. Each
 * slot in that range is released first: a Node is forgotten by the tracker and a ScopeUpdate is
 * disposed. The slots are then removed, and currentGroup moves back by N if it was at or past the
 * group's start.
 */
package unnamed;

public final class RemoveSlotOp extends NodeBase {
    public static final RemoveSlotOp REMOVE_OP = new RemoveSlotOp(1, 0, 2);

    public RemoveSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArrayCursor arrayCursor, ApplyTarget applyTarget, SlotEditor slotEditor, RememberTracker rememberTracker, Callback callback) {
        int intAt = arrayCursor.getIntAt(0);
        int i = slotEditor.currentParent;
        int startOf = slotEditor.startOf(slotEditor.groups, slotEditor.anchorIndex(i));
        int endOf = slotEditor.endOf(slotEditor.groups, slotEditor.anchorIndex(i + 1));
        // Example: with slots from 10 up to 20 (exclusive) and N = 3, max is 17, so slots 17, 18
        // and 19 are released. Taking the max with startOf keeps an oversized N inside the group.
        int max = Math.max(startOf, endOf - intAt);
        while (max < endOf) {
            Object obj = slotEditor.slots[slotEditor.dataIndex(max)];
            if (obj instanceof Node) {
                rememberTracker.forget((Node) obj);
            } else if (obj instanceof ScopeUpdate) {
                ((ScopeUpdate) obj).dispose();
            }
            max++;
        }
        // A zero or negative N releases nothing, because max starts at or past endOf, and then the
        // check fails here.
        if (intAt <= 0) {
            throw new IllegalStateException("Check failed");
        }
        int i2 = slotEditor.currentParent;
        int startOf2 = slotEditor.startOf(slotEditor.groups, slotEditor.anchorIndex(i2));
        int endOf2 = slotEditor.endOf(slotEditor.groups, slotEditor.anchorIndex(i2 + 1)) - intAt;
        if (endOf2 < startOf2) {
            throw new IllegalStateException("Check failed");
        }
        slotEditor.removeGroups(endOf2, intAt, i2);
        int i3 = slotEditor.currentGroup;
        if (i3 >= startOf2) {
            slotEditor.currentGroup = i3 - intAt;
        }
    }
}
