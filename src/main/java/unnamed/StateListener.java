/*
 * InsetsBuilder subclass whose inset-state constructor also calls sync on the state's impl after
 * the superclass is built. applyInsets does nothing, and setInsets only passes through to the
 * superclass.
 */
package unnamed;

public class StateListener extends InsetsBuilder {
    public StateListener(WindowInsetsState windowInsets) {
        super(windowInsets);
        windowInsets.impl.sync();
    }

    @Override
    public void applyInsets(WindowInsetsState windowInsets) {
    }

    @Override
    public void setInsets(int i2, InsetValues insets) {
        super.setInsets(i2, insets);
    }

    public StateListener() {
    }
}
