/*
 * Node operation that reads a count from cursor slot 0 and advances the block stack that many
 * times; a count of zero or below advances nothing.
 */
package unnamed;

public final class RepeatActionOp extends NodeBase {
    public static final RepeatActionOp INSTANCE = new RepeatActionOp(1, 0, 2);

    @Override
    public final void execute(ArrayCursor cursor, BlockStack blockStack, OpsArray opsArray, StringPool strings, Callback callback) {
        int intAt = cursor.getIntAt(0);
        for (int i = 0; i < intAt; i++) {
            blockStack.next();
        }
    }

    public RepeatActionOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
