/*
 * Value object holding a selection handle, a packed position, an anchor and a visibility flag.
 * equals compares handle and anchor by reference and position through
 * DriveRestoreResult.sameOffset. hashCode mixes all four fields, and toString formats the position
 * through offsetToString.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final Anchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, Anchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        return this.handle == selectionHandleInfo.handle && DriveRestoreResult.sameOffset(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: handle, then position, then anchor, with visible
        // added last without a further multiply.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + EncoderConfig2.mixLong(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + DriveRestoreResult.offsetToString(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
