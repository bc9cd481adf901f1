/*
 * Inserts a list of items at consecutive positions, reading an IntRef start index from cursor slot
 * 0 and the list from slot 1.
 */
package unnamed;

import java.util.List;

public final class ListItemsInsertOp extends NodeBase {
    public static final ListItemsInsertOp DEFAULT = new ListItemsInsertOp(0, 2, 1);

    public ListItemsInsertOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.NodeBase
    public final void applyChanges(ArrayCursor arrayCursor, Constraints constraints, Measurable measurable, Placeable placeable, Callback callback) {
        int i = ((IntRef) arrayCursor.getObjectAt(0)).element;
        List list = (List) arrayCursor.getObjectAt(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            int i3 = i + i2;
            // Each item is inserted and then placed at the same index; a start of 3 with two items
            // uses 3 and then 4, and an empty list does nothing.
            constraints.insert(i3, obj);
            constraints.place(i3, obj);
        }
    }
}
