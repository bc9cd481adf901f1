/*
 * Adds a ClickAction wrapping the callback to the end of a modifier chain, and holds a static
 * ImageVector slot for caching.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {
    public static ImageVector cachedPainter;

    public static final Modifier clickableWith(Modifier modifier, Function1 callback) {
        return modifier.then(new ClickAction(callback));
    }
}
