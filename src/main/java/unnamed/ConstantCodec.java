/*
 * Singleton MenuItemHolder that compares by identity and supplies a fresh MenuState on each
 * request.
 */
package unnamed;

public final class ConstantCodec extends MenuItemHolder {
    public static final ConstantCodec INSTANCE = new ConstantCodec();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        return new MenuState();
    }

    /**
     * Null passes the cast, but any state that is not a MenuState throws ClassCastException.
     */
    @Override
    public final void setMenuState(ModifierNodeBase state) {
        // Nothing to update; the state only has to be a MenuState.
        MenuState menuState = (MenuState) state;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
