/*
 * Converts between sp and dp by interpolating over a pair of equal-length lookup tables with
 * FloatInterpolator. Equality, hash and text form depend on the array contents, not on identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
      // Entries pair up by index, so the tables must have equal, non-zero lengths; e.g. lengths 3
      // and 4 throw.
      if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
         throw new IllegalArgumentException("Array lengths must match and be nonzero");
      }
      this.fromSpValues = fromSpValues;
      this.toDpValues = toDpValues;
   }

   @Override
   public final float convertSpToDp(float sp) {
      // The two directions pass the tables to the same interpolate routine in opposite order:
      // toDpValues then fromSpValues here, and the reverse in convertDpToSp.
      return FloatInterpolator.interpolate(sp, this.toDpValues, this.fromSpValues);
   }

   @Override
   public final float convertDpToSp(float dp) {
      return FloatInterpolator.interpolate(dp, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FontScaleConverter) {
            FontScaleConverter other = (FontScaleConverter) o;
            if (Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the from-array hash plus the to-array hash, which agrees with the
      // content-based equals.
      int i = Arrays.hashCode(this.fromSpValues) * 31;
      return Arrays.hashCode(this.toDpValues) + i;
   }

   @Override
   public final String toString() {
      String var10000 = Arrays.toString(this.fromSpValues);
      String var1 = Arrays.toString(this.toDpValues);
      return "FontScaleConverter{fromSpValues=" + var10000 + ", toDpValues=" + var1 + '}';
   }
}
