/*
 * Creates the span a style toggle applies.
 */
package unnamed;

import android.text.style.StyleSpan;

/** The new span of a style toggle: a StyleSpan of the given style (kind 1). */
public final class StyleSpanFilter implements pu0 {
    public final int style;
    public final int kind;

    public StyleSpanFilter(int style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Each call returns a new StyleSpan, so separate applications get separate span objects.
        return new StyleSpan(this.style);
    }
}
