package unnamed;

/**
 * Stands in for Jetpack Compose's TransformedText under the name the renamed code uses: the text
 * shown and how its offsets map to the original's.
 */
public class WrappedText {
    public final TextValue text;
    public final OffsetMap offsetMap;

    public WrappedText(TextValue text, OffsetMap offsetMap) {
        this.text = text;
        this.offsetMap = offsetMap;
    }
}
