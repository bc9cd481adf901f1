/*
 * Wraps a SourceHandle; getSelf returns the holder itself, not the wrapped source.
 */
package unnamed;

public final class SourceHolder implements Unwrappable {

    public final SourceHandle source;

    public SourceHolder(SourceHandle source) {
        this.source = source;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
