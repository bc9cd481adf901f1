/*
 * Value wrapper for two ints packed into one long, with the high int in the upper 32 bits.
 * Equality and hashing use only the packed long.
 */
package unnamed;

public final class IntPair {
   public final long packed;

   public IntPair(long packed) {
      this.packed = packed;
   }

   public static long pack(int high, int low) {
      long highBits = (long)high;
      long lowBits = (long)low;
      // Masking stops a negative low value from overwriting the high half: pack(1, -1) gives
      // 0x00000001FFFFFFFF rather than -1.
      return highBits << 32 | lowBits & 4294967295L;
   }

   public boolean equals(Object other) {
      if (other instanceof IntPair) {
         long packed = this.packed;
         long otherPacked = ((IntPair)other).packed;
         if (packed == otherPacked) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      return Long.hashCode(this.packed);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("(");
      long packed = this.packed;
      builder.append((int)(packed >> 32));
      builder.append(", ");
      return IdBuilder.finish(builder, (int)(4294967295L & packed), ')');
   }
}
