/*
 * Describes a text selection that lies within a single selectable, so every per-selectable query
 * answers with the same handleInfo and getSize returns 1. Cross status comes from comparing the
 * start and end offsets. shouldRecompute reports whether a new layout differs in any compared
 * value, and createSubSelections turns a selection into a one-entry map keyed by the selectable's
 * id.
 */
package unnamed;

public final class SingleSelectionLayout implements TextSelectionLayout {
    /**
     * May be null, and a null anchorInfo makes shouldRecompute return true whatever it is given.
     */
    public final TextSelection anchorInfo;
    public final int endOffset;
    public final SelectableTextInfo handleInfo;
    public final boolean isStartHandle;
    public final int startOffset;

    public SingleSelectionLayout(boolean isStartHandle, int startOffset, int endOffset, TextSelection anchorInfo, SelectableTextInfo handleInfo) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchorInfo = anchorInfo;
        this.handleInfo = handleInfo;
    }

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    /**
     * Start, end, current and last info all return handleInfo, because only one selectable takes
     * part.
     */
    @Override
    public final SelectableTextInfo getStartInfo() {
        return this.handleInfo;
    }

    @Override
    public final TextSelection getAnchorInfo() {
        return this.anchorInfo;
    }

    @Override
    public final SelectableTextInfo getEndInfo() {
        return this.handleInfo;
    }

    /**
     * There are no middle selectables, so the action is never invoked.
     */
    @Override
    public final void forEachMiddleInfo(ru0 action) {
    }

    @Override
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final SelectableTextInfo getCurrentInfo() {
        return this.handleInfo;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final HandleCrossStatus getCrossStatus() {
        // For example, offsets 3 and 7 give NOT_CROSSED and offsets 7 and 3 give CROSSED, while
        // equal offsets fall back to handleInfo's raw status.
        int start = this.startOffset;
        int end = this.endOffset;
        if (start < end) {
            return HandleCrossStatus.NOT_CROSSED;
        }
        if (start > end) {
            return HandleCrossStatus.CROSSED;
        }
        return this.handleInfo.getRawCrossStatus();
    }

    @Override
    public final SelectableTextInfo getLastInfo() {
        return this.handleInfo;
    }

    @Override
    public final int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final boolean shouldRecompute(TextSelectionLayout other) {
        if (this.anchorInfo == null || other == null || !(other instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) other;
        // Returns false only when the offsets, the handle flag, the selectable id and the raw
        // start and end offsets all match; anchorInfo itself is not compared.
        return !(this.startOffset == singleSelectionLayout.startOffset && this.endOffset == singleSelectionLayout.endOffset && this.isStartHandle == singleSelectionLayout.isStartHandle && this.handleInfo.selectableId == singleSelectionLayout.handleInfo.selectableId && this.handleInfo.rawStartOffset == singleSelectionLayout.handleInfo.rawStartOffset && this.handleInfo.rawEndOffset == singleSelectionLayout.handleInfo.rawEndOffset);
    }

    @Override
    public final LongKeyedMap createSubSelections(TextSelection selection) {
        boolean crossed = selection.handlesCrossed;
        SelectionAnchor endAnchor = selection.end;
        SelectionAnchor startAnchor = selection.start;
        // Flip the crossed flag when it does not match the anchors' order
        if ((!crossed && startAnchor.offset > endAnchor.offset) || (crossed && startAnchor.offset <= endAnchor.offset)) {
            // For example, crossed false with start offset 8 and end offset 2 yields a copy with
            // crossed true, and equal offsets with crossed true yield a copy with crossed false.
            selection = TextSelection.copyWith(selection, null, null, !crossed, 3);
        }
        long selectableId = this.handleInfo.selectableId;
        LongKeyedMap empty = LongKeyedMaps.EMPTY;
        LongKeyedMap result = new LongKeyedMap();
        // The map has exactly one entry, keyed by handleInfo's selectableId.
        result.set(selectableId, selection);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
        sb.append(this.isStartHandle);
        sb.append(", crossed=");
        // Printing calls getCrossStatus, which queries handleInfo when the two offsets are equal.
        sb.append(getCrossStatus());
        sb.append(", info=\n\t");
        sb.append(this.handleInfo);
        sb.append(')');
        return sb.toString();
    }
}
