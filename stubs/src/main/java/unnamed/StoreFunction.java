package unnamed;

/**
 * Stands in for the datatransport runtime's SQLiteEventStore.Function under the name the renamed
 * code uses: work done with the event store's database, returning a result.
 */
public interface StoreFunction {
    Object apply(Object database);
}
