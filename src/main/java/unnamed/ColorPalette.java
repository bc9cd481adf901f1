/*
 * Holds seven packed color values as longs and gives them value equality. equals compares each
 * field through PackedValues.same rather than ==. hashCode folds all seven with multiplier 31 in
 * the same field order that equals checks them.
 */
package unnamed;

public final class ColorPalette {

    public final long background;

    public final long onBackground;

    public final long surface;

    public final long onSurface;

    public final long error;

    public final long onError;

    public final long outline;

    public ColorPalette(long background, long onBackground, long surface, long onSurface, long error, long onError, long outline) {
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (other == null || !(other instanceof ColorPalette)) {
            return false;
        }

        ColorPalette that = (ColorPalette) other;
        // The fields are compared in a different order than they are declared; the outcome is the
        // same, since all seven must match.
        if (!PackedValues.same(this.background, that.background))
            return false;

        if (!PackedValues.same(this.onSurface, that.onSurface))
            return false;

        if (!PackedValues.same(this.onBackground, that.onBackground))
            return false;

        if (!PackedValues.same(this.onError, that.onError))
            return false;

        if (!PackedValues.same(this.surface, that.surface))
            return false;

        if (!PackedValues.same(this.error, that.error))
            return false;

        if (!PackedValues.same(this.outline, that.outline))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from background's hash times 31. The five middle fields are each mixed in with
        // multiplier 31. Outline's hash is added last without a further multiply.
        int result = Long.hashCode(background) * 31;
        result = HashHelper.mix(onSurface, result, 31);
        result = HashHelper.mix(onBackground, result, 31);
        result = HashHelper.mix(onError, result, 31);
        result = HashHelper.mix(surface, result, 31);
        result = HashHelper.mix(error, result, 31);
        return Long.hashCode(outline) + result;
    }

}
