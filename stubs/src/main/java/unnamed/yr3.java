package unnamed;

/** Stand-in for Jetpack Compose's mutableStateOf (renamed yr3) under the alias yr3 (hands on to the canonical stand-in). */
public final class yr3 {
    public static StateHolder a(Object value) {
        return MutableStateFactory.mutableStateOf(value);
    }

    private yr3() {
    }
}
