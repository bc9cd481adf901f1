/*
 * Single-method Modifier transform; applyTransform is a static form that delegates to transform.
 */
package unnamed;

public interface ModifierTransform {
    static Modifier applyTransform(ModifierTransform modifierTransform, Modifier modifier) {
        return modifierTransform.transform(modifier);
    }

    Modifier transform(Modifier modifier);
}
