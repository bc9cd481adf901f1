/*
 * Mutable holder for one BidiLayoutCache reference, null until assigned.
 */
package unnamed;

public final class ValueHolder {
    public BidiLayoutCache value;
}
