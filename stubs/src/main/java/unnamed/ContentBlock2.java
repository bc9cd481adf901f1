package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for a composable content lambda written in Java by the stand-in itself: (composer, changed) or (scope, composer, changed). */
final class ContentBlock2 implements Function2, Function3 {
    interface Body {
        void compose(bw0 composer);
    }

    private final Body body;

    ContentBlock2(Body body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        body.compose((bw0) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        body.compose((bw0) composer);
        return Unit.INSTANCE;
    }
}
