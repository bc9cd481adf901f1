/*
 * Wraps a list built from the given elements and gives it value semantics: two instances are
 * equal, and hash alike, exactly when their item lists are equal.
 */
package unnamed;

import java.util.List;

public final class ArgList {
    public final List items;

    public ArgList(Element... elements) {
        if (elements.length > 0) {
            Element element = elements[0];
            throw null;
        }
        this.items = Arrays2.asList(elements);
    }

    /**
     * Identity short-circuits first; any object that is not an ArgList, including null, compares
     * unequal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArgList) {
                return this.items.equals(((ArgList) obj).items);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }
}
