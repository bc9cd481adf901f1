/*
 * Immutable value pairing a vector icon with an int of flags; equality, hash and text form all use
 * both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public final VectorIcon imageVector;
    public final int configFlags;

    public ImageVectorEntry(VectorIcon imageVector, int i) {
        this.imageVector = imageVector;
        this.configFlags = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        // A null imageVector makes equals and hashCode throw NullPointerException.
        return this.imageVector.equals(imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    public final int hashCode() {
        // The icon's hash is multiplied by 31 and the flags added: an icon hash of 2 with flags 5
        // gives 62 + 5 = 67.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return IdBuilder.appendField(sb, this.configFlags, ')');
    }
}
