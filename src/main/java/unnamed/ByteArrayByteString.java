/*
 * Backs a ByteString with one byte array, so every read is a direct index, the tree depth is 0 and
 * it always reports itself balanced. Hashing, UTF-8 checks, substrings, decoding and output all
 * add getOffset(), which returns 0 here, and cover size() bytes from there.
 */
package unnamed;

import java.nio.charset.Charset;

public class ByteArrayByteString extends ByteString {
    /**
     * The backing array. size() is its full length.
     */
    public final byte[] bytes;

    public ByteArrayByteString(final byte[] bytes) {
        super();
        // Fails with a NullPointerException on a null array, before the field is set.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(final int n) {
        return this.bytes[n];
    }

    @Override
    public byte internalByteAt(final int n) {
        return this.bytes[n];
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString) || this.size() != ((ByteString)o).size()) {
            return false;
        }
        if (this.size() == 0) {
            return true;
        }
        if (!(o instanceof ByteArrayByteString)) {
            return o.equals(this);
        }
        final ByteArrayByteString other = (ByteArrayByteString)o;
        final int hash = this.hash;
        final int otherHash = other.hash;
        // A cached hash of 0 means not yet computed, so the shortcut applies only when both hashes
        // are known and differ.
        if (hash != 0 && otherHash != 0 && hash != otherHash) {
            return false;
        }
        return this.equalsRange(other, 0, this.size());
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public void copyToInternal(final int n, final int n2, final int n3, final byte[] array) {
        System.arraycopy(this.bytes, n, array, n2, n3);
    }

    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    @Override
    public final int partialHash(int n, final int i, final int n2) {
        final int start = this.getOffset() + i;
        final Charset charset = CharsetHolder.CHARSET;
        for (int index = start; index < start + n2; ++index) {
            n = n * 31 + this.bytes[index];
        }
        return n;
    }

    @Override
    public final int partialIsValidUtf8(int i, int offset, final int n) {
        offset += this.getOffset();
        Utf8Holder.PROCESSOR.getClass();
        return Utf8Checker.partialIsValidUtf8(i, offset, n + offset, this.bytes);
    }

    @Override
    public final ByteString substring(final int n, final int n2) {
        final int length = ByteString.checkRange(n, n2, this.size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return new ByteArraySlice(this.bytes, this.getOffset() + n, length);
    }

    @Override
    public final String toStringInternal(final Charset charset) {
        return new String(this.bytes, this.getOffset(), this.size(), charset);
    }

    @Override
    public final void writeTo(final ByteOutput byteOutput) {
        byteOutput.writeLazy(this.getOffset(), this.size(), this.bytes);
    }

    @Override
    public final boolean isValidUtf8() {
        final int offset = this.getOffset();
        final int end = offset + this.size();
        Utf8Holder.PROCESSOR.getClass();
        return Utf8Checker.partialIsValidUtf8(0, offset, end, this.bytes) == 0;
    }

    public int getOffset() {
        return 0;
    }

    /**
     * Compares this string's first n bytes with n bytes of the other starting at offset. It throws
     * IllegalArgumentException when n or offset + n exceeds the other's size, and returns false at
     * the first differing byte.
     */
    public final boolean equalsRange(final ByteArrayByteString byteArrayByteString, int offset, final int n) {
        if (n > byteArrayByteString.size()) {
            final StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(n);
            sb.append(this.size());
            throw new IllegalArgumentException(sb.toString());
        }
        if (offset + n > byteArrayByteString.size()) {
            final int size = byteArrayByteString.size();
            final StringBuilder sb2 = new StringBuilder("Ran off end of other: ");
            sb2.append(offset);
            sb2.append(", ");
            sb2.append(n);
            sb2.append(", ");
            sb2.append(size);
            throw new IllegalArgumentException(sb2.toString());
        }
        final byte[] bytes = byteArrayByteString.bytes;
        offset = byteArrayByteString.getOffset() + offset;
        for (int end = this.getOffset() + n, i = this.getOffset(); i < end; ++i, ++offset) {
            if (this.bytes[i] != bytes[offset]) {
                return false;
            }
        }
        return true;
    }
}
