/*
 * Appends one value as a new slot at the end of the group an anchor points to, taking the anchor
 * and the value from the cursor's first two objects. A Node value is also pushed onto the
 * tracker's update stack and added to its tracked list. currentGroup and currentEnd are saved,
 * moved to the insertion point for insertGroups, and then restored.
 */
package unnamed;

public final class AppendSlotOp extends NodeBase {
    public static final AppendSlotOp APPEND_OP = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArrayCursor arrayCursor, ApplyTarget applyTarget, SlotEditor slotEditor, RememberTracker rememberTracker, Callback callback) {
        Anchor anchor = (Anchor) arrayCursor.getObjectAt(0);
        Object objectAt = arrayCursor.getObjectAt(1);
        if (objectAt instanceof Node) {
            Node node = (Node) objectAt;
            ((NodeStack) rememberTracker.updateStack).push(node);
            ((NodeList) rememberTracker.trackedNodes).add(node);
        }
        if (slotEditor.insertCount != 0) {
            throw new IllegalStateException("Can only append a slot if not current inserting");
        }
        int i = slotEditor.currentGroup;
        int i2 = slotEditor.currentEnd;
        int indexOf = slotEditor.indexOf(anchor);
        int endOf = slotEditor.endOf(slotEditor.groups, slotEditor.anchorIndex(indexOf + 1));
        slotEditor.currentGroup = endOf;
        slotEditor.currentEnd = endOf;
        slotEditor.insertGroups(1, indexOf);
        // When the saved currentGroup is at or after the insertion point, both saved values shift
        // by one. With endOf 5, a saved currentGroup of 7 becomes 8, while 3 stays 3.
        if (i >= endOf) {
            i++;
            i2++;
        }
        slotEditor.slots[endOf] = objectAt;
        slotEditor.currentGroup = i;
        slotEditor.currentEnd = i2;
    }
}
