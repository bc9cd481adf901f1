/*
 * Wraps a single EventDetailsContent and forwards each invoke to it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The calendar's name for EventDetailsContent: kind 0 an agenda row, 1 the editor's title, 3 the
 * details dialog's icon. Hands on to it.
 */
public final class fs implements Function2 {
    public final EventDetailsContent content;

    public fs(CalendarEvent event, int kind) {
        // The content is built once per fs with the same event and kind, and every call returns
        // that object's result.
        this.content = new EventDetailsContent(event, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
