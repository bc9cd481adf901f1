package unnamed;

/** Stand-in for Jetpack Compose's MutableState under the alias l62 (see MutableState, StateHolder). */
public interface l62 extends MutableState {
}
