/*
 * Computes a snapped selection boundary for the offset start when invoked. It reads the word
 * around start from the text layout and clamps both word edges to the line given by the lazily
 * read index. It then picks one edge from the handle and crossing state and passes that offset to
 * source.boundaryAt.
 */
package unnamed;

public final class BidiRangeProvider implements ActivityHost {
    public final int end;
    public final ServiceProvider lazyIndex;
    public final TextLayoutHolder source;
    public final int start;
    public final SelectionLayout state;

    public BidiRangeProvider(TextLayoutHolder source, int start, int end, SelectionLayout state, ServiceProvider lazy) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.state = state;
        this.lazyIndex = lazy;
    }

    @Override
    public final Object invoke() {
        // The line index comes from the lazy provider on every invoke, so its value is read at
        // call time, not at construction.
        int idx = ((Number) this.lazyIndex.getValue()).intValue();

        SelectionLayout state = this.state;
        boolean ltr = state.isStartHandle();
        boolean isRtl = state.crossStatus() == CrossStatus.CROSSED;

        TextLayoutHolder source = this.source;
        BidiList textLayout = source.layout;
        int start = this.start;
        // The word range comes back packed in one long, with the start in the high 32 bits and the
        // end in the low 32 bits; for example (5L << 32) | 9 gives edges 5 and 9.
        long boundary = textLayout.wordBoundary(start);
        BidiList multiParagraph = source.layout;
        ParagraphSet paragraphs = multiParagraph.paragraphs;
        int rangeZero = TextRanges.zero;

        // Word boundary around the start offset, clamped to the line at idx
        int boxStart = (int) (boundary >> 32);
        int count = paragraphs.lineCount;
        // If the word edge lies on another line, it is replaced by the start of line idx; an idx
        // at or past the line count falls back to the last line.
        if (paragraphs.lineForOffset(boxStart) != idx) {
            boxStart = idx >= count
                    ? multiParagraph.lineStart(count - 1)
                    : multiParagraph.lineStart(idx);
        }
        int boxEnd = (int) (boundary & 0xffffffffL);
        if (paragraphs.lineForOffset(boxEnd) != idx) {
            boxEnd = idx >= count
                    ? paragraphs.lineEnd(count - 1, false)
                    : paragraphs.lineEnd(idx, false);
        }

        // Determine highlight range
        int end = this.end;
        // When one edge already equals end, the other edge is returned, so the boundary never
        // collapses onto the fixed end.
        if (boxStart == end) {
            return source.boundaryAt(boxEnd);
        }
        if (boxEnd == end) {
            return source.boundaryAt(boxStart);
        }

        // With start 7 and edges 5 and 9: if exactly one of start handle and crossed holds, 7 > 9
        // fails and 5 is chosen; otherwise 7 >= 5 holds and 9 is chosen.
        return source.boundaryAt((ltr ^ isRtl ? start > boxEnd : start >= boxStart)
                ? boxEnd : boxStart);
    }
}
