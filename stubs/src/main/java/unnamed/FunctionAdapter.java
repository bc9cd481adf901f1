package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Stands in for kotlin.jvm.internal.FunctionAdapter (a SAM wrapper that exposes the function it wraps, for
 * equality): the renamed code spells getFunctionDelegate getFunction.
 */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    FunctionBase getFunction();

    @Override
    default kotlin.Function getFunctionDelegate() {
        return getFunction();
    }
}
