package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the placement lambda of Jetpack Compose's MeasureScope.layout. */
final class PlaceBlock implements Function1 {
    interface Body {
        void place(PlacementScope scope);
    }

    private final Body body;

    PlaceBlock(Body body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope) {
        body.place((PlacementScope) scope);
        return Unit.INSTANCE;
    }
}
