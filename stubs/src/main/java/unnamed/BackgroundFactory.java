package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the rulers block of a Compose layout(w, h, rulers) {placement} call; the stand-in layout has no rulers to set. */
public final class BackgroundFactory implements Function1 {
    private final int kind;

    public BackgroundFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rulerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
