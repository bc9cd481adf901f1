package unnamed;

/** Stand-in for Jetpack Compose's TextStyle under the alias g53 (see TextStyle). */
public class g53 extends TextStyle {
    public g53(long color, long fontSize, FontWeight fontWeight, boolean italic, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, italic, lineHeight, textAlign);
    }
}
