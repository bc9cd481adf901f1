/*
 * Handles a focus state passed to invoke. It first checks whether focusRequester is the current
 * focus owner, found through parentFocusRequester, and only then asks a helper to search for or
 * move focus. caseId picks the helper: 0 uses FocusTraversal.search with extra as a qr0, and any
 * other value uses FocusMoveHelper.moveFocus with extra as a wf2. The type of extra must therefore
 * match caseId, or the cast throws. All fields are final and set in the constructor.
 */
package unnamed;

public final class FocusChangeHandler extends LambdaBase implements ru0 {
    public final int caseId;
    public final qr0 focusRequester;
    public final qr0 parentFocusRequester;
    public final Object extra;
    public final int flags;
    public final gc modifier;

    public FocusChangeHandler(qr0 focusRequester, qr0 parentFocusRequester, Object extra, int flags, gc modifier, int caseId) {
        super(1);
        this.caseId = caseId;
        this.focusRequester = focusRequester;
        this.parentFocusRequester = parentFocusRequester;
        this.extra = extra;
        this.flags = flags;
        this.modifier = modifier;
    }

    // TRUE when focus is held elsewhere; otherwise the move result, or null when it failed and the state is set
    @Override
    public final Object invoke(Object stateArg) {
        Boolean outcome;
        int caseId = this.caseId;
        Boolean result = null;
        gc modifier = this.modifier;
        int flags = this.flags;
        Object extra = this.extra;
        qr0 parentFocusRequester = this.parentFocusRequester;
        qr0 focusRequester = this.focusRequester;
        switch (caseId) {
            case 0:
                jn focusState = (jn) stateArg;
                if (focusRequester != ((dr0) ((d7) ex4.h(parentFocusRequester)).getFocusOwner()).f()) {
                    result = Boolean.TRUE;
                    break;
                } else {
                    // The two helpers take their arguments in different orders: search gets
                    // parent, extra, flags, modifier, while moveFocus gets flags, modifier,
                    // parent, extra.
                    boolean searched = FocusTraversal.search(parentFocusRequester, (qr0) extra, flags, modifier);
                    outcome = Boolean.valueOf(searched);
                    // For example, search false with a() true leaves result null; search false
                    // with a() false returns FALSE; search true returns TRUE whatever a() gives.
                    if (searched || !focusState.a()) {
                        result = outcome;
                    }
                    break;
                }
            default:
                jn currentState = (jn) stateArg;
                if (focusRequester != ((dr0) ((d7) ex4.h(parentFocusRequester)).getFocusOwner()).f()) {
                    result = Boolean.TRUE;
                    break;
                } else {
                    boolean moved = FocusMoveHelper.moveFocus(flags, modifier, parentFocusRequester, (wf2) extra);
                    outcome = Boolean.valueOf(moved);
                    if (moved || !currentState.a()) {
                        result = outcome;
                    }
                    break;
                }
        }
        return result;
    }
}
