/*
 * Draws a button label, and for ids 0, 9 and 22 also an icon, with classId picking one of 29
 * numbered cases or the default. invoke receives the RowScope, the Composer and an Integer of
 * flags as untyped arguments, casts them, then either emits its Icon, Spacer and Text calls or
 * tells the composer to skip the current group. Every branch returns Unit. Several ids draw the
 * same text, for example 4, 6, 7, 16, 19 and 26 all draw Cancel.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

// Row content for toolbar and dialog buttons, chosen by classId.
public final class ToolbarActionContent implements Function3 {
    /**
     * Final, so one instance always draws the same content; values 0 to 28 have their own case and
     * any other value, negative ones included, falls to the default Save label.
     */
    public final int classId;

    public ToolbarActionContent(int i) {
        this.classId = i;
    }

    /**
     * The three arguments must be a RowScope, a Composer and an Integer, or the casts below throw;
     * the Integer's bits with values 1 and 16 drive the skip test in each branch.
     */
    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.classId;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so the (test ? true : z) form in cases 9 to 12 and 14 onward is
        // the same (i & 17) != 16 test used by the other cases.
        boolean z = false;
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed here, so a null Integer throws a NullPointerException
        // before any branch runs.
        int i = (Integer) obj3;
        // Each branch repeats the same RowScope check, skip test and skip path; only the emitted
        // Icon, Spacer and Text calls differ.
        switch (i2) {
            case 0:
                // rowScope is otherwise unused; this call only dereferences it, so a null RowScope
                // throws a NullPointerException before anything is drawn.
                rowScope.getClass();
                // Worked example: flags 16 give i & 17 == 16, so the second argument is false;
                // flags 17 or 0 give 17 or 0, so it is true. The value-1 bit is passed separately
                // as the first argument.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Icon first, then a Spacer built from PaddingKt.padding with 8.0f, then the
                    // label, so the icon comes before the text with a gap between them.
                    Icon.m299Iconww6aTOc(ComposeIcons.getIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(composer, PaddingKt.padding(materialTheme, 8.0f));
                    // Same Text arguments as every untinted label below; only the string differs
                    // from case to case.
                    TextKt.m308Text4IGK_g("Compose", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    // Emits nothing for this call; every case takes this path when shouldExecute
                    // returns false.
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 1:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Tinted labels pass ColorTokens.tint as the color and end with 262138, which
                    // is 4 less than the 262142 of untinted labels; cases 1, 5, 12, 14, 22 and 23
                    // all follow this pattern.
                    TextKt.m308Text4IGK_g("Delete label", null, ColorTokens.tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 2:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    TextKt.m308Text4IGK_g("All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 3:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Case 13 draws this same Retry label.
                    TextKt.m308Text4IGK_g("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 4:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Cases 6, 7, 16, 19 and 26 render an identical Cancel label, so changing the
                    // text here leaves theirs unchanged.
                    TextKt.m308Text4IGK_g("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 5:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Uses the tinted form, like Delete label in case 1 and Delete in case 14.
                    TextKt.m308Text4IGK_g("Empty trash", null, ColorTokens.tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 6:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    TextKt.m308Text4IGK_g("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 7:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    TextKt.m308Text4IGK_g("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 8:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    TextKt.m308Text4IGK_g("Clear search", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 9:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    // Same icon, spacer and Compose text layout as case 0, but the icon comes from
                    // EditIcons instead of ComposeIcons.
                    Icon.m299Iconww6aTOc(EditIcons.getIcon(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(composer, PaddingKt.padding(materialTheme, 8.0f));
                    TextKt.m308Text4IGK_g("Compose", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 10:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Retry all", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 11:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 12:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    // Discard is tinted here and again in case 23; case 22 adds a tinted icon
                    // before it.
                    TextKt.m308Text4IGK_g("Discard", null, ColorTokens.tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 13:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    TextKt.m308Text4IGK_g("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 14:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Delete", null, ColorTokens.tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 15:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Keep", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 16:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 17:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Pick date & time\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 18:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    // Case 18's Save text matches the default branch, so classId 18 and any
                    // unknown id look the same on screen.
                    TextKt.m308Text4IGK_g("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 19:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 20:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("New label", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 21:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Manage labels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 22:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    ImageVector icon = ContactIcons.getIcon();
                    long tint = ColorTokens.tint;
                    // Unlike cases 0 and 9, this Icon receives the tint color and ends with 4
                    // instead of 12, and no Spacer follows; the leading space in the text is the
                    // only separation from the icon.
                    Icon.m299Iconww6aTOc(icon, null, null, tint, composer, 48, 4);
                    TextKt.m308Text4IGK_g(" Discard", null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 23:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    // Same tinted Discard as case 12.
                    TextKt.m308Text4IGK_g("Discard", null, ColorTokens.tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 24:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Keep editing", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 25:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Create", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 26:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 27:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    // Repeats case 20's New label text.
                    TextKt.m308Text4IGK_g("New label", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            case 28:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    // Done is the last numbered case; ids above 28 reach the default.
                    TextKt.m308Text4IGK_g("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
            // Any classId outside 0 to 28 lands here and draws Save, so an out-of-range id still
            // renders a label instead of failing.
            default:
                rowScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16 ? true : z)) {
                    TextKt.m308Text4IGK_g("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                } else {
                    composer.skipCurrentGroup();
                    return unit;
                }
        }
    }
}
