/*
 * Holds a menu state typed as ModifierNodeBase; subclasses decide where it is stored.
 */
package unnamed;

public abstract class MenuItemHolder implements MenuStateHolder {
    public abstract ModifierNodeBase getMenuState();

    public abstract void setMenuState(ModifierNodeBase modifierNodeBase);
}
