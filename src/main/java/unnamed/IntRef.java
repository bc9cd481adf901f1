/*
 * Mutable int holder that starts at zero. Its toString shows the value and the identity hash in
 * hex.
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef() {
        this.element = 0;
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        CharUtils.checkRadix(16);
        // For example, a hash of 255 prints as "ff".
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
