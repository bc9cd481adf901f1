/*
 * Abstract record type joining AbstractRecord with RecordMarker, whose default kind is zero.
 */
package unnamed;

public abstract class BaseRecord extends AbstractRecord implements RecordMarker {
    public static final int DEFAULT_KIND = 0;
}
