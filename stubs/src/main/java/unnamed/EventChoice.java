package unnamed;

/** Stand-in for kotlin.Pair under the alias EventChoice, read through fields: key is first, label is second. */
public final class EventChoice {
    public final Object key;
    public final Object label;

    public EventChoice(Object key, Object label) {
        this.key = key;
        this.label = label;
    }
}
