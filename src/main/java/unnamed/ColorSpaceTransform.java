/*
 * Converts packed colors between two color spaces by way of XYZ. The source side produces X, Y and
 * Z, an optional per-channel scale is applied, and the destination side turns the result back into
 * a packed color that keeps the original alpha. Spaces of one particular model go through
 * ColorSpaceAdapter before they are stored, but the scale is computed from the unadapted spaces.
 * All fields are fixed at construction, so one instance can convert any number of colors.
 */
package unnamed;

public class ColorSpaceTransform {
    /**
     * The three-argument constructor stores the unadapted destination space here, and convert
     * passes it as the last argument of fromXyz.
     */
    public final ColorSpaceBase sourceSpace;
    public final ColorSpaceBase destinationSpace;
    /**
     * Holds the possibly adapted space whose toXy and toZ turn the input channels into XYZ.
     */
    public final ColorSpaceBase transform;
    /**
     * Null when no white-point scaling applies; otherwise it holds three factors for X, Y and Z.
     */
    public final float[] matrix;

    public ColorSpaceTransform(ColorSpaceBase from, ColorSpaceBase to, int intent) {
        // Argument order matters here. The four-argument constructor fills sourceSpace, transform,
        // destinationSpace and matrix in that order, so sourceSpace becomes to, transform becomes
        // the adapted from, and destinationSpace becomes the adapted to.
        this(to, adaptSpace(from), adaptSpace(to), matrixFor(from, to, intent));
    }

    public ColorSpaceTransform(ColorSpaceBase from, ColorSpaceBase to, ColorSpaceBase destination, float[] matrix) {
        this.sourceSpace = from;
        this.transform = to;
        this.destinationSpace = destination;
        this.matrix = matrix;
    }

    private static ColorSpaceBase adaptSpace(ColorSpaceBase space) {
        // Only spaces whose model matches the constant are adapted; any other space is returned
        // unchanged.
        if (ColorModels.same(space.model, 12884901888L)) {
            return ColorSpaceAdapter.adapt(space);
        }
        return space;
    }

    // Scale factors between the two white points when only one side uses that model
    private static float[] matrixFor(ColorSpaceBase from, ColorSpaceBase to, int intent) {
        boolean fromIsIlluminant;
        boolean toIsIlluminant;
        // Any intent other than 3 yields a null matrix, so convert skips scaling.
        boolean isAbsoluteIntent = intent == 3;

        if (isAbsoluteIntent) {
            fromIsIlluminant = ColorModels.same(from.model, 12884901888L);
            toIsIlluminant = ColorModels.same(to.model, 12884901888L);

            if (!fromIsIlluminant || !toIsIlluminant) {
                // Reached only when exactly one side has the model; when both sides have it, or
                // neither does, the method falls through to null.
                if (fromIsIlluminant || toIsIlluminant) {
                    // Assumes that a space of this model is an RgbSpace; any other class throws
                    // ClassCastException here.
                    RgbSpace illuminant = (RgbSpace) (fromIsIlluminant ? from : to);
                    ReferenceWhite whitePoint = illuminant.whitePoint;
                    float[] SRC_WHITE_POINT = Illuminants.DEFAULT_XYZ;
                    if (fromIsIlluminant) {
                        SRC_WHITE_POINT = whitePoint.toXyz();
                    }
                    float[] DST_WHITE_POINT = Illuminants.DEFAULT_XYZ;
                    if (toIsIlluminant) {
                        DST_WHITE_POINT = whitePoint.toXyz();
                    }
                    // The model side contributes its own white point and the other side
                    // contributes Illuminants.DEFAULT_XYZ. For example, when from is the model
                    // side, each factor is from's white component divided by the default's; when
                    // to is the model side, each factor is the default's component divided by
                    // to's.
                    return new float[]{
                            SRC_WHITE_POINT[0] / DST_WHITE_POINT[0],
                            SRC_WHITE_POINT[1] / DST_WHITE_POINT[1],
                            SRC_WHITE_POINT[2] / DST_WHITE_POINT[2]
                    };
                }
            }
        }
        return null;
    }

    public long convert(long v) {
        float r = PackedColor.red(v);
        float g = PackedColor.green(v);
        float b = PackedColor.blue(v);
        float a = PackedColor.alpha(v);

        ColorSpaceBase source = this.sourceSpace;
        ColorSpaceBase transform = this.transform;
        // toXy packs two floats into one long: the high 32 bits hold the bit pattern of X and the
        // low 32 bits hold Y, and intBitsToFloat unpacks them below. Z comes from a separate call.
        long xyz = transform.toXy(r, g, b);
        float x = Float.intBitsToFloat((int) (xyz >> 32));
        float y = Float.intBitsToFloat((int) (xyz & 0xffffffffL));
        float z = transform.toZ(r, g, b);

        float[] matrix = this.matrix;
        if (matrix != null) {
            x *= matrix[0];
            y *= matrix[1];
            z *= matrix[2];
        }

        // Alpha is never scaled and passes through unchanged.
        return this.destinationSpace.fromXyz(x, y, z, a, source);
    }
}
