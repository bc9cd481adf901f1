/*
 * Key extractor that returns an event's startMillis, so a selector-based comparator orders
 * occurrences by when they start.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 9: the sort key of expanded calendar occurrences, their start. */
public final class SelectorFunction implements Function1 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        // An argument that is not a CalendarEvent fails the cast.
        return ((CalendarEvent) event).startMillis();
    }
}
