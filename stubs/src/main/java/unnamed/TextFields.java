package unnamed;

/** Stand-in for Jetpack Compose's TextField and OutlinedTextField under the alias TextFields (hands on to the canonical stand-in). */
public final class TextFields {
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading, Object trailing, Object a10, Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object a19, Object a20, bw0 c, int changed, int changed1, int mask) {
        // textStyle, keyboardOptions, minLines and both colour arguments go unused here, for
        // filled and outlined fields alike; Compose's fields apply them.
        Material.textField(c, false, value == null ? "" : value.toString(), onValueChange, modifier, Mods.arg(mask, 3, enabled, true), readOnly, label, placeholder, leading, trailing, supporting, isError, transformation, keyboardActions, singleLine, maxLines);
    }

    public static void outlined(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading, Object trailing, Object a10, Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object a19, Object a20, bw0 c, int changed, int changed1, int mask) {
        Material.textField(c, true, value == null ? "" : value.toString(), onValueChange, modifier, Mods.arg(mask, 3, enabled, true), readOnly, label, placeholder, leading, trailing, supporting, isError, transformation, keyboardActions, singleLine, maxLines);
    }

    public static void outlinedTextField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading, Object trailing, Object a10, Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object a19, Object a20, bw0 c, int changed, int changed1, int mask) {
        Material.textField(c, true, value == null ? "" : value.toString(), onValueChange, modifier, Mods.arg(mask, 3, enabled, true), readOnly, label, placeholder, leading, trailing, supporting, isError, transformation, keyboardActions, singleLine, maxLines);
    }

    private TextFields() {
    }
}
