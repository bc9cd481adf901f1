package unnamed;

/** Stand-in for Jetpack Compose's NoIndication (the default of LocalIndication under the alias NoOpValue): an indication that draws nothing. */
public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();

    private NoOpValue() {
    }
}
