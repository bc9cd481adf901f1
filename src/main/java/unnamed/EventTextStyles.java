/*
 * Design token constants for a container, headline, supporting text, action label and icon, plus a
 * composable that wraps content in a single layout node.
 */
package unnamed;

public abstract class EventTextStyles {
    public static final ColorSchemeKeyTokens actionLabelTextColor = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens actionLabelTextFont = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLarge;
    public static final ColorSchemeKeyTokens headlineColor = ColorSchemeKeyTokens.OnSurface;
    public static final TypographyKeyTokens headlineFont = TypographyKeyTokens.HeadlineSmall;
    public static final ColorSchemeKeyTokens supportingTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens supportingTextFont = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens iconColor = ColorSchemeKeyTokens.Secondary;

    // Emits one layout node with the remembered measure policy and places the content inside it.
    public static final void EventSection(Modifier modifier, ContentLambda content, ComposerImpl composer, int changed) {
        // Starts a restart group that is closed by endRestartGroup below, so the section can be
        // recomposed on its own.
        composer.startRestartGroup(-1854833411);
        // The modifier contributes 4 when it changed and 2 when it did not. For example, changed =
        // 16 with an unchanged modifier gives dirty = 18, so (18 & 0x13) equals 18, the second
        // argument is false, and the body may be skipped.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // On first composition the slot holds Empty, so the default policy is stored. Later
            // recompositions reuse that same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                remembered = LayoutPolicies.defaultMeasurePolicy;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            // While inserting, a new node comes from the factory; otherwise the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdater.init(composer, UiNodeSetters.nodeInitializer);
            NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
            content.invoke(composer, 6);
            // Closes the node only after the content has emitted its children into it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // When a restart scope exists, it receives a restarter holding the original modifier,
        // content and changed flags (not dirty), so a restart repeats this call as it was made.
        if (restartScope != null) {
            restartScope.updateBlock = new ContentRestarter(modifier, content, changed, 1);
        }
    }
}
