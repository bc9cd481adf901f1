/*
 * Exposes a window of `length` bytes, starting at `offset`, inside a shared byte array as a byte
 * string. Every index the methods take is relative to that window and is shifted by `offset`
 * before it reaches the array.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayByteString {

    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] buffer, int offset, int length) {
        super(buffer);
        // Checks the window [offset, offset + length) against the array length before either field
        // is set.
        ByteStringBase.checkRange(offset, offset + length, buffer.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        ByteStringBase.checkIndex(index, this.length);
        return this.buffer[this.offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.buffer[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(int srcOffset, int dstOffset, int length, byte[] dst) {
        // `srcOffset` is relative to the slice, so the copy begins at offset + srcOffset in the
        // backing array.
        System.arraycopy(this.buffer, this.offset + srcOffset, dst, dstOffset, length);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
