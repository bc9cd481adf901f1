/*
 * Holds the effects of a transition: fade, size change, scale, a hold flag and a map of further
 * effects. It is a value type, with equals, hashCode and toString over those fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {

    public final FadeEffect fade;

    public final ChangeSizeEffect changeSize;

    public final ScaleEffect scale;

    public final boolean hold;

    public final Map effectsMap;

    public TransitionData(
            FadeEffect fade,
            ChangeSizeEffect changeSize,
            ScaleEffect scale,
            boolean hold,
            Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public TransitionData(
            FadeEffect fade,
            ChangeSizeEffect changeSize,
            ScaleEffect scale,
            LinkedHashMap defaults,
            int mask) {
        // Bit 1 clears fade, bit 4 clears changeSize and bit 8 clears scale. hold is true unless
        // bit 32 is set, and bit 64 swaps the given map for the empty map. For example, mask 36
        // keeps fade and scale, nulls changeSize and makes hold false.
        this(
                (mask & 1) != 0 ? null : fade,
                (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale,
                (mask & 32) == 0,
                (mask & 64) != 0 ? EmptyCollections.EMPTY_MAP : defaults);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all five fields, and a null field equals only a null field.
        if (this == other) return true;
        if (!(other instanceof TransitionData)) return false;

        TransitionData that = (TransitionData) other;
        if (!Intrinsics.areEqual(this.fade, that.fade)) return false;
        if (!Intrinsics.areEqual(this.changeSize, that.changeSize)) return false;
        if (!Intrinsics.areEqual(this.scale, that.scale)) return false;
        if (this.hold != that.hold) return false;
        if (!Intrinsics.areEqual(this.effectsMap, that.effectsMap)) return false;
        return true;
    }

    // The 961 factors account for the slide and veil slots, which are always null.
    @Override
    public int hashCode() {
        // effectsMap must be non-null here, since its hashCode is called directly.
        int h = (fade == null ? 0 : fade.hashCode()) * 961;
        h = (h + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        h = EncoderBuilder.hashBoolean((h + (scale != null ? scale.hashCode() : 0)) * 961, 31, hold);
        return effectsMap.hashCode() + h;
    }

    @Override
    public String toString() {
        // Prints slide and veil as fixed null text alongside the stored fields.
        return "TransitionData(fade=" + fade
                + ", slide=null, changeSize=" + changeSize
                + ", scale=" + scale + ", veil=null"
                + ", hold=" + hold
                + ", effectsMap=" + effectsMap + ")";
    }
}
