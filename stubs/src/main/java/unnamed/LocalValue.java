package unnamed;

/** Stand-in for Jetpack Compose's ProvidedValue under the alias LocalValue (see ProvidedValue). */
public class LocalValue {
    final CompositionLocal local;
    final Object value;

    LocalValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
