/*
 * Merges the list the picker returns into the attachments state. An empty pick writes nothing, so
 * observers see no change.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Result of the compose screen's file picker (kind 1): the picked URIs are added after the ones
 * already attached, without duplicates, keeping at most 10.
 */
public final class AttachmentsAppender implements Action1 {
    public final MutableValue attachments;
    public final int kind;

    public AttachmentsAppender(MutableValue attachments, int kind) {
        this.attachments = attachments;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        List uris = (List) picked;
        if (!uris.isEmpty()) {
            // Existing entries stay first, distinct keeps each URI's first position, and take caps
            // the list at 10. With 9 attached and picks [a, b], where a is already attached, the
            // result is the 9 plus b.
            this.attachments.setValue(CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus((List) this.attachments.getValue(), uris)), 10));
        }
        return Unit.INSTANCE;
    }
}
