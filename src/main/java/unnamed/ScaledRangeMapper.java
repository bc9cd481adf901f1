/*
 * Converts positions between the coordinate spaces of two layout coordinators and looks them up in
 * a text layout result. Points are longs with x float bits in the high 32 bits and y in the low
 * 32. startNode starts null. Conversions return their input unless both nodes are set and
 * attached. Clamping uses the empty rectangle when startNode is missing or detached, or endNode is
 * missing.
 */
package unnamed;

public final class ScaledRangeMapper {
    public NodeCoordinator endNode;
    public NodeCoordinator startNode;
    public final TextLayoutResult textLayoutResult;

    public ScaledRangeMapper(TextLayoutResult textLayoutResult, NodeCoordinator nodeCoordinator) {
        this.textLayoutResult = textLayoutResult;
        this.startNode = null;
        this.endNode = nodeCoordinator;
    }

    // clamps the point into the bounds of the start node as seen from the end node
    public final long clampPoint(long j) {
        NodeCoordinator nodeCoordinator = this.startNode;
        Rect2 rect2 = Rect2.EMPTY;
        if (nodeCoordinator != null) {
            Rect2 localBoundingBoxOf;
            if (nodeCoordinator.isAttached()) {
                NodeCoordinator nodeCoordinator2 = this.endNode;
                localBoundingBoxOf = nodeCoordinator2 != null ? nodeCoordinator2.localBoundingBoxOf(nodeCoordinator, true) : null;
            } else {
                localBoundingBoxOf = rect2;
            }
            if (localBoundingBoxOf != null) {
                rect2 = localBoundingBoxOf;
            }
        }
        // Each axis is clamped on its own, so with bounds 0 to 100 across and 0 to 20 down, the
        // point (120, -5) becomes (100, 0).
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) < rect2.left ? rect2.left : Float.intBitsToFloat((int) (j >> 32)) > rect2.right ? rect2.right : Float.intBitsToFloat((int) (j >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & j)) < rect2.top ? rect2.top : Float.intBitsToFloat((int) (4294967295L & j)) > rect2.bottom ? rect2.bottom : Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L);
    }

    public final int indexOf(long j, boolean z) {
        // With z set, the point is clamped before it is converted into start-node space and passed
        // to the paragraphs for a character offset.
        return this.textLayoutResult.multiParagraph.getOffsetForPosition(toLocalPoint(z ? clampPoint(j) : j));
    }

    public final boolean isInRange(long j) {
        long localPoint = toLocalPoint(clampPoint(j));
        int lineForVerticalPosition = this.textLayoutResult.multiParagraph.getLineForVerticalPosition(Float.intBitsToFloat((int) (4294967295L & localPoint)));
        // The line is found from the local y, and the point is in range when its local x lies
        // between that line's left and right edges, inclusive.
        return Float.intBitsToFloat((int) (localPoint >> 32)) >= this.textLayoutResult.getLineLeft(lineForVerticalPosition) && Float.intBitsToFloat((int) (localPoint >> 32)) <= this.textLayoutResult.getLineRight(lineForVerticalPosition);
    }

    public final long toGlobalPoint(long j) {
        NodeCoordinator nodeCoordinator = this.startNode;
        if (nodeCoordinator != null) {
            NodeCoordinator nodeCoordinator2 = nodeCoordinator.isAttached() ? nodeCoordinator : null;
            if (nodeCoordinator2 != null) {
                NodeCoordinator nodeCoordinator3 = this.endNode;
                if (nodeCoordinator3 != null) {
                    NodeCoordinator nodeCoordinator4 = nodeCoordinator3.isAttached() ? nodeCoordinator3 : null;
                    if (nodeCoordinator4 != null) {
                        // Maps a point from start-node space into end-node space, the reverse of
                        // toLocalPoint.
                        return nodeCoordinator4.localPositionOf(nodeCoordinator2, j);
                    }
                }
            }
        }
        return j;
    }

    public final long toLocalPoint(long j) {
        NodeCoordinator nodeCoordinator = this.startNode;
        if (nodeCoordinator != null) {
            NodeCoordinator nodeCoordinator2 = nodeCoordinator.isAttached() ? nodeCoordinator : null;
            if (nodeCoordinator2 != null) {
                NodeCoordinator nodeCoordinator3 = this.endNode;
                if (nodeCoordinator3 != null) {
                    NodeCoordinator nodeCoordinator4 = nodeCoordinator3.isAttached() ? nodeCoordinator3 : null;
                    if (nodeCoordinator4 != null) {
                        return nodeCoordinator2.localPositionOf(nodeCoordinator4, j);
                    }
                }
            }
        }
        return j;
    }
}
