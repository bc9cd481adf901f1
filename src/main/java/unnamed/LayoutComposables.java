/*
 * Two Compose functions that choose how content is laid out from which composition locals are
 * present. SelectLayout reads the snooze-state and handler locals. With both present it places the
 * content straight into a box node; with only one it delegates to the host or alternate layout;
 * with neither it calls ProvideLayout. ProvideLayout remembers an attachment flow and a callback,
 * creates the snooze state and handler, provides them through those same locals, and composes a
 * message bubble around the content.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LayoutComposables {
    public static final void SelectLayout(Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(155925518);
        int changedFlags;
        // Bits 1 and 2 of flags hold the modifier's changed state. When both are 0, the composer
        // is asked and returns 4 if changed or 2 if not. For example, flags 0 with an unchanged
        // modifier becomes 2.
        if((flags & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        }
        else {
            changedFlags = flags;
        }
        // Bits 0x30 hold the same state for content: 0x20 for a new instance, otherwise 16.
        if((flags & 0x30) == 0) {
            changedFlags |= (composer.changedInstance(content) ? 0x20 : 16);
        }
        // The second argument is false only when the masked bits equal 18, meaning the modifier
        // reported 2, content reported 16, and bit 0 is clear. Only then may the composer skip to
        // the group end.
        if(composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // These are the same two locals that ProvideLayout provides.
            boolean hasSnoozeState = composer.consume(DriveBackupKey.snoozeStateLocal) != null;
            boolean hasHandler = composer.consume(DriveBackupKey.handlerLocal) != null;
            if(hasSnoozeState && hasHandler) {
                composer.startReplaceGroup(-1977187922);
                BoxPolicy policy = BoxPolicies.remember(Empty.defaultAlignment, true);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                Group localMap = composer.currentCompositionLocalMap();
                Modifier materialized = Restart.materializeModifier(composer, modifier);
                FallbackHolder.DEFAULT.getClass();
                Lambda factory = Appliers.constructor;
                // A node is created when inserting and reused otherwise. The Updater calls then
                // set its measure policy, locals, key hash and modifier before the content runs,
                // and end(true) closes the node.
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                Updater.set(Appliers.setMeasurePolicy, composer, policy);
                Updater.set(Appliers.setLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                Updater.set(Appliers.setKeyHash, composer, boxedKeyHash);
                Updater.reconcile(composer, Appliers.onKeyHashChanged);
                Updater.set(Appliers.setModifier, composer, materialized);
                // Shifting right by 3 moves content's changed bits from the 0x30 slot down to the
                // 0x6 slot, and & 14 keeps bits 1 to 3. For example, 0x20 >> 3 = 4.
                content.invoke(composer, changedFlags >> 3 & 14);
                composer.end(true);
                composer.end(false);
            }
            else {
                if(hasSnoozeState) {
                    composer.startReplaceGroup(-1976997706);
                    // The mask 0x7E passes on the changed bits for both parameters and drops bit
                    // 0.
                    HostLayouts.Content(modifier, content, composer, changedFlags & 0x7E);
                    composer.end(false);
                }
                else if(hasHandler) {
                    composer.startReplaceGroup(-1976846922);
                    AlternateLayouts.Content(modifier, content, composer, changedFlags & 0x7E);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-1976716505);
                    LayoutComposables.ProvideLayout(modifier, content, composer, changedFlags & 0x7E);
                    composer.end(false);
                }
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // This is null when the group needs no restart. Otherwise the stored RecomposeLambda
        // carries the original arguments with tag 3; ProvideLayout uses tag 4.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new RecomposeLambda(modifier, content, flags, 3);
        }
    }

    public static final void ProvideLayout(Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(790527681);
        int changedFlags;
        if((flags & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        }
        else {
            changedFlags = flags;
        }
        if((flags & 0x30) == 0) {
            changedFlags |= (composer.changedInstance(content) ? 0x20 : 16);
        }
        if(composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // Remembered slots are read in order. On first composition this slot holds the EMPTY
            // sentinel, so a StateHolder with a null initial value is created and stored; later
            // compositions reuse it.
            Object remembered = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            if(remembered == empty) {
                EqualityPolicy policy = EqualityPolicy.DEFAULT;
                StateHolder holder = new StateHolder(null, policy);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableAttachmentFlow attachmentFlow = (MutableAttachmentFlow)remembered;
            // The second slot holds a callback bound to the attachment flow, created once in the
            // same way.
            Object callback = composer.rememberedValue();
            if(callback == empty) {
                callback = new StateLambda(attachmentFlow, 26);
                composer.updateRememberedValue(callback);
            }
            LocalValue[] values = new LocalValue[2];
            Action action = (Action)callback;
            LocalKey alternateLocal = AlternateLayouts.local;
            SnoozeState snoozeState = SnoozeComposables.rememberSnoozeState(SnoozeDefaults.config, composer, 6);
            HostHandler handler = HostLayouts.rememberHandler(action, composer, 2);
            values[0] = DriveBackupKey.handlerLocal.provides(handler);
            values[1] = DriveBackupKey.snoozeStateLocal.provides(snoozeState);
            // The handler and snooze state are provided to a bubble lambda, which is remembered
            // under a fixed key so the same lambda is used across recompositions.
            LocalProviders.provide(values, ComposableLambdas.rememberLambda(1070596993, new MessageBubbleContent(modifier, attachmentFlow, content, snoozeState, action), composer), composer, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new RecomposeLambda(modifier, content, flags, 4);
        }
    }
}
