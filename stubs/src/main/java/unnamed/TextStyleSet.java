package unnamed;

/** Stand-in for Jetpack Compose's TextStyle under the alias TextStyleSet (see TextStyle). */
public class TextStyleSet extends TextStyleSpec {
    public TextStyleSet(long color, long fontSize, FontWeight fontWeight, boolean italic, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, italic, lineHeight, textAlign);
    }
}
