package unnamed;

/**
 * Stand-in for the key/value pair that AndroidX core's bundleOf takes (renamed KeyValue): a key and
 * its value.
 */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
