package unnamed;

/** Stands in for kotlin.collections.EmptyList under another renamed name (see qk0): LIST is the empty list. */
public final class EmptyValues extends qk0 {
    public static final EmptyValues LIST = new EmptyValues();

    private EmptyValues() {
    }
}
