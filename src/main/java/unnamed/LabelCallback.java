/*
 * Zero-argument action that passes the stored label's id to the stored callback and returns Unit;
 * the constructor takes callback and label before kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LabelCallback implements Action {
    public final int kind;
    public final Function1 callback;
    public final CustomLabel label;

    public LabelCallback(Function1 callback, CustomLabel label, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CustomLabel label = this.label;
        Function1 callback = this.callback;
        // Both branches make the same call, so any kind value gives the same effect.
        switch (kind) {
            case 0:
                {
                    callback.invoke(label.id);
                    return unit;
                }
            default:
                {
                    callback.invoke(label.id);
                    return unit;
                }
        }
    }
}
