package unnamed;

/**
 * Stands in for Jetpack Compose's OffsetMapping under the name the renamed code uses: maps an
 * offset in the original text to one in the shown text. DEFAULT is the identity mapping.
 */
public interface OffsetMap {
    OffsetMap DEFAULT = offset -> offset;

    /**
     * Only the original-to-shown direction exists here; Compose's OffsetMapping also maps shown
     * offsets back to the original text.
     */
    int toTransformed(int offset);
}
