/*
 * Value holding one packed color, which the constructor always sets to the default color from
 * Black. Equality goes through PackedLongs.same, and the hash uses the raw long.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = Black.defaultColor;
        this.color = defaultColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        int marker = Black.initMarker;
        if (!PackedLongs.same(this.color, rippleConfiguration.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = Black.initMarker;
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        // rippleAlpha is always printed as null; only the color part of the text varies.
        return "RippleConfiguration(color=" + Black.toDisplayString(this.color) + ", rippleAlpha=null)";
    }
}
