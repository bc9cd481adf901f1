package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the alignment lambda Jetpack Compose's Arrangement.spacedBy(space) passes on
 * (kind 1: Alignment.Start, the offset of a size-wide gap given the layout direction).
 */
public class SpacingAlignmentLambda implements Function2 {
    public final int kind;

    public SpacingAlignmentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return layoutDirection == Theme.Rtl ? (Integer) size : 0;
    }
}
