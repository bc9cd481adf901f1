/*
 * Captures a SharedComponent and every argument of one render call so the call can be replayed
 * later as a two-argument function. The constructor stores each value unchanged in a public final
 * field. invoke passes the sixteen captured render arguments back in their original order, then
 * the Composer it receives, then a flags word derived from the captured tags. Because the fields
 * are final, every invocation passes the same captured values and only the composer argument
 * varies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfiguredInvoker implements Function2 {
    public final SharedComponent $receiver;
    public final String $label;
    public final Function2 $content;
    public final boolean $enabled;
    public final boolean $clipped;
    public final BoundsSpec $bounds;
    public final ElevationSpec $elevation;
    public final boolean $selected;
    public final Function2 $header;
    public final Function2 $after;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final Function2 $prefix;
    public final Function2 $suffix;
    public final PaddingSpec $padding;
    public final ShapeSpec $shape;
    public final StyleSpec $style;
    public final int $tags;

    public ConfiguredInvoker(SharedComponent receiver, String label, Function2 content, boolean enabled, boolean clipped,
            BoundsSpec bounds, ElevationSpec elevation, boolean selected, Function2 header, Function2 after,
            Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, PaddingSpec padding,
            ShapeSpec shape, StyleSpec style, int tags) {
        this.$receiver = receiver;
        this.$label = label;
        this.$content = content;
        this.$enabled = enabled;
        this.$clipped = clipped;
        this.$bounds = bounds;
        this.$elevation = elevation;
        this.$selected = selected;
        this.$header = header;
        this.$after = after;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$padding = padding;
        this.$shape = shape;
        this.$style = style;
        this.$tags = tags;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException; the second
     * argument is ignored.
     */
    @Override
    public final Object invoke(Object p1, Object obj) {
        Composer composer = (Composer) p1;
        // The low bit is forced on before ChangedFlags.update, so tags 6 becomes 7 and tags 7
        // stays 7.
        int changed = ChangedFlags.update(this.$tags | 1);
        this.$receiver.render(this.$label, this.$content, this.$enabled, this.$clipped, this.$bounds, this.$elevation,
                this.$selected, this.$header, this.$after, this.$leading, this.$trailing, this.$prefix, this.$suffix,
                this.$padding, this.$shape, this.$style, composer, changed);
        return Unit.INSTANCE;
    }
}
