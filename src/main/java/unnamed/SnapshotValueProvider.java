/*
 * Modifier node whose provideValue returns the empty value, whatever delegate holds.
 */
package unnamed;

public final class SnapshotValueProvider extends ModifierNodeBase implements ValueProvider {
    public SnapshotHandle delegate;

    @Override
    public final Object provideValue() {
        return EmptyValue.INSTANCE;
    }
}
