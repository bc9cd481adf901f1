package unnamed;

/** Stand-in for Jetpack Compose's TransformedText under its own name (see WrappedText). */
public final class TransformedText extends WrappedText {
    public TransformedText(TextValue text, OffsetMap offsetMapping) {
        super(text, offsetMapping);
    }
}
