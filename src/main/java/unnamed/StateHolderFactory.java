/*
 * StateProvider that creates one StateStore with StorePolicy.DEFAULT at construction and returns
 * it from every getState call.
 */
package unnamed;

public final class StateHolderFactory implements StateProvider {
    public final StateStore store;

    public StateHolderFactory() {
        StorePolicy policy = StorePolicy.INSTANCE;
        this.store = new StateStore(StorePolicy.DEFAULT);
    }

    @Override
    public final StateHandle getState() {
        return store;
    }
}
