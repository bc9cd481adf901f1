/*
 * Delegates drawing to a new TextLabel built from the label's current name on each call, passing
 * the composer and change flags through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A menu item's text that is a label's name (kind 1, the selection menu's move-to rows). */
public final class LabelTextContent implements Function2 {
    public final CustomLabel label;
    public final int kind;

    public LabelTextContent(CustomLabel label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new TextLabel(this.label.name).invoke(composer, changed);
    }
}
