/*
 * Emits the content of one labelled action button as a three-argument function, with the label
 * picked by the variant number fixed at construction. Each call casts its arguments to a
 * ContentScope, a UiComposer and an Integer flag word. It then asks the composer through
 * shouldExecute whether to run, and either emits a TextComponent label, sometimes preceded by an
 * IconComponent, or calls skipToGroupEnd. Variants 0 to 28 each have a case and every other value
 * goes to the default label. Variant 3 builds its help-outline icon the first time it runs and
 * keeps it in the static HelpOutlineCache.cachedIcon field for every later call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Implements Kotlin's Function3 with raw Object parameters, so the type of each argument is only
 * checked by the casts inside invoke.
 */
public final class ActionBarContent implements Function3 {
    /**
     * Chooses the branch of invoke and never changes after construction, so one instance always
     * shows the same label; 0 to 28 pick a case each, and any other value, negative ones included,
     * reaches the default case.
     */
    public final int variant;

    public ActionBarContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared before the switch and assigned in each branch, so it is definitely assigned
        // when it is read after the switch.
        ContentScope scope;
        switch (this.variant) {
            case 0:
                // A wrong argument type fails here with ClassCastException, and a null third
                // argument fails with NullPointerException when the Integer is unboxed in the
                // check below.
                scope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                // Bit 0 of the flag word goes to shouldExecute as is, and the second argument is
                // false only when bits 0 and 4 read exactly 16, meaning bit 4 is set and bit 0 is
                // clear. A flag value of 16 gives (0, false), 17 gives (1, true) and 0 gives (0,
                // true).
                if (composer.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // Plain labels leave the third argument at 0L, the slot where the colored
                    // cases pass a ColorTokens value.
                    TextComponent.text("Restore", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When shouldExecute says no, the composer is told to skip to the end of the
                    // current group instead of emitting anything; every case pairs its emit with
                    // this skip.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                scope = (ContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                if (composer2.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // Disconnect uses ColorTokens.errorColor, as do Forget, Forget all and Delete
                    // in cases 4, 6 and 18; those calls also pass a different final integer from
                    // the plain labels, and new colored labels should copy their arguments rather
                    // than the plain ones.
                    TextComponent.text("Disconnect", null, ColorTokens.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                scope = (ContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                if (composer3.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Connect Google Drive", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                scope = (ContentScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                if (composer4.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // The icon is built only while the static cache is empty. The first run of
                    // this case fills it, and every later run, from any instance, reuses the same
                    // VectorIcon.
                    if (HelpOutlineCache.cachedIcon == null) {
                        // Named Rounded.HelpOutline and given 24 for all four size arguments,
                        // matching the coordinate range of the path commands below, which stay
                        // between 2 and 22.
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = PathFillType.DEFAULT;
                        SolidBrush solidColor = new SolidBrush(ColorValues.BLACK);
                        // First subpath: a closed circle of radius 10 around (12, 12), starting at
                        // the top point (12, 2) and passing through (2, 12), (12, 22) and (22,
                        // 12).
                        PathNodeBuilder m = IdBuilder.startPath(12.0f, 2.0f);
                        m.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        m.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        m.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        m.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        m.close();
                        // Second subpath: a circle of radius 8 around the same centre, starting at
                        // (12, 20) and passing (4, 12), (12, 4) and (20, 12). It runs opposite to
                        // the first circle, so the fill leaves a ring 2 units wide.
                        m.moveTo(12.0f, 20.0f);
                        m.relativeCurveTo(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        m.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        m.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        m.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        m.close();
                        // Third subpath: a 2 by 2 square from (11, 16) to (13, 18), the dot below
                        // the curved stroke.
                        m.moveTo(11.0f, 16.0f);
                        m.horizontalLineToRelative(2.0f);
                        m.verticalLineToRelative(2.0f);
                        m.horizontalLineToRelative(-2.0f);
                        m.close();
                        // Last subpath: the closed curved stroke above the square, starting at
                        // (12.61, 6.04). Each relative command moves from the previous end point,
                        // so the many small curves must stay in this order or the outline shifts.
                        m.moveTo(12.61f, 6.04f);
                        m.relativeCurveTo(-2.06f, -0.3f, -3.88f, 0.97f, -4.43f, 2.79f);
                        m.relativeCurveTo(-0.18f, 0.58f, 0.26f, 1.17f, 0.87f, 1.17f);
                        m.horizontalLineToRelative(0.2f);
                        m.relativeCurveTo(0.41f, 0.0f, 0.74f, -0.29f, 0.88f, -0.67f);
                        m.relativeCurveTo(0.32f, -0.89f, 1.27f, -1.5f, 2.3f, -1.28f);
                        m.relativeCurveTo(0.95f, 0.2f, 1.65f, 1.13f, 1.57f, 2.1f);
                        m.relativeCurveTo(-0.1f, 1.34f, -1.62f, 1.63f, -2.45f, 2.88f);
                        m.relativeCurveTo(0.0f, 0.01f, -0.01f, 0.01f, -0.01f, 0.02f);
                        m.relativeCurveTo(-0.01f, 0.02f, -0.02f, 0.03f, -0.03f, 0.05f);
                        m.relativeCurveTo(-0.09f, 0.15f, -0.18f, 0.32f, -0.25f, 0.5f);
                        m.relativeCurveTo(-0.01f, 0.03f, -0.03f, 0.05f, -0.04f, 0.08f);
                        m.relativeCurveTo(-0.01f, 0.02f, -0.01f, 0.04f, -0.02f, 0.07f);
                        m.relativeCurveTo(-0.12f, 0.34f, -0.2f, 0.75f, -0.2f, 1.25f);
                        m.horizontalLineToRelative(2.0f);
                        m.relativeCurveTo(0.0f, -0.42f, 0.11f, -0.77f, 0.28f, -1.07f);
                        m.relativeCurveTo(0.02f, -0.03f, 0.03f, -0.06f, 0.05f, -0.09f);
                        m.relativeCurveTo(0.08f, -0.14f, 0.18f, -0.27f, 0.28f, -0.39f);
                        m.relativeCurveTo(0.01f, -0.01f, 0.02f, -0.03f, 0.03f, -0.04f);
                        m.relativeCurveTo(0.1f, -0.12f, 0.21f, -0.23f, 0.33f, -0.34f);
                        m.relativeCurveTo(0.96f, -0.91f, 2.26f, -1.65f, 1.99f, -3.56f);
                        m.relativeCurveTo(-0.24f, -1.74f, -1.61f, -3.21f, -3.35f, -3.47f);
                        m.close();
                        // The collected path nodes are added with the black solid brush before
                        // build, and only the built icon is kept in the cache; the builder and
                        // path are local to this branch.
                        VectorIconBuilder.addPath(builder, m.nodes, solidColor);
                        HelpOutlineCache.cachedIcon = builder.build();
                    }
                    VectorIcon imageVector = HelpOutlineCache.cachedIcon;
                    // The cached icon is drawn at size 18, and the label after it carries its own
                    // leading space plus padding on ModifierRoot.INSTANCE, keeping a gap between
                    // the two.
                    IconComponent.icon(imageVector, null, SizeModifiers.size(ModifierRoot.INSTANCE, 18.0f), 0L, composer4, 432, 8);
                    TextComponent.text(" Setup help (package & SHA-1)", PaddingModifiers.padding(ModifierRoot.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 54, 0, 262140);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                scope = (ContentScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                if (composer5.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Forget", null, ColorTokens.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                scope = (ContentScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                if (composer6.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 6:
                scope = (ContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                if (composer7.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Forget all", null, ColorTokens.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 7:
                scope = (ContentScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                if (composer8.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 8:
                scope = (ContentScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                if (composer9.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // Cases 8, 10 and 11 share this icon-then-label shape, using the
                    // ClipboardIcons copy icon at size 16; only the label text differs between
                    // them.
                    IconComponent.icon(ClipboardIcons.copy(), null, SizeModifiers.size(ModifierRoot.INSTANCE, 16.0f), 0L, composer9, 432, 8);
                    TextComponent.text(" Copy full guide", PaddingModifiers.padding(ModifierRoot.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 54, 0, 262140);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                scope = (ContentScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                if (composer10.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 10:
                scope = (ContentScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                if (composer11.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    IconComponent.icon(ClipboardIcons.copy(), null, SizeModifiers.size(ModifierRoot.INSTANCE, 16.0f), 0L, composer11, 432, 8);
                    TextComponent.text(" Copy package", PaddingModifiers.padding(ModifierRoot.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 54, 0, 262140);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 11:
                scope = (ContentScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                if (composer12.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    IconComponent.icon(ClipboardIcons.copy(), null, SizeModifiers.size(ModifierRoot.INSTANCE, 16.0f), 0L, composer12, 432, 8);
                    TextComponent.text(" Copy SHA-1", PaddingModifiers.padding(ModifierRoot.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 54, 0, 262140);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 12:
                scope = (ContentScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                if (composer13.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 13:
                scope = (ContentScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                if (composer14.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // Cancel appears in variants 5, 7, 13, 17, 21 and 25 with identical calls, so
                    // those variants produce the same output.
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            case 14:
                scope = (ContentScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                if (composer15.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            case 15:
                scope = (ContentScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                if (composer16.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Unblock", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            case 16:
                scope = (ContentScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                if (composer17.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // Save is also emitted by variants 12 and 24, and Done by both 14 and 20, each
                    // with identical arguments.
                    TextComponent.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                break;
            case 17:
                scope = (ContentScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                if (composer18.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                break;
            case 18:
                scope = (ContentScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                if (composer19.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Delete", null, ColorTokens.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
                } else {
                    composer19.skipToGroupEnd();
                }
                break;
            case 19:
                scope = (ContentScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                if (composer20.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("New rule", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                break;
            case 20:
                scope = (ContentScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                if (composer21.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                break;
            case 21:
                scope = (ContentScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                if (composer22.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                break;
            case 22:
                scope = (ContentScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                if (composer23.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Create mailbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                break;
            case 23:
                scope = (ContentScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                if (composer24.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // The only case that passes ColorTokens.primaryColor for the label.
                    TextComponent.text("Hosted email", null, ColorTokens.primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                break;
            case 24:
                scope = (ContentScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                if (composer25.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                break;
            case 25:
                scope = (ContentScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                if (composer26.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                break;
            case 26:
                scope = (ContentScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                if (composer27.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    // The 7 days and 14 days labels are fixed strings; no duration is computed or
                    // passed here.
                    TextComponent.text("7 days", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                break;
            case 27:
                scope = (ContentScope) obj;
                UiComposer composer28 = (UiComposer) obj2;
                if (composer28.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("14 days", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                break;
            case 28:
                scope = (ContentScope) obj;
                UiComposer composer29 = (UiComposer) obj2;
                if (composer29.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Generate different words", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                break;
            // Reached by any variant outside 0 to 28, so an out-of-range constructor argument
            // shows Recover mailbox rather than failing.
            default:
                scope = (ContentScope) obj;
                UiComposer composer30 = (UiComposer) obj2;
                if (composer30.shouldExecute(((Integer) obj3) & 1, (((Integer) obj3) & 17) != 16)) {
                    TextComponent.text("Recover mailbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                break;
        }
        // Every branch falls through to this return because the switch has no early exit.
        UnitResult unit = UnitResult.INSTANCE;
        // getClass throws NullPointerException when the first argument was null, which happens
        // only after the branch has already emitted or skipped.
        scope.getClass();
        return unit;
    }
}
