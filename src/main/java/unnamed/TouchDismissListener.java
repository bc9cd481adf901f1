/*
 * A touch listener that, on every touch event, launches a vi2 block over target in scope through
 * kp4.a. It returns false, so the event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {
    public final p80 scope;
    public final wp target;

    public TouchDismissListener(p80 scope, wp target) {
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        vi2 block = new vi2(this.target, null, 1);
        kp4.a(this.scope, null, block, 3);
        return false;
    }
}
