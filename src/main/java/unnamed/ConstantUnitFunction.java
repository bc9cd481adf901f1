/*
 * Flow collector that drops every emitted value and returns Unit right away without suspending;
 * callers share the single INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ConstantUnitFunction implements FlowCollector {

    public static final ConstantUnitFunction INSTANCE = new ConstantUnitFunction();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
