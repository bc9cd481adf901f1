/*
 * Emits one box-layout node whose modifier depends on a fixed branch number, then runs the wrapped
 * content inside it. Every branch checks the incoming flags, builds a modifier and a box measure
 * policy, and captures the key hash and composition locals. It then starts or reuses a node,
 * writes its properties, invokes the content and ends the node. Branches differ only in the
 * modifier: 0 and 1 clip to a shape and add a horizontal alignment element, 2 adds padding, and 3
 * and the default keep the empty modifier. When the flags check fails the group is skipped and the
 * content is not invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SwitchedContentLambda implements Function2 {
    /**
     * Selects the modifier variant; values other than 0 to 3 take the default case, which builds
     * exactly what case 3 builds.
     */
    public final int branch;
    /**
     * Composable body invoked with the composer and flags 0 inside the emitted node.
     */
    public final Function2 content;

    public SwitchedContentLambda(int branch, Function2 content) {
        this.branch = branch;
        this.content = content;
    }

    /**
     * Expects a Composer and a Number of flags; the return value is always Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int branch = this.branch;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        switch (branch) {
            case 0: {
                Composer composer = (Composer) p1;
                // shouldExecute receives flags & 1 and whether the low two bits differ from 2:
                // flags 2 gives (0, false), flags 3 gives (1, true), flags 0 gives (0, true).
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Clipping comes first and the alignment element is appended after it; the
                    // shape and alignment values come from statics on Shapes and SharedComponent.
                    Modifier clipped = ShapeModifiers.clip(emptyModifier, Shapes.primary);
                    HorizontalAlignment horizontal = SharedComponent.primaryHorizontal;
                    Modifier aligned = clipped.then(new HorizontalAlignElement(horizontal));
                    // Every branch uses the same box measure policy from
                    // SharedComponent.boxAlignment with false, so only the modifier distinguishes
                    // them.
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(SharedComponent.boxAlignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is resolved against the composer before the node starts, and
                    // the resolved result, not the raw chain, is what setModifier writes.
                    Modifier resolved = SessionHandle.resolve(composer, aligned);
                    Constructor constructor = Appliers.constructor;
                    // A new node is created from Appliers.constructor only while the composer is
                    // inserting; otherwise useNode is called instead.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Appliers.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(Appliers.setLocalMap, composer, localMap);
                    KeyHashSetter setKeyHash = Appliers.setKeyHash;
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current hash; an existing node with an equal remembered hash is
                    // left untouched.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(Appliers.setModifier, composer, resolved);
                    // Content runs after all properties are set and before endNode(true), so it
                    // executes inside this node's group with flags 0.
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    // On this path no node is started and the content is not invoked.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike case 0, the chain starts from a LayoutWeightElement with weight 1.0F
                    // instead of the empty modifier, and uses the secondary shape and alignment.
                    Modifier clipped = ShapeModifiers.clip(new LayoutWeightElement(1.0F, false), Shapes.secondary);
                    HorizontalAlignment horizontal = SharedComponent.secondaryHorizontal;
                    Modifier aligned = clipped.then(new HorizontalAlignElement(horizontal));
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(SharedComponent.boxAlignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = SessionHandle.resolve(composer, aligned);
                    Constructor constructor = Appliers.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Appliers.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(Appliers.setLocalMap, composer, localMap);
                    KeyHashSetter setKeyHash = Appliers.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(Appliers.setModifier, composer, resolved);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Only padding is applied here: Dimens.horizontalPadding and 0.0F passed to
                    // padding$default with mask 2, and no clip or alignment element.
                    Modifier padded = PaddingKt.padding$default(emptyModifier, Dimens.horizontalPadding, 0.0F, 2);
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(SharedComponent.boxAlignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = SessionHandle.resolve(composer, padded);
                    Constructor constructor = Appliers.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Appliers.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(Appliers.setLocalMap, composer, localMap);
                    KeyHashSetter setKeyHash = Appliers.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(Appliers.setModifier, composer, resolved);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The empty modifier goes straight to resolve, so this node carries no clip,
                    // alignment or padding.
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(SharedComponent.boxAlignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = SessionHandle.resolve(composer, emptyModifier);
                    Constructor constructor = Appliers.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Appliers.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(Appliers.setLocalMap, composer, localMap);
                    KeyHashSetter setKeyHash = Appliers.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(Appliers.setModifier, composer, resolved);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every branch value other than 0 to 3 and repeats case 3 unchanged, so branch
            // 7 or -1 yields the same plain box.
            default: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(SharedComponent.boxAlignment, false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = SessionHandle.resolve(composer, emptyModifier);
                    Constructor constructor = Appliers.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Appliers.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(Appliers.setLocalMap, composer, localMap);
                    KeyHashSetter setKeyHash = Appliers.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(Appliers.setModifier, composer, resolved);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
