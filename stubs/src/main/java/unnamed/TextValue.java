package unnamed;

/**
 * Stands in for Jetpack Compose's AnnotatedString under the name the renamed code uses: a text
 * (spans are not carried yet). Written for TransportContextLoader, which only names the type; the
 * Compose text code adds what it calls.
 */
public final class TextValue {
    public final String text;
    public final String value;

    public TextValue(String text) {
        this.text = text;
        this.value = text;
    }

    @Override
    public boolean equals(Object o) {
        // Only the text is compared; Compose's AnnotatedString also compares its span-style lists.
        return o instanceof TextValue && java.util.Objects.equals(((TextValue) o).text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
