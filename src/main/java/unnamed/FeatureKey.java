/*
 * Pairs a KeyMaterial with a FeatureSet in final fields as a value key: two instances are equal
 * when both fields are equal, null included, and the hash is taken over the same two fields, so
 * equal keys hash alike in hash-based collections.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureKey {
    public final KeyMaterial key;
    public final FeatureSet feature;

    public FeatureKey(KeyMaterial key, FeatureSet featureSet) {
        this.key = key;
        this.feature = featureSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) obj;
        // Intrinsics.areEqual is used for the comparison, so null fields can still be compared.
        if (!Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.feature, other.feature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, matching the null-tolerant equals above.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.add(this.key, "key");
        builder.add(this.feature, "feature");
        return builder.toString();
    }
}
