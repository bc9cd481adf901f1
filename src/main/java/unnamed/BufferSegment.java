/*
 * Stores bytes in a fixed array, where pos to limit marks the unread data, and links segments into
 * a circular doubly linked ring through pop and push. sharedCopy gives a second, non-owning view
 * of the same array. writeTo appends bytes to an owning sink and first compacts the sink if its
 * tail is too short.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean isShared;
    public final boolean isOwner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[8192];
        this.isOwner = true;
        this.isShared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean isShared, boolean isOwner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.isShared = isShared;
        this.isOwner = isOwner;
    }

    /**
     * Returns the successor, or null when next was this segment itself, meaning it was the ring's
     * only segment.
     */
    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        BufferSegment result = bufferSegment == this ? null : bufferSegment;
        bufferSegment = this.prev;
        bufferSegment.getClass();
        bufferSegment.next = this.next;
        bufferSegment = this.next;
        bufferSegment.getClass();
        bufferSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts the given segment directly after this one.
     */
    public final void push(BufferSegment bufferSegment) {
        bufferSegment.getClass();
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        this.next.getClass();
        this.next.prev = bufferSegment;
        this.next = bufferSegment;
    }

    /**
     * Marking this segment shared stops writeTo from compacting it while the non-owning copy still
     * reads the same bytes.
     */
    public final BufferSegment sharedCopy() {
        this.isShared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        sink.getClass();
        byte[] sinkData = sink.data;
        if (sink.isOwner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            if (newLimit > 8192) {
                if (sink.isShared) {
                    TransportContextLoader.throwIllegalArgument();
                    return;
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    TransportContextLoader.throwIllegalArgument();
                    return;
                }
                // Shift the sink's unread bytes to the front to make room.
                Arrays2.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
                // sinkLimit is reset so the copy below appends after the shifted bytes. Example:
                // pos 100, limit 8000 and byteCount 200 give 8200. The 8100 bytes needed still
                // fit, so 7900 bytes move to index 0 and the new bytes land at 7900.
                sinkLimit = sink.limit - sink.pos;
                sink.limit = sinkLimit;
                sink.pos = 0;
            }
            int readPos = this.pos;
            Arrays2.copyInto(this.data, sinkData, sinkLimit, readPos, readPos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        DispatchHelper.throwIllegalStateWithMessage("only owner can write");
    }
}
