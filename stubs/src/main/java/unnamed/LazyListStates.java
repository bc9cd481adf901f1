package unnamed;

/** Stand-in for Jetpack Compose's rememberLazyListState() under the alias LazyListStates. */
public final class LazyListStates {
    private LazyListStates() {
    }

    public static LazyListState remember(bw0 c) {
        c.startReplaceGroup(1470655220);
        // Plain remember here, unlike Compose, whose rememberLazyListState uses rememberSaveable.
        Object value = c.rememberedValue();
        if (value == Empty.INSTANCE) {
            value = new LazyListState();
            c.updateRememberedValue(value);
        }
        c.endReplaceGroup();
        return (LazyListState) value;
    }
}
