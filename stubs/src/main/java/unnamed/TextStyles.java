package unnamed;

/** Stand-in for Jetpack Compose's TextStyle: the concrete leaf of the chain (see TextStyle); Default is TextStyle.Default. */
public class TextStyles extends TextAppearance {
    public static final TextStyles Default = new TextStyles(Colors.UNSPECIFIED, Units.UNSPECIFIED, null, false, Units.UNSPECIFIED, 0);

    /** The style itself, read as a label's style where LocalTextStyle is the label style (inside a button). */
    public final TextStyles label;

    public TextStyles(long color, long fontSize, FontWeight fontWeight, boolean italic, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, italic, lineHeight, textAlign);
        this.label = this;
    }

    /** A style of size sp and weight. */
    public static TextStyles of(float sizeSp, FontWeight weight, float lineHeightSp) {
        return new TextStyles(Colors.UNSPECIFIED, Units.sp(sizeSp), weight, false, Units.sp(lineHeightSp), 0);
    }
}
