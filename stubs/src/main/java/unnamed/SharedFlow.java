package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stands in for a source that exposes a kotlinx Flow of its items (renamed SharedFlow): getFlow(). */
public interface SharedFlow {
    Flow getFlow();
}
