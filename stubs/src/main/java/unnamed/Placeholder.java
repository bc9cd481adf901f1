package unnamed;

/** Stand-in for an object default of Jetpack Compose's merged composition-local factory under the alias Placeholder: a value with no state. */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}
