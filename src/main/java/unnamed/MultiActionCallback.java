/*
 * A Function1 whose action is chosen by actionKind: 0 passes a coordinator's layout node to the
 * popup, 1 stores a new content size and repositions, and any other value runs an Action on the
 * popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiActionCallback extends LambdaBase implements Function1 {
    public final int actionKind;
    public final PopupLayout owner;

    public MultiActionCallback(PopupLayout owner, int actionKind) {
        super(1);
        this.actionKind = actionKind;
        this.owner = owner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.actionKind;
        Unit unit = Unit.INSTANCE;
        final PopupLayout popupLayout = this.owner;
        switch (i) {
            case 0:
                NodeCoordinator nodeCoordinator = ((NodeCoordinator) obj).getLayoutNode();
                // A coordinator with no layout node fails with a NullPointerException.
                if (nodeCoordinator == null) {
                    throw null;
                }
                popupLayout.updateLayoutNode(nodeCoordinator);
                return unit;
            case 1:
                SizeValue sizeValue = (SizeValue) obj;
                long j = sizeValue.packed;
                popupLayout.setPopupContentSize_fhxjrPA(sizeValue);
                // Refreshing after the size is set places the popup using the new size.
                popupLayout.refreshPosition();
                return unit;
            default:
                Action action = (Action) obj;
                Handler handler = popupLayout.getHandler();
                // The action runs at once on the handler's looper and is posted otherwise. With no
                // handler it runs only if the current thread has no looper, and in every other
                // case it is dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.execute();
                } else {
                    Handler handler2 = popupLayout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostAction(action, 5));
                    }
                }
                return unit;
        }
    }
}
