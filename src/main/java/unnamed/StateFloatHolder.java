/*
 * Adapts a Function0 into a FloatState whose value is recomputed on every read by calling the
 * function and converting its Number result to float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFloatHolder implements FloatState, State {
    public final Function0 state;

    public StateFloatHolder(Function0 function0) {
        this.state = function0;
    }

    @Override // unnamed.FloatState
    public final float getValue() {
        return ((Number) this.state.invoke()).floatValue();
    }

    @Override // unnamed.State
    public final StateRecord getState() {
        return (StateRecord) this.state;
    }

    public final boolean equals(Object obj) {
        // Equal to any object that is both a FloatState and a State whose getState equals this
        // function; hashCode uses the same function, so equal holders share a hash.
        return (obj instanceof FloatState) && (obj instanceof State) && this.state.equals(((State) obj).getState());
    }

    public final int hashCode() {
        return this.state.hashCode();
    }
}
