/*
 * Wraps an ItemStateMap whose entries hold one value or a Bucket of values; equality, hashing and
 * text come from the wrapped map. The static helpers work on such maps directly: removeLast pops
 * from the entry under the null key, and flattenValues gathers every stored value into one Bucket.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
    public final ItemStateMap map;

    public MultiValueMap(ItemStateMap map) {
        this.map = map;
    }

    /**
     * A non-bucket entry is removed and returned, and a missing one gives null. A Bucket loses its
     * last element: if it becomes empty the key is removed, and if one element remains that
     * element replaces the bucket. For example, [a, b] returns b and stores a alone; an empty
     * Bucket throws NoSuchElementException.
     */
    public static final Object removeLast(ItemStateMap items) {
        Object first = items.get(null);
        if (first != null) {
            if (!(first instanceof Bucket)) {
                items.remove(null);
                return first;
            }
            Bucket list = (Bucket) first;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            int i = list.size - 1;
            Object obj = list.get(i);
            list.removeAt(i);
            obj.getClass();
            if (list.isEmpty()) {
                items.remove(null);
            }
            if (list.size == 1) {
                items.put(null, list.first());
            }
            return obj;
        } else {
            return null;
        }
    }

    public static final Bucket flattenValues(ItemStateMap itemStateMap) {
        if (itemStateMap.isEmpty()) {
            Bucket listOf = EmptyBuckets.EMPTY;
            listOf.getClass();
            return listOf;
        }
        Bucket begin = new Bucket();
        Object[] values = itemStateMap.values;
        long[] control = itemStateMap.control;
        // control has one long per group of eight slots, one byte per slot, so slot j of group
        // index is values[index * 8 + j].
        int last = control.length - 2;
        if (last >= 0) {
            int index = 0;
            while (true) {
                long slot = control[index];
                // A word that passes this mask test is skipped whole, without reading its bytes.
                if ((~(slot << 7) & slot & -9187201950435737472L) == -9187201950435737472L) {
                    if (index == last) {
                        break;
                    }
                    index++;
                } else {
                    // Evaluates to 7 when index equals last and 8 before that; a count other than
                    // 8 ends the scan after this word.
                    int bitCount = 8 - ((~(index - last)) >>> 31);
                    long read = slot;
                    for (int j = 0; j < bitCount; j++) {
                        // A byte below 128 marks a filled slot; a Bucket adds all its elements in
                        // order, and any other value is added once.
                        if ((read & 255) < 128) {
                            Object element = values[(index << 3) + j];
                            if (element instanceof Bucket) {
                                begin.addAll((Bucket) element);
                            } else {
                                element.getClass();
                                begin.add(element);
                            }
                        }
                        read >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        return begin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            ItemStateMap other = ((MultiValueMap) obj).map;
            if (this.map.equals(other)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiValueMap(map=");
        sb.append(this.map);
        sb.append(')');
        return sb.toString();
    }
}
