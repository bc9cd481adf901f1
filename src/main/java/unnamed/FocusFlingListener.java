/*
 * Turns horizontal or vertical flings into focus moves on the handler's view, depending on the
 * handler's count. Every other gesture is claimed by returning true without acting.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final FlingHandler owner;

    public FocusFlingListener(FlingHandler handler) {
        this.owner = handler;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FlingHandler handler = this.owner;
        FocusHolder focusHolder = (FocusHolder) handler.request;
        // With count 1 only a mainly horizontal fling counts, and with count 2 only a mainly
        // vertical one; nothing happens while flag is set. A positive velocity moves focus with 1
        // and a negative one with 2, so count 1 with f=300 and f2=-50 moves with 1.
        if (!handler.flag && handler.count == 1 && Math.abs(f) > Math.abs(f2)) {
            ((FocusMover) focusHolder.view.getFocusOwner()).moveFocus(f > 0.0f ? 1 : 2, false);
        } else if (!handler.flag && handler.count == 2 && Math.abs(f2) > Math.abs(f)) {
            ((FocusMover) focusHolder.view.getFocusOwner()).moveFocus(f2 > 0.0f ? 1 : 2, false);
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
