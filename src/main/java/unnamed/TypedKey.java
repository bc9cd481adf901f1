/*
 * Key made of two strings and a KeyKind; it equals only another TypedKey of exactly this class
 * with equal tag and label, null allowed, and the identical kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypedKey {

    public final String tag;
    public final String label;
    public final KeyKind kind;

    public TypedKey(String tag, String label, KeyKind behavior) {
        this.tag = tag;
        this.label = label;
        this.kind = behavior;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TypedKey.class != obj.getClass()) {
            return false;
        }
        TypedKey other = (TypedKey) obj;
        return Intrinsics.areEqual(this.tag, other.tag)
                && Intrinsics.areEqual(this.label, other.label)
                && this.kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // tag must be non-null here; a null label adds 0 before EncoderConfig2.combineHash is
        // applied.
        int result = this.tag.hashCode();
        return EncoderConfig2.combineHash(((result * 31)
                + (this.label != null ? this.label.hashCode() : 0)) * 31, 31, false) + this.kind.hashCode();
    }
}
