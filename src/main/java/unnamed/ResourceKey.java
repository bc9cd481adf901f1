/*
 * Key wrapping a ResourceValue taken from a LocalStore's payload. Equality and hash depend only on
 * that value, so keys built from stores with equal payloads match in maps and sets.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey {
    public final ResourceValue value;

    public ResourceKey(LocalStore store) {
        this.value = (ResourceValue) store.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey resourceKey = (ResourceKey) obj;
        if (Intrinsics.areEqual(this.value, resourceKey.value) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three constant nulls are the same for every key, so the hash stays consistent with
        // equals.
        return Arrays.hashCode(new Object[]{this.value, null, null, null});
    }
}
