/*
 * Moves the target by the three ints at cursor indices 0, 1 and 2, in that order. DEFAULT is built
 * with 3, 0 and 2.
 */
package unnamed;

public final class Vec3Filter extends NodeBase {
   public static final Vec3Filter DEFAULT = new Vec3Filter(3, 0, 2);

   public Vec3Filter(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public void execute(ArrayCursor cursor, Constraints target, Measurable measurable, Placeable placeable, Callback callback) {
      target.move(cursor.getIntAt(0), cursor.getIntAt(1), cursor.getIntAt(2));
   }
}
