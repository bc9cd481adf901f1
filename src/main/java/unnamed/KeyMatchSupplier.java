/*
 * Returns, as a Boolean, whether a SelectionSource's current text equals the text its latest
 * layout result was computed from. Types 0 and 1 wrap that check in a null guard on the source;
 * any other type runs the comparison directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyMatchSupplier implements Action {
    public final SelectionSource source;
    public final int type;

    public KeyMatchSupplier(SelectionSource selectionSource, int i) {
        this.type = i;
        this.source = selectionSource;
    }

    @Override 
    public final Object execute() {
        int i = this.type;
        boolean z = false;
        SelectionSource selectionSource = this.source;
        switch (i) {
            case 0:
                // A null source gives false and the check is not run.
                if (selectionSource != null) {
                    boolean booleanValue = ((Boolean) new KeyMatchSupplier(selectionSource, 2).execute()).booleanValue();
                    return Boolean.valueOf(booleanValue);
                }
                return Boolean.valueOf(z);
            case 1:
                if (selectionSource != null) {
                    boolean booleanValue2 = ((Boolean) new KeyMatchSupplier(selectionSource, 2).execute()).booleanValue();
                    return Boolean.valueOf(booleanValue2);
                }
                return Boolean.valueOf(z);
            default:
                // This branch has no null guard, so the source must be non-null here. A missing
                // layout result or input makes layoutText null, and the answer is then false
                // unless text is also null.
                TextValue textValue = selectionSource.text;
                TextLayoutResult textLayoutResult = (TextLayoutResult) selectionSource.layoutState.getValue();
                LayoutInput layoutInput;
                TextValue layoutText;
                if (textLayoutResult != null && (layoutInput = textLayoutResult.input) != null) {
                    layoutText = layoutInput.text;
                } else {
                    layoutText = null;
                }
                return Boolean.valueOf(Intrinsics.areEqual(textValue, layoutText));
        }
    }
}
