/*
 * A Consumer that switches boolean fields on an Options object, with the id given at construction
 * choosing which fields change and to what values.
 */
package unnamed;

import java.util.function.Consumer;

public final class FlagSetter implements Consumer {
    // Selects which flags accept() changes.
    public final int classId;

    public FlagSetter(int i) {
        this.classId = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Ids 0 and 1 set or clear enabled and applied together, and 3 clears only applied. Ids 2,
        // 4 and 5 set locked, hidden and shared, and any other id sets pinned. A non-Options
        // argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                Options options = (Options) obj;
                options.enabled = true;
                options.applied = true;
                return;
            case 1:
                Options options2 = (Options) obj;
                options2.enabled = false;
                options2.applied = false;
                return;
            case 2:
                ((Options) obj).locked = true;
                return;
            case 3:
                ((Options) obj).applied = false;
                return;
            case 4:
                ((Options) obj).hidden = true;
                return;
            case 5:
                ((Options) obj).shared = true;
                return;
            default:
                ((Options) obj).pinned = true;
                return;
        }
    }
}
