/*
 * Finds a reusable continuation node or makes a new one. A continuation that is not a
 * ReusableDispatch gets a fresh node built with 1. Otherwise the reusable slot is claimed with
 * volatile reads and compare-and-swap. A cached node found there is reset and returned, unless it
 * already completed with a resume token. Every other outcome yields a fresh node built with 2.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CompletionUtils {
    public static final ContinuationResult getOrCreateNode(Continuation2 continuation) {
        if (!(continuation instanceof ReusableDispatch)) {
            return new ContinuationResult(1, continuation);
        }
        ReusableDispatch child = (ReusableDispatch) continuation;
        long offset = ReusableDispatch.reusableOffset;
        Unsafe unsafe;
        ContinuationResult result;
        ContinuationResult node;
        claim:
        while (true) {
            unsafe = UnsafeAccess.UNSAFE;
            Object parentHandle = unsafe.getObjectVolatile(child, offset);
            result = null;
            MarkerSymbol claimed = ReusableMarkers.CLAIMED;
            if (parentHandle == null) {
                unsafe.putObjectVolatile(child, offset, claimed);
                node = null;
                break;
            }
            if (parentHandle instanceof ContinuationResult) {
                // Try to take over the cached node; retry while the slot still holds it.
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // A successful swap hands the cached node to this caller; if another thread
                    // changed the slot, the outer loop reads it again.
                    if (unsafe.compareAndSwapObject(child, ReusableDispatch.reusableOffset, parentHandle, claimed)) {
                        node = (ContinuationResult) parentHandle;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(child, offset) == parentHandle);
                continue;
            }
            // A slot already holding the claimed marker or a Throwable makes the loop spin and
            // read again; any other value is an unknown state.
            if (parentHandle != claimed && !(parentHandle instanceof Throwable)) {
                throw new IllegalStateException("Inconsistent state " + parentHandle);
            }
        }

        if (node != null) {
            long stateOffset = ContinuationResult.stateOffset;
            Object state = unsafe.getObjectVolatile(node, stateOffset);
            // A node that completed with a resume token cannot be reused, so it is detached and a
            // new node is built below.
            if (state instanceof CompletedState && ((CompletedState) state).resumeToken != null) {
                node.detachChild();
            } else {
                // Reuse puts the decision field back to this constant and the state back to active
                // before the node is handed out.
                unsafe.putIntVolatile(node, ContinuationResult.decisionOffset, 536870911);
                unsafe.putObjectVolatile(node, stateOffset, ActiveState.INSTANCE);
                result = node;
            }

            if (result != null) {
                return result;
            }
        }

        return new ContinuationResult(2, continuation);
    }
}
