/*
 * Builds a clickable box around toolbar button content as a three-argument function taking a
 * modifier, the composer and a flags integer. The click listener, container color, shape and
 * content are fixed at construction. Each run checks the flags to decide whether to skip, and
 * remembers a click lambda tied to the listener. It then emits one box node with a top-start
 * measure policy and the clickable modifier, and hands the color, shape and content to
 * ToolbarButtons.render as that node's child.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToolbarButtonRow implements Function3 {
    public final Listener onClick;
    public final long containerColor;
    public final Shape shape;
    public final Function2 content;

    public ToolbarButtonRow(ClickHandler clickHandler, long containerColor, Shape shape, Function2 content) {
        this.onClick = clickHandler;
        this.containerColor = containerColor;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        // The modifier's change value is computed only when the caller left both 2 and 4 clear.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Listener listener = this.onClick;
        boolean f = composer.changed(listener);
        Object remembered = composer.rememberedValue();
        // The click lambda is rebuilt only when the listener changed or the remembered slot is
        // still empty. Otherwise the same function instance is reused across runs.
        if (f || remembered == ComposerEmpty.EMPTY) {
            remembered = new ClickLambda(listener, 2);
            composer.updateRememberedValue(remembered);
        }
        Modifier clickModifier = ClickModifiers.clickable(modifier, (Function1) remembered);
        ButtonPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
        int r = ContentKt.currentKeyHash(composer);
        Group c = composer.currentLocals();
        Modifier c2 = Restart.materialize(composer, clickModifier);
        Lambda lambda = Appliers.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(lambda);
        } else {
            composer.useNode();
        }
        Updater.set(Appliers.setMeasurePolicy, composer, policy);
        Updater.set(Appliers.setLocals, composer, c);
        CompositeKeySetter keySetter = Appliers.setKeyHash;
        // The key hash is written only on insert or when the remembered value differs from r, so
        // an unchanged hash is not rewritten.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(r))) {
            IdBuilder.updateKeyHash(r, composer, r, keySetter);
        }
        Updater.set(Appliers.setModifier, composer, c2);
        ToolbarButtons.render(this.containerColor, this.shape, this.content, composer, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
