/*
 * Holds a fixed original TextValue and a mutable current one, which start out the same.
 */
package unnamed;

public final class DualRef {
   public final TextValue original;
   public TextValue current;

   public DualRef(TextValue original) {
      this.original = original;
      this.current = original;
   }
}
