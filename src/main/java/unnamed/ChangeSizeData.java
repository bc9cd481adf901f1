/*
 * Holds an alignment, a size function and an animation spec as one immutable value. Equality and
 * hashing cover all three fields. The clip flag is not stored and is always reported as true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSizeData {
    public final Route alignment;
    public final AnimationSpec animationSpec;
    public final Function1 size;

    public ChangeSizeData(Route alignment, Function1 size, AnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChangeSizeData) {
            ChangeSizeData that = (ChangeSizeData) other;
            // alignment and size are compared through Intrinsics.areEqual, which accepts nulls.
            // animationSpec has equals called on it directly, so a null spec throws
            // NullPointerException.
            if (Intrinsics.areEqual(this.alignment, that.alignment) && Intrinsics.areEqual(this.size, that.size) && this.animationSpec.equals(that.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((alignment * 31 + size) * 31 + spec) * 31, plus the hash of the constant
        // clip value true.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
