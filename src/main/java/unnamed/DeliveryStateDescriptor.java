/*
 * Describes a serializable type with a fixed serial name and a given element count. It reports
 * mr2.c as its kind and returns element descriptors from an array held by wz2, which is built from
 * an rl0 factory. Equality, hashing and the text form come from the serial name in field a and the
 * element names.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryStateDescriptor extends t92 {
    public final mr2 kind = mr2.c;
    public final wz2 elementDescriptors;

    public DeliveryStateDescriptor(int elementsCount) {
        super("com.ixvevio.model.DeliveryState", null, elementsCount);
        rl0 elementsFactory = new rl0(elementsCount, this);
        this.elementDescriptors = new wz2(elementsFactory);
    }

    @Override
    public final wq3 c() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any kr2 can be equal, not only this class. The other object must also report kind mr2.c,
        // have an equal serial name, and give an equal result from p94.a.
        if (obj != null && (obj instanceof kr2)) {
            kr2 other = (kr2) obj;
            if (other.c() == mr2.c && this.a.equals(other.a()) && Intrinsics.areEqual(p94.a(this), p94.a(other))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final kr2 f(int index) {
        // There is no bounds check, so an index outside the element array throws
        // ArrayIndexOutOfBoundsException.
        return ((kr2[]) this.elementDescriptors.getValue())[index];
    }

    @Override
    public final int hashCode() {
        int hashCode = this.a.hashCode();
        a0 names = new a0(this);
        // Element names are folded the way List.hashCode does it: start at 1, then multiply by 31
        // and add each name's hash, with a null name counting as 0. For example, names "a" and "b"
        // give (31*1+97)*31+98 = 4066.
        int namesHash = 1;
        while (names.hasNext()) {
            String name = (String) names.next();
            int nameHash = 0;
            if (name != null) {
                nameHash = name.hashCode();
            }
            namesHash = (namesHash * 31) + nameHash;
        }
        // The serial name's hash is combined with the names hash using the same multiplier of 31.
        return (hashCode * 31) + namesHash;
    }

    @Override
    public final String toString() {
        j31 elementNames = new j31(2, this);
        String serialName = this.a;
        // Prints as the serial name followed by the element names in parentheses, separated by a
        // comma and a space; a limit of -1 means the list is never cut short.
        return CollectionsKt.joinToString(elementNames, ", ", serialName.concat("("), ")", -1, "...", null);
    }
}
