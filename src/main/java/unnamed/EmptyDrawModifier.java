/*
 * A NodeBase subclass with a shared DEFAULT instance built from 0, 0 and 3, whose draw only calls
 * e on its constraints argument.
 */
package unnamed;

public final class EmptyDrawModifier extends NodeBase {

    public static final EmptyDrawModifier DEFAULT = new EmptyDrawModifier(0, 0, 3);

    public EmptyDrawModifier(int width, int height, int depth) {
        super(width, height, depth);
    }

    @Override
    public final void draw(ArrayCursor cursor, fi constraints, ct2 measurable, ng2 placeable, Callback callback) {
        constraints.e();
    }
}
