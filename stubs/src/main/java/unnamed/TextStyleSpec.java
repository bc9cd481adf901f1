package unnamed;

/** Stand-in for Jetpack Compose's TextStyle under the alias TextStyleSpec (see TextStyle). */
public class TextStyleSpec extends g53 {
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, boolean italic, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, italic, lineHeight, textAlign);
    }
}
