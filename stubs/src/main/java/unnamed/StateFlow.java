package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stands in for kotlinx.coroutines.flow.MutableStateFlow as the renamed code types it (StateFlow, with compareAndSet). */
public interface StateFlow extends MutableStateFlow {
}
