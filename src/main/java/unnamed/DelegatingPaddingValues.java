/*
 * Forwards each of the four padding queries to whatever PaddingProvider the state holder contains
 * at call time. It starts from all-zero PaddingValues, so swapping the stored provider changes
 * every result at once.
 */
package unnamed;

public final class DelegatingPaddingValues implements PaddingProvider {
    public final StateHolder paddingState;

    public DelegatingPaddingValues() {
        this.paddingState = MutableStateFactory.create(new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f));
    }

    @Override
    public final float calculateTopPadding() {
        // The stored value must implement PaddingProvider, or this cast throws ClassCastException;
        // the same holds for the three methods below.
        return ((PaddingProvider) this.paddingState.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateLeftPadding(Theme theme) {
        return ((PaddingProvider) this.paddingState.getValue()).calculateLeftPadding(theme);
    }

    @Override
    public final float calculateRightPadding(Theme theme) {
        return ((PaddingProvider) this.paddingState.getValue()).calculateRightPadding(theme);
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingProvider) this.paddingState.getValue()).calculateBottomPadding();
    }
}
