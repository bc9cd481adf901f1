/*
 * Returns a new state holding an empty string on every call.
 */
package unnamed;

/** Saveable factory of an empty text field's state (kind 0: the new-label name). */
public final class TextStateFactory implements Action {
    public final int kind;

    public TextStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return MutableStates.of("");
    }
}
