package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Jetpack Compose's derivedStateOf under the alias DerivedStates: a read-only state
 * whose value is the calculation's result. It is worked out on each read, so the states the
 * calculation reads subscribe the reader as a direct read would.
 */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static DerivedState derivedOf(Object calculation) {
        return new DerivedState((Function0) calculation);
    }

    /** The derived state. */
    public static final class DerivedState implements ReadableValue, ReadableState, ValueState {
        private final Function0 calculation;

        DerivedState(Function0 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            // Compose's derivedStateOf caches this until a state it read changes, but here every
            // read recomputes it.
            return calculation.invoke();
        }
    }
}
