/*
 * A restartable coroutine body; its kind-2 work picks an hour and scrolls the grid to it.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine bodies started from composables. Kind 2, the day columns' scroll effect: when the
 * shown days change, the hour grid (56dp an hour) scrolls to an hour before now if today is shown,
 * otherwise to 8:00.
 */
public final class SuspendBlock extends hz2 implements fv0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores its four inputs untyped; l casts them back when it makes a copy.
     */
    public SuspendBlock(List days, LocalDate today, cn2 scrollState, fd0 density, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = days;
        this.second = today;
        this.third = scrollState;
        this.fourth = density;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Makes a copy bound to the given continuation and runs its body at once.
        return ((SuspendBlock) l((Continuation) continuation, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new SuspendBlock((List) this.first, (LocalDate) this.second, (cn2) this.third, (fd0) this.fourth, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        // If the day list contains today, the target is one hour before the current hour, floored
        // at 0: at 14:20 it is 13, at 0:40 it is 0. Otherwise it is 8. The hour times 56 is then
        // handed to fd0's r0 before scrolling.
        int hour = ((List) this.first).contains(this.second) ? Math.max(0, LocalTime.now().getHour() - 1) : 8;
        ((ScrollState) this.third).scrollTo(((fd0) this.fourth).r0(hour * 56.0F));
        return Unit.INSTANCE;
    }
}
