package unnamed;

/** Stand-in for Jetpack Compose's ProvidedValue: a composition local paired with the value a provider gives it. */
public final class ProvidedValue extends LocalValue {
    ProvidedValue(CompositionLocal local, Object value) {
        super(local, value);
    }
}
