/*
 * Abstract base for an item with a name, a persistent flag, a callback and a timestamp that starts
 * at -1; toString returns the name, and subclasses supply getDuration.
 */
package unnamed;

public abstract class NamedItem {
    public NamedCallback callback;
    public final String name;
    public final boolean persistent;
    public long timestamp;

    public NamedItem(String name, boolean persistent) {
        this.name = name;
        this.persistent = persistent;
        this.timestamp = -1L;
    }

    public abstract long getDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
