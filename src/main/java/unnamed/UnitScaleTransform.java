/*
 * Stateless singleton that appends LocalSpacer(1.0f, true) to whatever modifier chain it receives.
 */
package unnamed;

public final class UnitScaleTransform implements ModifierTransform {
    public static final UnitScaleTransform INSTANCE = new UnitScaleTransform();

    @Override
    public final Modifier transform(Modifier modifier) {
        return modifier.then(new LocalSpacer(1.0f, true));
    }
}
