package unnamed;

/** Stand-in for Jetpack Compose's MutableState under the alias zv2 (see MutableState, StateHolder). */
public interface zv2 extends MutableState {
}
