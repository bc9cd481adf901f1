package unnamed;

/**
 * Stand-in for Jetpack Compose's MutableInteractionSource: the stream of press and focus
 * interactions of a component. This stand-in draws no ripples or focus indication from it, so it
 * only records the interactions emitted.
 */
public class InteractionSource {
    final java.util.ArrayList<Object> interactions = new java.util.ArrayList<>();

    public final boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
