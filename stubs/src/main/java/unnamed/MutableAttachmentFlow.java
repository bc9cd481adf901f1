package unnamed;

/** Stand-in for Jetpack Compose's MutableState under the alias MutableAttachmentFlow (see MutableState, StateHolder). */
public interface MutableAttachmentFlow extends MutableState {
}
