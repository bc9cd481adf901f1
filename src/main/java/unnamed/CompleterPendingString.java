/*
 * Supplies the pending-state text of a future by looking up the callback behind its completer
 * reference and reporting that callback's tag.
 */
package unnamed;

public final class CompleterPendingString extends FutureBase {
    public final CompleterRef completer;

    public CompleterPendingString(CompleterRef completerRef) {
        this.completer = completerRef;
    }

    @Override // unnamed.FutureBase
    public final String pendingToString() {
        ResultCallback resultCallback = (ResultCallback) this.completer.reference.get();
        // When the reference yields null, a fixed message replaces the tag.
        if (resultCallback == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + resultCallback.tag + "]";
    }
}
