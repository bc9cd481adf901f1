package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.FlowCollector under its renamed name. */
public interface ValueCollector<T> extends FlowCollector<T> {
}
