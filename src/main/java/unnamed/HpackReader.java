/*
 * Decodes HPACK header-block pieces from a BufferedSource: prefix integers, length-prefixed
 * strings that may be Huffman-coded, and header names found in the static table or a size-bounded
 * dynamic table. The dynamic table fills headerTable from its end towards index 0, with head,
 * entryCount and tableSize kept in step. insertEntry evicts the oldest entries through
 * evictEntries before storing, and dynamicTable also receives every inserted entry.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    public HeaderEntry[] headerTable;
    // Slot before the newest entry; the table fills from its end towards index 0.
    public int head;
    public int entryCount;
    /**
     * Sum of the live entries' sizes; after each insert it stays within maxTableSize.
     */
    public int tableSize;
    public final BufferedSource source;
    public int maxTableSize = 4096;
    public final ArrayList dynamicTable = new ArrayList<>();

    public HpackReader(Source source) {
        this.source = new BufferedSource(source);
        HeaderEntry[] table = new HeaderEntry[8];
        this.headerTable = table;
        this.head = table.length - 1;
    }

    /**
     * Drops the oldest entries from the array's end until i size units are freed or none remain,
     * shifts the survivors right so they end at the last slot, and returns the count dropped.
     * Example: length 8, entries at 5 to 7 of size 40, i = 50: slots 7 and 6 go, slot 5 moves to
     * 7, and head becomes 6.
     */
    public final int evictEntries(int i) {
        int i2;
        int i3 = 0;
        if (i > 0) {
            int length = this.headerTable.length;
            while (true) {
                length--;
                i2 = this.head;
                if (length < i2 || i <= 0) {
                    break;
                }
                HeaderEntry headerEntry = this.headerTable[length];
                headerEntry.getClass();
                int i4 = headerEntry.size;
                i -= i4;
                this.tableSize -= i4;
                this.entryCount--;
                i3++;
            }
            HeaderEntry[] table = this.headerTable;
            int i5 = i2 + 1;
            System.arraycopy(table, i5, table, i5 + i3, this.entryCount);
            this.head += i3;
        }
        return i3;
    }

    /**
     * i is zero-based; past the static table it counts from head + 1, the newest entry, so only
     * the upper bound needs checking. The error message reports i + 1.
     */
    public final ByteString getHeaderName(int i) throws IOException {
        if (i >= 0 && i <= StaticTable.entries.length - 1) {
            return StaticTable.entries[i].name;
        }
        int length = this.head + 1 + (i - StaticTable.entries.length);
        if (length >= 0) {
            HeaderEntry[] table = this.headerTable;
            if (length < table.length) {
                HeaderEntry headerEntry = table[length];
                headerEntry.getClass();
                return headerEntry.name;
            }
        }
        throw new IOException("Header index too large ".concat(String.valueOf(i + 1)));
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        this.dynamicTable.add(headerEntry);
        int i = headerEntry.size;
        int i2 = this.maxTableSize;
        // An entry bigger than the whole budget empties the table and is not stored.
        if (i > i2) {
            HeaderEntry[] table = this.headerTable;
            Arrays2.fillNull(table, 0, table.length);
            this.head = this.headerTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        evictEntries((this.tableSize + i) - i2);
        int i3 = this.entryCount + 1;
        HeaderEntry[] table = this.headerTable;
        if (i3 > table.length) {
            // Reached only when all slots are full. The old entries fill the upper half of the
            // doubled array and head becomes the old last index; for example, 8 grows to 16 with
            // entries at 8 to 15 and head 7.
            HeaderEntry[] grown = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.head = this.headerTable.length - 1;
            this.headerTable = grown;
        }
        int i4 = this.head;
        this.head = i4 - 1;
        this.headerTable[i4] = headerEntry;
        this.entryCount++;
        this.tableSize += i;
    }

    public final ByteString readString() throws EOFException {
        boolean huffman;
        BufferedSource bufferedSource = this.source;
        byte readByte = bufferedSource.readByte();
        byte[] empty = Util.EMPTY;
        // The top bit flags Huffman coding, and the low seven bits begin the length.
        if ((readByte & 128) == 128) {
            huffman = true;
        } else {
            huffman = false;
        }
        long readInteger = readInteger(readByte & 255, 127);
        if (huffman) {
            Buffer buffer = new Buffer();
            ClippedLayout root = Huffman.root;
            int i = 0;
            ClippedLayout node = root;
            int i2 = 0;
            for (long j = 0; j < readInteger; j++) {
                byte readByte2 = bufferedSource.readByte();
                byte[] empty2 = Util.EMPTY;
                i = (i << 8) | (readByte2 & 255);
                i2 += 8;
                // While eight bits are pending, their top byte picks a child. An inner node
                // consumes all eight bits; a leaf emits its symbol, consumes only its code length
                // and restarts at the root.
                while (i2 >= 8) {
                    ClippedLayout[] children = (ClippedLayout[]) node.children;
                    children.getClass();
                    ClippedLayout child = children[(i >>> (i2 - 8)) & 255];
                    child.getClass();
                    if ((ClippedLayout[]) child.children != null) {
                        node = child;
                        i2 -= 8;
                    } else {
                        buffer.write(child.symbol);
                        i2 -= child.bits;
                        node = root;
                    }
                }
            }
            // Leftover bits are left-aligned; only whole codes that fit are emitted, and the rest
            // is dropped without error.
            while (i2 > 0) {
                ClippedLayout[] children = (ClippedLayout[]) node.children;
                children.getClass();
                ClippedLayout child = children[(i << (8 - i2)) & 255];
                child.getClass();
                int i3 = child.bits;
                if ((ClippedLayout[]) child.children != null || i3 > i2) {
                    break;
                }
                buffer.write(child.symbol);
                i2 -= i3;
                node = root;
            }
            return buffer.readByteString(buffer.size);
        }
        return bufferedSource.readByteString(readInteger);
    }

    /**
     * When the prefix under mask i2 is below the mask, it is the whole value. Otherwise each
     * following byte adds seven bits, low group first, until a byte lacks the top bit. Example:
     * mask 31 and bytes 31, 154, 10 give 31 + 26 = 57, then 57 + (10 << 7) = 1337.
     */
    public final int readInteger(int i, int i2) {
        int i3 = i & i2;
        if (i3 < i2) {
            return i3;
        }
        int i4 = 0;
        while (true) {
            int readByte = this.source.readByte();
            byte[] empty = Util.EMPTY;
            int i5 = readByte & 255;
            if ((readByte & 128) != 0) {
                i2 += (readByte & 127) << i4;
                i4 += 7;
            } else {
                return i2 + (i5 << i4);
            }
        }
    }
}
