package unnamed;

/** Stand-in for Jetpack Compose's mutableStateOf under the alias MutableStates. */
public final class MutableStates {
    private MutableStates() {
    }

    public static StateHolder of(Object value) {
        return MutableStateFactory.mutableStateOf(value);
    }
}
