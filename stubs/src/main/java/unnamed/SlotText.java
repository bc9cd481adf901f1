package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Part of the Compose stand-in: a composable content slot that shows one fixed text (the app's ComposableSingletons labels). */
final class SlotText implements Function2, Function3 {
    private final String text;

    SlotText(String text) {
        this.text = text;
    }

    static ComposableLambda of(int key, String text) {
        return new ComposableLambda(new SlotText(text), false, key);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (bw0) composer, 0, 0, 0x3FFFE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
