/*
 * Packs a density and a font scale into one long by their raw float bits, and formats such a long
 * back into text. UNSPECIFIED packs two NaNs.
 */
package unnamed;

public abstract class InlineDensity {
   public static final int NONE = 0;
   public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

   // Density in the high 32 bits, font scale in the low 32 bits.
   public static final long pack(float density, float fontScale) {
      long densityBits = (long)Float.floatToRawIntBits(density);
      long scaleBits = (long)Float.floatToRawIntBits(fontScale);
      // The mask keeps a negative scale's sign extension out of the high half. For example, -1.0f
      // has raw bits 0xBF800000, which as a long would otherwise fill the upper 32 bits.
      return densityBits << 32 | scaleBits & 4294967295L;
   }

   public static final String asString(long packed) {
      StringBuilder builder = new StringBuilder();
      builder.append("InlineDensity(density=");
      float density = Float.intBitsToFloat((int)(packed >> 32));
      builder.append(density);
      builder.append(", fontScale=");
      builder.append(Float.intBitsToFloat((int)(4294967295L & packed)));
      builder.append(')');
      return builder.toString();
   }
}
