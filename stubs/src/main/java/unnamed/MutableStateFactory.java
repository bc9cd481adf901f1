package unnamed;

/** Stand-in for Jetpack Compose's mutableStateOf (SnapshotStateKt) under the alias MutableStateFactory. */
public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value, EqualityPolicy.DEFAULT);
    }

    public static StateHolder create(Object value) {
        return mutableStateOf(value);
    }
}
