package unnamed;

/**
 * Stand-in for Jetpack Compose's VisualTransformation: filter turns the field's text into the text
 * shown. It is the TextTransformation the text field stand-in applies (wrap hands on to filter).
 */
public interface VisualTransformation extends TextTransformation {
    TransformedText filter(TextValue text);

    @Override
    default WrappedText wrap(TextValue text) {
        return filter(text);
    }
}
