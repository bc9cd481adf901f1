/*
 * Orders Contact objects by a lowercased key. The key is the name, or the address when the name is
 * null or empty. Ties fall back to the raw address.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Kind 16: contacts by name, ignoring case, then by address (the contact list's order). */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Contact a = (Contact) first;
        Contact b = (Contact) second;
        String nameA = (a.name == null || a.name.isEmpty() ? a.address : a.name).toLowerCase(Locale.ROOT);
        String nameB = (b.name == null || b.name.isEmpty() ? b.address : b.name).toLowerCase(Locale.ROOT);
        int byName = nameA.compareTo(nameB);
        // For example, "bob" and "Bob" tie on the key, so "b@x" sorts before "c@x". The address
        // comparison is case-sensitive.
        return byName != 0 ? byName : a.address.compareTo(b.address);
    }
}
