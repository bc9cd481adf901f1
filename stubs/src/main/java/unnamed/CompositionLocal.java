package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Jetpack Compose's CompositionLocal (ProvidableCompositionLocal): a key whose value
 * comes from the nearest provider above, else from its default. Root of the chain CompositionLocal
 * > LocalKey > gi0 > ThemeLocal > CompositionKey.
 */
public class CompositionLocal {
    private final Object defaultValue;
    private final boolean lazy;

    /** defaultValue is a Function0 computing the default (kind ignored: static and dynamic locals behave alike here). */
    public CompositionLocal(Object defaultFactory, int kind) {
        this.defaultValue = defaultFactory;
        this.lazy = defaultFactory instanceof Function0;
    }

    public CompositionLocal(Object defaultFactory) {
        this(defaultFactory, 0);
    }

    /** A local whose default is the value itself (not computed). */
    static CompositionKey of(Object value) {
        return new CompositionKey(new ConstantFactory(value), 0);
    }

    Object defaultValue() {
        return lazy ? ((Function0) defaultValue).invoke() : defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /**
     * Here this does the same as provides. In Compose, providesDefault only takes effect when no
     * provider above already supplies this local.
     */
    public final ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The value seen by the content being composed. */
    public final Object getCurrent(bw0 composer) {
        return composer.consume(this);
    }

    private static final class ConstantFactory implements Function0 {
        private final Object value;

        ConstantFactory(Object value) {
            this.value = value;
        }

        @Override
        public Object invoke() {
            return value;
        }
    }
}
