/*
 * Builds one shared LazyValue around DefaultValueProvider(12) when the class is first initialized.
 */
package unnamed;

public abstract class DefaultValueHolder {

    public static final LazyValue LAZY_DEFAULT;

    static {
        LAZY_DEFAULT = new LazyValue(new DefaultValueProvider(12), 1);
    }
}
