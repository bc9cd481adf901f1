/*
 * Resolves a color from a scope, trying the scope's own color source first, then a ripple
 * configuration read from locals, then the content color.
 */
package unnamed;

public final class ColorProvider implements ColorSupplier {

    public final Object source;

    public ColorProvider(Object source) {
        super();
        this.source = source;
    }

    // A value of 16 marks an unset color; falls back to the local values in turn.
    public long getColor() {
        ColorScope scope = (ColorScope) this.source;
        long color = ((ColorHolder) scope.colorSource.value).color;
        if (color != 16L) {
            return color;
        }

        Object scopeObj = scope;
        // A missing ripple configuration (null) is skipped just like one whose color is 16.
        RippleConfiguration localValue = (RippleConfiguration) LocalsHelper.read(scopeObj, StyleFactory.defaultProvider);
        if (localValue != null) {
            long rippleColor = localValue.color;
            if (rippleColor != 16L) {
                return rippleColor;
            }
        }

        Object scopeObj2 = scope;
        // Last resort: returned as is, with no check against 16.
        ColorValue fallbackColor = (ColorValue) LocalsHelper.read(scopeObj2, ContentColorKeys.contentColor);
        return fallbackColor.value;
    }
}
