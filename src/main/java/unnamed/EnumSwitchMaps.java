/*
 * Builds, when the class loads, an ordinal-to-case table in which entries 0, 1 and 2 hold 1, 2 and
 * 3, so a switch can treat 0 as an unmapped ordinal.
 */
package unnamed;

/** Ordinal lookup tables for switches over enums. */
public abstract class EnumSwitchMaps {
    /**
     * Holds the table sized by ThreeWayChoice.values(), regardless of the enum named in the field.
     */
    public static final int[] $SwitchMap$unnamed$TwoWayChoice;

    static {
        int[] firstMap = new int[TwoWayChoice.values().length];
        try {
            firstMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            firstMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] secondMap = new int[ThreeWayChoice.values().length];
        try {
            secondMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            secondMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TwoWayChoice = secondMap;
    }
}
