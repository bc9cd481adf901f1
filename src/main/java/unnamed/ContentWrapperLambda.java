/*
 * Captures seven values and returns Unit on every call. When the composer calls it with a composer
 * and change flags, it either forwards those values to ScaffoldComposables.scaffoldLayout or skips
 * the group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapperLambda implements Function2 {
    public final int flags;
    public final Function2 header;
    public final ComposableLambda content;
    public final ComposableLambda footer;
    public final Function2 sidebar;
    public final ThemeState theme;
    public final ComposableLambda overlay;

    public ContentWrapperLambda(int flags, Function2 header, ComposableLambda content, ComposableLambda footer, Function2 sidebar, ThemeState theme, ComposableLambda overlay) {
        this.flags = flags;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.sidebar = sidebar;
        this.theme = theme;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer comp = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the low two bits of changed equal 2, as with changed = 2 or 6, the second argument
        // is false and the composer may skip. Any other pattern makes the body run.
        if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int flags = this.flags;
            Function2 header = this.header;
            ComposableLambda content = this.content;
            ComposableLambda footer = this.footer;
            Function2 sidebar = this.sidebar;
            ThemeState theme = this.theme;
            ComposableLambda overlay = this.overlay;
            // The captured values are passed unchanged, and the trailing 0 is the change-flag word
            // given to scaffoldLayout.
            ScaffoldComposables.scaffoldLayout(flags, header, content, footer, sidebar, theme, overlay, comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
