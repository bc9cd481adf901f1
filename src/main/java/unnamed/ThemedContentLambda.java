/*
 * Compose content lambda that renders a Section in one of three ways chosen by mode. Mode 0 shows
 * an icon built from the section's variant with its label, mode 1 shows the label as plain text,
 * and any other mode shows the label as text with a different argument set. Each branch renders
 * only when the composer allows it and skips otherwise. The lambda always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContentLambda implements Function2 {
    public final Section content;
    public final int mode;

    public ThemedContentLambda(Section content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                // The changed bitmask decides skipping. For changed 2, (2 & 3) == 2, so the second
                // argument is false and the first is 0; for changed 0, it passes 0 and true.
                if (composer1.shouldRender(changed1 & 1, (changed1 & 3) != 2)) {
                    Section content1 = content;
                    IconKt.icon(ComposeMailKt.getIconForVariant(content1), content1.label, null, 0L, composer1, 0, 12);
                } else {
                    composer1.skipRender();
                }
                break;
            case 1:
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                if (composer2.shouldRender(changed2 & 1, (changed2 & 3) != 2)) {
                    TextKt.text(content.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipRender();
                }
                break;
            default:
                Composer composer3 = (Composer) composer;
                int changed3 = (Integer) changed;
                if (composer3.shouldRender(changed3 & 1, (changed3 & 3) != 2)) {
                    TextKt.text(content.label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 0, 24960, 241662);
                } else {
                    composer3.skipRender();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
