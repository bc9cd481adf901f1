/*
 * Marker interface that joins List with IteratorMarker and adds no methods of its own.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List, IteratorMarker {
}
