package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's read-only AbstractList (renamed BaseList): subclasses supply get and getSize;
 * size() hands on to getSize. The constructor's int is kept as given.
 */
public abstract class BaseList extends AbstractList {
    public final int kind;

    public BaseList(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
