package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's Text: emits a text node. The compiled calls pass 13
 * values (text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, style) then the composer, two changed words and the
 * default mask, whose bits follow Material's 18 parameters (4 fontSize, 6 fontWeight, 10
 * textAlign, 12 overflow, 14 maxLines, 17 style...). Colour falls back to the style's, then the
 * content colour; the style to the local text style.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, bw0 c, int changed, int changed1, int mask) {
        TextStyle base = (TextStyle) c.consume(MaterialTheme.TEXT_STYLE);
        TextStyle given = (TextStyle) Mods.arg(mask, 17, style, null);
        TextStyle merged = given != null ? base.merge(given) : base;
        long col = Mods.arg(mask, 2, color, Colors.UNSPECIFIED);
        if (!Colors.isSpecified(col) || (col == 0L && (mask & 4) != 0)) {
            col = Colors.isSpecified(merged.color) ? merged.color : MaterialTheme.contentColor(c);
        }
        long size = Mods.arg(mask, 4, fontSize, Units.UNSPECIFIED);
        float sp = Units.toSp(Units.isSpecified(size) ? size : merged.fontSize, 14f);
        FontWeight weight = (FontWeight) Mods.arg(mask, 6, fontWeight, merged.fontWeight);
        int align = textAlign instanceof TextAlignValue && (mask & (1 << 10)) == 0 ? ((TextAlignValue) textAlign).value : merged.textAlign;
        int over = Mods.arg(mask, 12, overflow, 1);
        int lines = Mods.arg(mask, 14, maxLines, Integer.MAX_VALUE);
        Object mod = Mods.arg(mask, 1, modifier, EmptyModifier.INSTANCE);
        // letterSpacing, lineHeight, softWrap and minLines are read nowhere here, unlike Material
        // 3 Text; overflow only picks ellipsis (2) or not.
        text(c, text == null ? "" : text.toString(), mod, col, sp, weight == null ? 400 : weight.weight, merged.italic, lines, over == 2, alignKind(align));
    }

    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, bw0 c, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, mask);
    }

    public static void m308Text4IGK_g(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, bw0 c, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, mask);
    }

    /** TextAlign value to a layout alignment: 0 start, 1 centre, 2 end. */
    static int alignKind(int textAlign) {
        // Left, Justify and Start all map to start here, so justified text is not stretched as in
        // Compose.
        switch (textAlign) {
            case 3:
                return 1;
            case 2:
            case 6:
                return 2;
            default:
                return 0;
        }
    }

    /** Emits one text node. */
    public static void text(bw0 c, CharSequence text, Object modifier, long color, float sizeSp, int weight, boolean italic, int maxLines,
            boolean ellipsis, int align) {
        TextContent content = new TextContent(text, color, sizeSp, weight, italic, maxLines, ellipsis, align);
        c.startReplaceGroup(-1186827822);
        Layouts.emit(c, content, modifier, content, null, null);
        c.endReplaceGroup();
    }
}
