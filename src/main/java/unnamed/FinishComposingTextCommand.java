/*
 * Command that ends text composition by setting both composition bounds of an EditState to -1.
 */
package unnamed;

public final class FinishComposingTextCommand implements ResultCallback2 {
    @Override // unnamed.ResultCallback2
    public final void onResult(EditState editState) {
        editState.compositionEnd = -1;
        editState.compositionStart = -1;
    }

    /**
     * All instances compare equal, and hashCode comes from the class key, so equal commands always
     * hash alike.
     */
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    public final int hashCode() {
        return ClassKey.forClass(FinishComposingTextCommand.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
