/*
 * Draws a centred two-line column and registers itself as its own restart block. render opens a
 * restart group and emits or skips the column. On closing the group it stores a new BrandHeader
 * with the same arguments, and that block's invoke calls render again when Compose recomposes the
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The brand block at the top of the entry and lock screens: "ACME" over the product name, as the
 * release gate draws it.
 */
public final class BrandHeader implements Function2 {
    public final Object modifier;
    public final String product;
    public final int changed;
    public final int defaults;

    public BrandHeader(Object modifier, String product, int changed, int defaults) {
        this.modifier = modifier;
        this.product = product;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** Bit 0 of defaults leaves the modifier at its default, the empty one. */
    public static void render(Object modifier, String product, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1503224427);
        // A null modifier is treated like the default bit, so callers may pass null.
        Object mod = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Worked example with changed 0: an unchanged product gives dirty 2, so (dirty & 3) == 2
        // and the column may be skipped. A changed product gives 4, whose low bits are 0, so the
        // column runs.
        int dirty = changed | (composer.changed(product) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Layouts.column(composer, Mods.fillMaxWidth(mod, 1.0f), SpacedArrangement.TOP, HorizontalAlign.CENTER, new BrandHeaderContent(product));
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block keeps the caller's
        // original modifier and defaults, not the defaulted modifier.
        hf2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BrandHeader(modifier, product, changed, defaults);
        }
    }

    /** The restart block: composes the header again with the same arguments. */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before they go through updateChangedFlags, and the
        // original defaults are passed back unchanged.
        render(modifier, product, (Composer) composer, RandomIdSource.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** The column's two lines. */
    static final class BrandHeaderContent implements kotlin.jvm.functions.Function3 {
        final String product;

        BrandHeaderContent(String product) {
            this.product = product;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
            // The brand word is a fixed literal; only the second line depends on product.
            TextKt.Text("ACME", null, ColorTokens.headline, 0L, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, typography.headlineMedium, composer, 6, 0, 131002);
            TextKt.Text(product, null, ColorTokens.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
    }
}
