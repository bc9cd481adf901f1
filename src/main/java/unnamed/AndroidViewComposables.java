/*
 * Two composables built on the composer. showAndroidView keeps one DialogHost per call site and
 * keeps its content, disposal and attribute updates current through remembered values and effects.
 * showComposeHost emits a layout node, sets its measure policy, locals, key hash and modifier,
 * then runs content inside it. Both compute per-parameter change bits, call V() instead of the
 * body when S(...) returns false, and end by giving the scope from t() a restarter that holds the
 * original arguments.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;
import kotlin.jvm.functions.Function2;

public abstract class AndroidViewComposables {
    public static final void showAndroidView(Action inflater, ContentAlignment contentAlignment, n20 content, bw0 composer, int i) {
        composer.c0(826668973);
        // Each parameter gets its own change bits. inflater adds 4 when h() reports a change and 2
        // otherwise. contentAlignment adds 32 or 16, unless the caller already set bits within 48,
        // which are then kept as given.
        int i2 = i | (composer.h(inflater) ? 4 : 2);
        int i3 = (i & 48) == 0 ? i2 | (composer.f(contentAlignment) ? 32 : 16) : i2;
        if (composer.S(i3 & 1, (i3 & 147) != 146)) {
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            Density density = (Density) composer.j(LocalTheme.density);
            LayoutDirection layoutDirection = (LayoutDirection) composer.j(LocalTheme.layoutDirection);
            CompositionContext parentContext = it4.c(composer);
            MutableAttachmentFlow rememberUpdatedState = MutableStateFactory.rememberUpdated(content, composer);
            Object[] keys = new Object[0];
            // P() reads the next remembered slot and l0() stores into it. ComposerEmpty.INSTANCE
            // marks a slot seen for the first time, so the id factory is stored once.
            Object idFactory = composer.P();
            if (idFactory == ComposerEmpty.INSTANCE) {
                idFactory = Factories.newUuid;
                composer.l0(idFactory);
            }
            UUID uuid = (UUID) SaveableState.remember(keys, (Action) idFactory, composer, 48);
            int flags = contentAlignment.flags;
            boolean changed = composer.f(view) | composer.f(density);
            boolean invalid = composer.d(flags) | changed | composer.f(null);
            Object rememberedValue = composer.P();
            // The host is rebuilt only when the alignment flags, the view or the density differ
            // from the last pass. A change of layout direction alone keeps the host and reaches it
            // through the DialogUpdater below.
            if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                DialogHost dialogHost = new DialogHost(inflater, contentAlignment, view, layoutDirection, density, uuid);
                StateContent rememberUpdatedState2 = new StateContent(2, rememberUpdatedState);
                n20 composition = new n20(rememberUpdatedState2, true, -1338939603);
                DialogContent layout = dialogHost.layout;
                // The parent context and content are set before ensureComposition, so the
                // composition it builds already has both.
                layout.setParentCompositionContext(parentContext);
                layout.contentState.setValue(composition);
                layout.contentSet = true;
                layout.ensureComposition();
                composer.l0(dialogHost);
                rememberedValue = dialogHost;
            }
            DialogHost host = (DialogHost) rememberedValue;
            boolean hostChanged = composer.h(host);
            Object disposer = composer.P();
            if (hostChanged || disposer == ComposerEmpty.INSTANCE) {
                disposer = new DialogDisposer(host, 0);
                composer.l0(disposer);
            }
            Effects.disposableEffect(host, (EffectBlock) disposer, composer);
            // When bits 14 equal 4 or bits 112 equal 32, inflater or contentAlignment changed;
            // either of these, a new host or a new layout direction rebuilds the updater.
            boolean updateNeeded = composer.h(host) | (i3 & 14) == 4 | (i3 & 112) == 32 | composer.d(layoutDirection.ordinal());
            Object updater = composer.P();
            if (updateNeeded || updater == ComposerEmpty.INSTANCE) {
                updater = new DialogUpdater(host, inflater, contentAlignment, layoutDirection);
                composer.l0(updater);
            }
            Effects.sideEffect((Action) updater, composer);
        } else {
            composer.V();
        }
        ScopeUpdate update = composer.t();
        if (update != null) {
            // The restarter gets the original i, not i3, so a replay recomputes the change bits.
            update.block = new DialogRestarter(inflater, contentAlignment, content, i, 0);
        }
    }

    public static final void showComposeHost(Modifier modifier, Function2 content, bw0 composer, int i) {
        composer.c0(1090521195);
        int i4 = (composer.f(modifier) ? 4 : 2) | i | (composer.h(content) ? 32 : 16);
        if (composer.S(i4 & 1, (i4 & 19) != 18)) {
            Object policy = composer.P();
            if (policy == ComposerEmpty.INSTANCE) {
                // The policy is stored only into an empty slot, so it is never replaced.
                policy = HostPolicies.single;
                composer.l0(policy);
            }
            LayoutPolicy viewBlockHandler = (LayoutPolicy) policy;
            int hashCode = Long.hashCode(composer.T);
            Group n = composer.l();
            Modifier resolvedModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = NodeOps.constructor;
            // Tracing the shifts, content receives (i4 >> 3) & 14: 4 when h(content) reported a
            // change (32 >> 3) and 2 otherwise (16 >> 3).
            int i5 = (i4 << 3 & 112 | (i4 >> 3 & 14 | 384)) << 6 & 896 | 6;
            composer.e0();
            // When composer.S is true, k(factory) creates the node, otherwise o0() runs; the
            // setters below apply in both cases before p(true) closes the node.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, viewBlockHandler);
            NodeUpdater.set(NodeOps.setLocals, composer, n);
            Integer keyHash = hashCode;
            NodeUpdater.set(NodeOps.setKeyHash, composer, keyHash);
            NodeUpdater.update(composer, NodeOps.syncKeyHash);
            NodeUpdater.set(NodeOps.setModifier, composer, resolvedModifier);
            content.invoke(composer, i5 >> 6 & 14);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdate update = composer.t();
        if (update != null) {
            update.block = new HostRestarter(modifier, content, i);
        }
    }
}
