/*
 * Immutable text span holder: a string with start and end positions and an int of flags, which the
 * three-argument constructor sets to -1.
 */
package unnamed;

public final class ResourceRef {
    public final String text;
    public final int start;
    public final int end;
    public final int flags;

    public ResourceRef(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }

    public ResourceRef(String text, int start, int end, int flags) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
