package unnamed;

public final class FilteredRequest extends ContextElement {

    public static final ApiClient DEFAULT_FILTER = new ApiClient(17);

    public FilteredRequest(ContextKey key) {
        super(key);
    }
}
