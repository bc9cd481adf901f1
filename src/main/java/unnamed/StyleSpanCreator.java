/*
 * Tells whether a span matches this style toggle.
 */
package unnamed;

import android.text.style.StyleSpan;

/** The span test of a style toggle: a StyleSpan of the given style (1 bold, 2 italic) counts. */
public final class StyleSpanCreator implements ru0 {
    public final int style;

    public StyleSpanCreator(int style) {
        this.style = style;
    }

    @Override
    public Object invoke(Object span) {
        // The style must match exactly: a bold-italic span (3) does not count for bold (1), and
        // other span types never count.
        return Boolean.valueOf(span instanceof StyleSpan && ((StyleSpan) span).getStyle() == this.style);
    }
}
