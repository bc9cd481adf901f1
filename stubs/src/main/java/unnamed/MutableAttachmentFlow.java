package unnamed;

/** Stand-in for Jetpack Compose's MutableState under the alias MutableAttachmentFlow: the leaf of the mutable state aliases (StateHolder implements it). */
public interface MutableAttachmentFlow extends MutableState, rw1, MutableValue, l62, zv2, Listener {
}
