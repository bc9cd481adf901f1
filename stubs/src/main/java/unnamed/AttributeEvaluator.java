package unnamed;

/**
 * Stand-in for jsoup's attribute key/value evaluator (Evaluator.AttributeKeyPair) under its renamed
 * name AttributeEvaluator: an element test (PairComparator) on one attribute key and a value. The
 * subclass decides the weight and the match; compare and getPriority hand on to them.
 */
public abstract class AttributeEvaluator extends PairComparator {
    public final String key;
    public final String value;

    /** The key and value are kept as given; the subclasses' rules say how each is compared. */
    public AttributeEvaluator(String key, String value, boolean trimValue) {
        // trimValue is ignored; jsoup rejects an empty key or value, lowercases the key and
        // unquotes the value.
        this.key = key;
        this.value = value;
    }

    public abstract int getWeight();

    public abstract boolean matches(ListHolder root, ListHolder element);

    @Override
    public int getPriority() {
        return getWeight();
    }

    @Override
    public final boolean compare(ListHolder root, ListHolder element) {
        return matches(root, element);
    }
}
