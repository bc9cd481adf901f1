/*
 * Each call builds a separate UnderlineSpan; no instance is reused between calls.
 */
package unnamed;

import android.text.style.UnderlineSpan;

/** Kind 9: the underline toggle's new span. */
public final class UnderlineSpanFilter implements pu0 {
    public final int kind;

    public UnderlineSpanFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new UnderlineSpan();
    }
}
