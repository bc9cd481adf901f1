package unnamed;

/** Stand-in for an object default of Jetpack Compose's merged composition-local factory under the alias DefaultMarker: a value with no state. */
public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }
}
