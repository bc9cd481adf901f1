package unnamed;

/**
 * Stands in for Jetpack Compose's AnnotatedString under the name the renamed code uses: a text
 * (spans are not carried yet). Written for TransportContextLoader, which only names the type; the
 * Compose text code adds what it calls.
 */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
