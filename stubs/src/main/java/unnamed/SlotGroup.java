package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for one group of Jetpack Compose's slot table: key, remembered slots, child groups,
 * the restart scope of a restart group and the node of a node group.
 */
final class SlotGroup {
    final int key;
    final Object dataKey;
    SlotGroup parent;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<SlotGroup> children = new ArrayList<>();
    hf2 scope;
    boolean isNode;
    LayoutNode node;

    SlotGroup(int key, Object dataKey, SlotGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.parent = parent;
    }

    /** Collects the nearest node groups below this group, in order, as the children of a node. */
    void collectNodes(ArrayList<LayoutNode> out) {
        for (SlotGroup child : children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                child.collectNodes(out);
            }
        }
    }
}
