/*
 * Reports a text style as disabled unless its paragraph style has flag value 1; a missing style or
 * paragraph counts as disabled.
 */
package unnamed;

public abstract class StateCheckUtil {
    public static final boolean isDisabled(TextDefaults starterParams) {
        StyleFlag styleFlag;
        StyleSpec styleSpec;
        StyleData styles = starterParams.style;
        if (styles == null || (styleSpec = styles.paragraph) == null) {
            styleFlag = null;
        } else {
            styleFlag = new StyleFlag(styleSpec.flag);
        }
        return !(styleFlag != null && styleFlag.value == 1);
    }
}
