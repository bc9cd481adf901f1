package unnamed;

/**
 * Stands in for Jetpack Compose's VisualTransformation under the name the renamed code uses
 * (TransportContextLoader implements it as the identity): turns field text into the text shown.
 */
public interface TextTransformation {
    WrappedText wrap(TextValue text);
}
