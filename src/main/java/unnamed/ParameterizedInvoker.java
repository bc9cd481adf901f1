/*
 * Captures every argument of one FieldLayout.layout call, so that the same call can be repeated
 * later with a fresh Composer. The constructor only stores its sixteen arguments. invoke passes
 * the first fourteen back in the same order, with two flag words built from the last two.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ParameterizedInvoker implements Function2 {
    public final Function2 content;
    public final Function3 state;
    public final Function2 pager;
    public final Function2 listState;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 interaction;
    public final boolean enabled;
    public final Shape shape;
    public final StateFloatHolder colors;
    public final Function1 tonalElevation;
    public final PaddingSpec padding;
    public final Function2 date;
    public final LayoutDirection shadowElevation;
    public final int widthDp;
    public final int heightDp;

    public ParameterizedInvoker(Function2 function2, Function3 function3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean z, Shape shape, StateFloatHolder stateFloatHolder, Function1 function1, PaddingSpec paddingSpec, Function2 function27, LayoutDirection layoutDirection, int i, int i2) {
        this.content = function2;
        this.state = function3;
        this.pager = function22;
        this.listState = function23;
        this.header = function24;
        this.footer = function25;
        this.interaction = function26;
        this.enabled = z;
        this.shape = shape;
        this.colors = stateFloatHolder;
        this.tonalElevation = function1;
        this.padding = paddingSpec;
        this.date = function27;
        this.shadowElevation = layoutDirection;
        this.widthDp = i;
        this.heightDp = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer; the second is not read, and the result is always
        // Unit.INSTANCE.
        Composer composer = (Composer) obj;
        // widthDp has its lowest bit forced on before ChangedFlags.update, so 6 becomes 7, while
        // heightDp is passed as stored.
        int updatedFlags = ChangedFlags.update(this.widthDp | 1);
        int updatedFlags2 = ChangedFlags.update(this.heightDp);
        FieldLayout.layout(this.content, this.state, this.pager, this.listState, this.header, this.footer, this.interaction, this.enabled, this.shape, this.colors, this.tonalElevation, this.padding, this.date, this.shadowElevation, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
