package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's Modifier.Element under the renamed name MenuStateHolder (what
 * MenuItemHolder, the ModifierNodeElement, implements): one element of a modifier chain, like
 * ModifierElement.
 */
public interface MenuStateHolder extends Modifier2 {
    @Override
    default void collect(List<Object> out) {
        out.add(this);
    }
}
