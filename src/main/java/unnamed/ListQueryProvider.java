/*
 * Abstract lookup that returns a list for an id and a list of requested ids.
 */
package unnamed;

import java.util.List;

public abstract class ListQueryProvider {
	public abstract List lookup(String id, List requestedIds);
}
