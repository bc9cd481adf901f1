/*
 * Holds a replaceable measure result with its scope, and reports ready exactly while the scope's
 * owner node is attached.
 */
package unnamed;

public final class MeasureStateAdapter implements Readiness {
    public Layoutable measureResult;
    public final MeasuringScope scope;

    public MeasureStateAdapter(Layoutable measureResult, MeasuringScope scope) {
        this.measureResult = measureResult;
        this.scope = scope;
    }

    @Override
    public final boolean isReady() {
        return this.scope.getOwnerNode().isAttached();
    }
}
