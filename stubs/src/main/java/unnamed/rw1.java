package unnamed;

/** Stand-in for Jetpack Compose's MutableState under the alias rw1 (see MutableState, StateHolder). */
public interface rw1 extends MutableState, zv2 {
}
