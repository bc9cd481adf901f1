/*
 * Clears whatever store StoreLookup.storeOf returns for the given measurer.
 */
package unnamed;

public abstract class ViewModelClearer {
    public static final void clear(IntrinsicSizeMeasurer intrinsicSizeMeasurer) {
        StoreLookup.storeOf(intrinsicSizeMeasurer).clear();
    }
}
