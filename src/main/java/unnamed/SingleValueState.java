/*
 * Holds one MenuValue and creates or updates MenuNode objects with that value and a fixed weight
 * of 1.0. getMenuState builds a fresh node, setMenuState overwrites an existing one, and equality
 * compares the value by reference.
 */
package unnamed;

final class SingleValueState extends MenuItemHolder {
    public final MenuValue value;

    public SingleValueState(MenuValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SingleValueState)) return false;
        return this.value == ((SingleValueState) obj).value;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        MenuNode menuNode = new MenuNode();
        menuNode.value = this.value;
        menuNode.weight = 1.0f;
        return menuNode;
    }

    @Override
    public final void setMenuState(ModifierNodeBase menuNode) {
        // The node passed in must be a MenuNode, or this cast throws ClassCastException.
        MenuNode menuNode2 = (MenuNode) menuNode;
        menuNode2.value = this.value;
        menuNode2.weight = 1.0f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f) + (this.value.hashCode() * 31);
    }
}
