package unnamed;

/** Stand-in for Jetpack Compose's MutableState under the alias MutableValue (see MutableState, StateHolder). */
public interface MutableValue extends MutableState {
}
