package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Stands in for kotlin.jvm.internal.FunctionAdapter (renamed DelegatingFunction): delegate() is the wrapped function. */
public interface DelegatingFunction extends FunctionAdapter {
    FunctionBase delegate();

    @Override
    default FunctionBase getFunction() {
        return delegate();
    }
}
