/*
 * Wraps a ValueHolder and delegates toString to it; a null holder makes toString throw.
 */
package unnamed;

public final class ValueWrapper {
    public final ValueHolder value;

    public ValueWrapper(ValueHolder valueHolder) {
        this.value = valueHolder;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
