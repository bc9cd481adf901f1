/*
 * Captures the arguments of one ContentRenderer2.render call and replays them when invoked as a
 * two-argument function with a composer and an Integer, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentFrameDelegate implements BinaryFunction {
    public final boolean enabled;
    public final Action action;
    public final UiModifier modifier;
    public final long duration;
    public final ColorPalette colors;
    public final TextStyleSet typography;
    public final SpacingScale spacing;
    public final long tint;
    public final float elevation;
    public final ContentLambda content;

    /**
     * The trailing int is accepted but never stored.
     */
    public ContentFrameDelegate(boolean enabled, Action action, UiModifier modifier, long duration, ColorPalette colors, TextStyleSet typography, SpacingScale spacing, long tint, float elevation, ContentLambda content, int i) {
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.duration = duration;
        this.colors = colors;
        this.typography = typography;
        this.spacing = spacing;
        this.tint = tint;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The flags passed to render always come from changedFlags(49), whatever Integer was
        // passed in.
        int a = RandomIdSource.changedFlags(49);
        ContentRenderer2.render(this.enabled, this.action, this.modifier, this.duration, this.colors, this.typography, this.spacing, this.tint, this.elevation, this.content, composer, a);
        return Unit.INSTANCE;
    }
}
