/*
 * An Annotation holding a single string, with equality, hashing and toString all based on that
 * string's value.
 */
package unnamed;

public final class StringAnnotation implements Annotation {
    public final String value;
    public StringAnnotation(String value) {
        this.value = value;
    }
    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            String val = ((StringAnnotation) obj).value;
            return this.value.equals(val);
        }
        return false;
    }
    public final int hashCode() {
        return this.value.hashCode();
    }
    public final String toString() {
        return "StringAnnotation(value=" + this.value + ")";
    }
}
