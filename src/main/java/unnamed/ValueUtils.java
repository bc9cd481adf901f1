/*
 * getValueOrNull returns a node's value only when it is wrapped in a ValueHolder, and null
 * otherwise. subtractClamped returns Integer.MAX_VALUE unchanged and otherwise subtracts with a
 * floor of 0, so (5, 8) gives 0.
 */
package unnamed;

public abstract class ValueUtils {
    public static final Object getValueOrNull(LayoutCoordinatesNode layoutCoordinatesNode) {
        ValueHolder valueHolder;
        Object value = layoutCoordinatesNode.getValue();
        if (value instanceof ValueHolder) {
            valueHolder = (ValueHolder) value;
        } else {
            valueHolder = null;
        }
        if (valueHolder != null) {
            return valueHolder.value;
        }
        return null;
    }

    public static final int subtractClamped(int i, int i2) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        int i3 = i - i2;
        return i3 < 0 ? 0 : i3;
    }
}
