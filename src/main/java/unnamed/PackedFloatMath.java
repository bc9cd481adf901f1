package unnamed;

/**
 * Helpers for pairs of floats packed into one long.
 */
public abstract class PackedFloatMath {
   public static final ShapeKeyTokens defaultShape = ShapeKeyTokens.CornerFull;
   public static final float hairlineWidth;

   static {
      hairlineWidth = 1.0F;
   }

    // Multiplies two pairs of floats packed into the high and low 32 bits of a long.
    public static final long multiplyPacked(long first, long second) {
        float x = Float.intBitsToFloat((int)(second >> 32)) * Float.intBitsToFloat((int)(first >> 32));
        float y = Float.intBitsToFloat((int)(second & 0xffffffffL)) * Float.intBitsToFloat((int)(first & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // The low word is masked, so y's sign bit cannot spill into x's half. Example: (2,3) times
        // (4,5) gives (8,15).
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
