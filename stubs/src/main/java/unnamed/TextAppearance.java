package unnamed;

/** Stand-in for Jetpack Compose's TextStyle under the alias TextAppearance (see TextStyle; TextStyles extends it). */
public class TextAppearance extends TextStyleSet {
    public TextAppearance(long color, long fontSize, FontWeight fontWeight, boolean italic, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, italic, lineHeight, textAlign);
    }
}
