/*
 * Span helpers for TextValue: containsImageSpan reports whether any ImageSpanStyle span overlaps
 * the text's full range from 0 to its length; DEFAULT_COMPARATOR is a shared SpanComparator.
 */
package unnamed;

import java.util.List;

public abstract class SpanUtils {
    public static final SpanComparator DEFAULT_COMPARATOR = new SpanComparator(3);

    public static final boolean containsImageSpan(TextValue $this$containsImageSpan) {
        int left = 0;
        int right = $this$containsImageSpan.content.length();
        List<SpanEntry> spans = $this$containsImageSpan.spans;
        // Text without a span list never contains an image span.
        if (spans == null) {
            return false;
        }
        int i = 0;
        int size = spans.size();
        while (true) {
            if (i < size) {
                SpanEntry span = (SpanEntry) spans.get(i);
                if ((span.span instanceof ImageSpanStyle) && SpanRanges.overlaps(left, right, span.start, span.end)) {
                    return true;
                }
                i++;
            } else {
                return false;
            }
        }
    }
}
