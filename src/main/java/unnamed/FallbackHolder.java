/*
 * Exposes Appliers.INSTANCE as the DEFAULT constant that every implementer of this interface sees.
 */
package unnamed;

public interface FallbackHolder {
    public static final Appliers DEFAULT = Appliers.INSTANCE;
}
