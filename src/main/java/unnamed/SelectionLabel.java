/*
 * Hands the event editor's label slot to a LabeledContent built from the same state and kind, so
 * both names draw the same label; invoke passes scope, composer and changed through and returns
 * the delegate's result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The event editor's menu buttons' label under the name the editor uses: the same lambda as
 * LabeledContent's kinds 0 (repeat rule), 1 (reminder) and 2 (time zone). Hands on to it.
 */
public final class SelectionLabel implements Function3 {
    public final LabeledContent content;

    public SelectionLabel(MutableAttachmentFlow state, int kind) {
        // The delegate is made once here, so every invoke reads the state captured at
        // construction.
        this.content = new LabeledContent(state, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
