package unnamed;

import java.util.List;

/** Stand-in for Jetpack Compose's Modifier.Element: one element of a modifier chain. */
public abstract class ModifierElement implements Modifier2 {
    @Override
    public final void collect(List<Object> out) {
        out.add(this);
    }
}
