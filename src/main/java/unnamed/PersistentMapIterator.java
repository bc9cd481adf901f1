/*
 * Iterates a persistent hash map's trie through a stack of segments and removes entries through
 * the map's builder. next records the key it returns so remove can delete it. After a removal that
 * leaves entries ahead, insert rebuilds the segment path from the new root to the key at the
 * cursor, so iteration can continue from it. expectedModCount is resynced after each of its own
 * removals, while any other change to the map makes next fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PersistentMapIterator extends AbstractMapIterator {

    public final BackingMap map;
    public int expectedModCount;
    public boolean canRemove;
    public Object lastKey;

    public PersistentMapIterator(BackingMap backingMap, MapSegment[] segments) {
        super(backingMap.root, segments);
        this.map = backingMap;
        this.expectedModCount = backingMap.modCount;
    }

    @Override
    public final Object next() {
        // A modCount different from the one captured at construction or at the last remove means
        // the map changed elsewhere.
        if (this.map.modCount != this.expectedModCount) {
            DispatchHelper.error();
            return null;
        }
        if (!this.hasNext) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        }

        // Reads the key at the active segment before super.next() runs.
        MapSegment seg = this.segments[this.index];
        Object[] keys = seg.keys;
        int pos = seg.position;
        this.lastKey = keys[pos];
        // Allows exactly one remove for the element just returned.
        this.canRemove = true;

        return super.next();
    }

    @Override
    public final void remove() {
        // A second remove without a next in between throws.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        BackingMap map = this.map;
        if (this.hasNext) {
            if (!this.hasNext) {
                ExceptionThrower.throwNoSuchElement();
                return;
            }
            MapSegment seg = this.segments[this.index];
            // Captures the key at the cursor before the removal changes the trie.
            Object key = seg.keys[seg.position];
            Object lastKey = this.lastKey;

            MapBuilders.builderOf(map).remove(lastKey);

            int hash = (key != null) ? key.hashCode() : 0;
            // Walks again from the new root with that key's hash so the segments point at it
            // again; a null key uses hash 0.
            this.insert(hash, map.root, key, 0);
        } else {
            // With no entries ahead there is no position to restore, so only the removal is done.
            Object lastKey = this.lastKey;

            MapBuilders.builderOf(map).remove(lastKey);
        }

        this.lastKey = null;
        this.canRemove = false;
        // Takes the map's new modCount so this iterator's own removal does not trip the check in
        // next.
        this.expectedModCount = map.modCount;
    }

    // Rebuilds the segment path from the given node down to the entry holding the key.
    public final void insert(int hash, TrieNode node, Object entry, int shift) {
        // Each trie level uses 5 hash bits, starting at bit shift * 5. Past 30 bits (level 7 and
        // up) the node's entries are scanned in order instead.
        int key = shift * 5;
        MapSegment[] segments = this.segments;

        if (key > 30) {
            MapSegment seg = segments[shift];
            Object[] entries = node.entries;
            int len = entries.length;
            seg.setEntries(entries, len, 0);

            for (;;) {
                MapSegment cur = segments[shift];
                if (Intrinsics.areEqual(cur.keys[cur.position], entry)) {
                    break;
                }
                // Steps two slots per key-value pair and stops only on a match, so the key must be
                // present in this node.
                segments[shift].position += 2;
            }
            this.index = shift;
        } else {
            int frag = HashUtils.fragment(hash, key);
            int bitPos = 1 << frag;

            // If the bit for this hash fragment marks an inline entry, the segment is set at it
            // and becomes active. Otherwise the segment is set at the child slot and the walk goes
            // one level down.
            if (node.hasEntry(bitPos)) {
                int idx = node.entryOffset(bitPos);
                // Two slots per set bitmap bit, so a bitmap with 3 bits set gives 6.
                int size = Integer.bitCount(node.bitmap) * 2;
                segments[shift].setEntries(node.entries, size, idx);
                this.index = shift;
            } else {
                int idx = node.nodeOffset(bitPos);
                TrieNode child = node.childNode(idx);
                int size = Integer.bitCount(node.bitmap) * 2;
                segments[shift].setEntries(node.entries, size, idx);
                this.insert(hash, child, entry, shift + 1);
            }
        }
    }
}
