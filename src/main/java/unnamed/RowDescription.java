/*
 * invoke joins title and detail with a comma and a space, for example "Size" and "2 MB" become
 * "Size, 2 MB". A null part appears as the text "null".
 */
package unnamed;

import kotlin.Unit;

/** Semantics of an info row (kind 20): title and detail read as one description. */
public final class RowDescription implements Action1 {
    public final int kind;
    public final String title;
    public final String detail;

    public RowDescription(int kind, String title, String detail) {
        this.kind = kind;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsSetters.setContentDescription(receiver, this.title + ", " + this.detail);
        return Unit.INSTANCE;
    }
}
