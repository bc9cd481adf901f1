package unnamed;

/** Stand-in for Jetpack Compose's mutableStateOf (renamed yr3) under the alias yr3 (hands on to the canonical stand-in). */
public final class yr3 {
    public static StateHolder a(Object value) {
        return MutableStateFactory.mutableStateOf(value);
    }

    /** rememberUpdatedState(value): a remembered state that every composition sets to the latest value. */
    public static StateHolder b(Object value, bw0 c) {
        c.startReplaceGroup(-1058319986);
        Object slot = c.rememberedValue();
        StateHolder state;
        if (slot == Empty.INSTANCE) {
            state = MutableStateFactory.mutableStateOf(value);
            c.updateRememberedValue(state);
        } else {
            state = (StateHolder) slot;
        }
        state.setValue(value);
        c.endReplaceGroup();
        return state;
    }

    private yr3() {
    }
}
