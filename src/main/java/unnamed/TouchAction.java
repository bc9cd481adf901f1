/*
 * Holds the two states the link button writes. Each call sets the URL text before marking the
 * dialog shown and returns Unit, the same for every kind.
 */
package unnamed;

import kotlin.Unit;

/** Kind 22: the toolbar's link button; the link dialog opens with the URL field reset to "https://". */
public final class TouchAction implements pu0 {
    public final int kind;
    public final rw1 url;
    public final rw1 dialogShown;

    public TouchAction(int kind, rw1 url, rw1 dialogShown) {
        this.kind = kind;
        this.url = url;
        this.dialogShown = dialogShown;
    }

    @Override
    public Object a() {
        this.url.setValue("https://");
        this.dialogShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
