/*
 * Function1 that sets flag to false and then passes its argument on to callback, returning Unit.
 * kind only picks the cast, Long for 0 and List otherwise. A wrong type therefore throws
 * ClassCastException before the flag is touched.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetThenCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableAttachmentFlow flag;

    public ResetThenCallback(Function1 function1, MutableAttachmentFlow mutableSharedFlow, int i) {
        this.kind = i;
        this.callback = function1;
        this.flag = mutableSharedFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        MutableAttachmentFlow mutableAttachmentFlow = this.flag;
        switch (kind) {
            case 0:
                Long value = (Long) obj;
                // The flag is reset before the callback runs, so the callback already sees false
                // when it reads the flag.
                mutableAttachmentFlow.setValue(Boolean.FALSE);
                function1.invoke(value);
                return unit;
            default:
                List list = (List) obj;
                mutableAttachmentFlow.setValue(Boolean.FALSE);
                function1.invoke(list);
                return unit;
        }
    }
}
