/*
 * Holds an image and a description, so one instance can fill both a two-argument slot and a scoped
 * three-argument slot. The scoped form ignores its scope and draws the same icon. Equality
 * compares the image by identity and the description by value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** An icon button's or slot's content that is one icon with its content description, tinted with the content colour. */
public final class Glyph implements Function2, Function3 {
    public final Object image;
    public final String description;

    public Glyph(Object image, String description) {
        this.image = image;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.Icon(this.image, this.description, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is dropped; only the composer and the change flags are passed on.
        return invoke(composer, changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Glyph && ((Glyph) o).image == this.image && java.util.Objects.equals(((Glyph) o).description, this.description);
    }

    @Override
    public int hashCode() {
        // Hashes only the image's identity. This stays consistent with equals, because equal
        // instances always share the same image object.
        return System.identityHashCode(this.image);
    }
}
