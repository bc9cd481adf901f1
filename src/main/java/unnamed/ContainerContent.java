/*
 * Acts as a two-argument composer callback. When composer.S allows it, the callback opens a node
 * tagged "Container" and feeds it a layout policy, the composer's locals, a key hash and a
 * modifier through fixed updaters. It then runs the stored n20 content and finishes with p(true).
 * The modifier chain attaches an ActionLambda over a ValueReference to the state's getValue and
 * the callback. Fields are set once in the constructor and read only in h.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerContent implements fv0 {
    public final MutableAttachmentFlow state;
    public final ContainerScope scope;
    public final ContainerCallback callback;
    public final n20 settings;

    public ContainerContent(MutableAttachmentFlow mutableAttachmentFlow, ContainerScope containerScope, ContainerCallback containerCallback, n20 content) {
        this.state = mutableAttachmentFlow;
        this.scope = containerScope;
        this.callback = containerCallback;
        this.settings = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        bw0 composer = (bw0) obj;
        int iIntValue = ((Number) obj2).intValue();
        // This is false only when bit 1 is set and bit 0 is clear. For example, 2 gives false,
        // while 0, 1 and 3 give true.
        if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
            bu1 taggedModifier = Tagging.withTag(yt1.a, "Container");
            ValueReference valueReference = new ValueReference(this.state, MutableAttachmentFlow.class, "value", "getValue()Ljava/lang/Object;", 0);
            ScopeChecks.verify(this.scope);
            bu1 containerModifier = ModifierChains.attach(taggedModifier, new ActionLambda(valueReference, this.callback, Empty.action, 18));
            LayoutPolicy layoutPolicy = LayoutPolicies.of(Empty.alignment, true);
            int keyHash = KeyHashes.current(composer);
            s72 locals = composer.l();
            bu1 materialized = Restart.materialize(composer, containerModifier);
            FallbackHolder.DEFAULT.getClass();
            p40 lambda = Appliers.factory;
            composer.e0();
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.o0();
            }
            p94.e(Appliers.policyUpdater, composer, layoutPolicy);
            p94.e(Appliers.localsUpdater, composer, locals);
            NodeUpdater keyHashUpdater = Appliers.keyHashUpdater;
            // The key hash is written only when composer.S is set or the value from P() differs
            // from it.
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                IdBuilder.update(keyHash, composer, keyHash, keyHashUpdater);
            }
            p94.e(Appliers.modifierUpdater, composer, materialized);
            this.settings.h(composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return xc3.a;
    }
}
