package unnamed;

/** Stand-in for Jetpack Compose's SelectionAdjustment: how a dragged selection snaps (character, word, paragraph). */
public interface SelectionAdjustment {
}
