/*
 * Builds trace records for a slot-table group and each of its ancestors, and searches a group
 * range for a reference owned by a given object. Groups take five ints each in groups. Both chain
 * builders add one TraceCollector record per group, moving outward from the starting group, and
 * return the collector's entries list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class TreeWalker {

    // Walks from the given group up through its parents, recording each one.
    public static final List collectChildren(SlotEditor editor, Integer num, int currentIndex, Integer endIndex) {
        Object anchor = num;
        // An editor that is closed or holds no groups yields EmptyListHolder.INSTANCE.
        if (!editor.closed && editor.size() != 0) {
            GroupCollector collector = new TraceCollector(editor);
            int parent;
            // The parent comes from endIndex when given, else from currentParent, and is looked up
            // in groups only when that is negative.
            if (endIndex != null) {
                parent = endIndex;
            } else {
                parent = editor.currentParent;
                if (parent < 0) {
                    parent = editor.parentOf(editor.groups, currentIndex);
                }
            }
            if (num == null) {
                // Without a caller-supplied anchor, the first record's anchor is slotsSize minus
                // the group's data index, plus the size of any Bucket kept for it in slotOffsets:
                // 40 - 30 + 2 gives 12.
                int slot = editor.slotsSize - editor.dataIndex(editor.groups, editor.toAddress(currentIndex));
                IndexedMap sinkVolume = editor.slotOffsets;
                Bucket bucket;
                int extra;
                if (sinkVolume != null && (bucket = (Bucket) sinkVolume.lookup(currentIndex)) != null) {
                    extra = bucket.size;
                } else {
                    extra = 0;
                }
                num = slot + extra;
                anchor = num;
            }
            int headerBase = editor.toAddress(currentIndex) * 5;
            int[] dataBuffer = editor.groups;
            int key;
            // When the group's address lies past the end of groups, the walk starts at the parent
            // instead and the grandparent becomes the next step.
            if (headerBase < dataBuffer.length) {
                key = editor.keyAt(currentIndex);
            } else {
                int grandParent = parent >= 0 ? editor.parentOf(dataBuffer, parent) : parent;
                key = editor.keyAt(parent);
                currentIndex = parent;
                parent = grandParent;
            }
            while (currentIndex >= 0) {
                int address = editor.toAddress(currentIndex);
                // When bit 0x20000000 of the group's second int is set, its object key is
                // recorded; otherwise ComposerEmpty.VALUE is recorded.
                collector.add(key, (editor.groups[address * 5 + 1] & 0x20000000) != 0 ? editor.objectKey(currentIndex) : ComposerEmpty.VALUE,
                        editor.groupSize(currentIndex), anchor);
                anchor = editor.anchorAt(currentIndex);
                if (parent >= 0) {
                    int grandParent = editor.parentOf(editor.groups, parent);
                    key = editor.keyAt(parent);
                    currentIndex = parent;
                    parent = grandParent;
                    continue;
                }
                // With no parent left, currentIndex turns negative and the loop ends; starting at
                // 7 with parent 3 and grandparent -1 records 7 and then 3.
                currentIndex = parent;
            }
            return (ArrayList) collector.entries;
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Scans sibling groups in [startIndex, endIndex), stepping by the size stored at groups[index
     * * 5 + 3]. It returns the first keyed group with key 206 and object key
     * GroupKeys.referenceKey whose slot 0 holds a ReferenceHolder with a ContextReference owned by
     * stateObject, compared by identity. It returns null when none matches.
     */
    public static final Integer findReferenceIndex(GroupReader reader, CompositionRef stateObject, int startIndex, int endIndex) {
        int[] dataBuffer = reader.groups;
        int index = startIndex;
        while (true) {
            ContextReference reference = null;
            if (index >= endIndex) {
                return null;
            }
            int nextIndex = dataBuffer[index * 5 + 3] + index;
            if (reader.isKeyed(index) && reader.keyAt(index) == 206
                    && Intrinsics.areEqual(reader.objectKeyAt(dataBuffer, index), GroupKeys.referenceKey)) {
                Object slot = reader.slotAt(index, 0);
                ReferenceHolder holder = slot instanceof ReferenceHolder ? (ReferenceHolder) slot : null;
                RememberedValue value = holder != null ? holder.ref : null;
                if (value instanceof ContextReference) {
                    reference = (ContextReference) value;
                }
                if (reference != null && reference.owner == stateObject) {
                    return Integer.valueOf(index);
                }
            }
            // A marked group's children, from the next index to the group's end, are searched
            // recursively, so recursion depth follows nesting depth.
            if (reader.hasMark(index)) {
                index++;
                Integer indexFind = findReferenceIndex(reader, stateObject, index, nextIndex);
                if (indexFind != null) {
                    return Integer.valueOf(indexFind.intValue());
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Walks from index up to the root over a GroupReader: the first record gets firstAnchor, and
     * each parent's record gets the anchor of the child recorded before it.
     */
    public static final ArrayList collectParentChain(GroupReader reader, int index, Integer firstAnchor) {
        Object previousAnchor = firstAnchor;
        GroupCollector collector = new TraceCollector(reader);
        int parentIndex = reader.parentOf(index);
        GroupAnchor anchor = reader.anchorAt(index);
        while (index >= 0) {
            Object objectKey = reader.hasObjectKey(index) ? reader.objectKeyAt(reader.groups, index) : ComposerEmpty.VALUE;
            collector.add(reader.keyAt(index), objectKey, reader.table.sizeOf(index), previousAnchor);
            if (parentIndex >= 0) {
                GroupAnchor parentAnchor = reader.anchorAt(parentIndex);
                int grandParent = reader.parentOf(parentIndex);
                GroupAnchor current = anchor;
                anchor = parentAnchor;
                index = parentIndex;
                parentIndex = grandParent;
                previousAnchor = current;
                continue;
            }
            index = parentIndex;
            previousAnchor = anchor;
        }
        return (ArrayList) collector.entries;
    }
}
