package unnamed;

/** Stand-in for Jetpack Compose's OutlinedTextField under the alias SettingTextField (hands on to the canonical stand-in). */
public final class SettingTextField {
    public static void show(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading, Object trailing, Object a10, Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object a19, Object a20, bw0 c, int changed, int changed1, int mask) {
        // textStyle, keyboardOptions and minLines are dropped; Compose's OutlinedTextField applies
        // each.
        Material.textField(c, true, value == null ? "" : value.toString(), onValueChange, modifier, Mods.arg(mask, 3, enabled, true), readOnly, label, placeholder, leading, trailing, supporting, isError, transformation, keyboardActions, singleLine, maxLines);
    }

    private SettingTextField() {
    }
}
