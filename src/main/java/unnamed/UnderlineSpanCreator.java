/*
 * Returns TRUE for any UnderlineSpan, subclasses included, and FALSE for anything else, null
 * included, since instanceof is false for null.
 */
package unnamed;

import android.text.style.UnderlineSpan;

/** Kind 25: the underline toggle's span test (an UnderlineSpan counts). */
public final class UnderlineSpanCreator implements ru0 {
    public final int kind;

    public UnderlineSpanCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object span) {
        return Boolean.valueOf(span instanceof UnderlineSpan);
    }
}
