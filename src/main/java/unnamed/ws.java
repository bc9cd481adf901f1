/*
 * Each call writes the fixed key into the held rw1 and returns Unit, so repeated taps store the
 * same value. The delete confirmation also uses this class for its scope options, so the rw1 is
 * not always a view mode.
 */
package unnamed;

import kotlin.Unit;

/** A view chip of the calendar screen (kind 2): switches to the chip's view ("month", "threeday", "week", "day", "agenda"). */
public final class ws implements pu0 {
    public final String key;
    public final rw1 viewMode;
    public final int kind;

    public ws(String key, rw1 viewMode, int kind) {
        this.key = key;
        this.viewMode = viewMode;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.viewMode.setValue(this.key);
        return Unit.INSTANCE;
    }
}
