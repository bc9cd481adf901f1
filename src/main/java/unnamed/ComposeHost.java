/*
 * Node contract that adds bind, taking a codec and phase, and dispose.
 */
package unnamed;

public interface ComposeHost extends ComposeNode {
    void bind(PolyVectorCodec polyVectorCodec, Phase phase);

    void dispose();
}
