/*
 * ContentSection remembers a state holder and a SnoozeState built from the shared default content.
 * It provides that state under the given local key and renders a ContentSectionBody inside it.
 * rememberSnoozeState keeps one SnoozeState per content and one effect per state, rebuilds each
 * when its input changes, and attaches the effect on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnoozeComposables {

    public static final void ContentSection(Modifier modifier, LocalKey local, ContentLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-714464401);
        int dirty;
        // For each parameter whose change bits the caller left at 0, the composer is asked; for
        // example, with flags 0 a changed modifier adds 4 to dirty and an unchanged one adds 2.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(local) ? 32 : 16;
        }
        int defaultContentBits = flags & 0x180;
        ContentLambda defaultContent = ComposableSingletons.defaultContent;
        if (defaultContentBits == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The body is skipped only when the low bit is clear and the masked bits equal 1170, which
        // is 2+16+128+1024, the unchanged value for all four inputs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Empty.INSTANCE) {
                SnapshotPolicies policy = SnapshotPolicies.structural;
                StateHolder holder = new StateHolder(null, policy);
                composer.updateRememberedValue(holder);
                rememberedValue = holder;
            }
            MutableAttachmentFlow mutableAttachmentFlow = (MutableAttachmentFlow) rememberedValue;
            // dirty >> 6 & 0xe moves the default-content bits down to bits 1-3, where
            // rememberSnoozeState reads them; for example, 0x180 becomes 6.
            SnoozeState snoozeState = rememberSnoozeState(defaultContent, composer, dirty >> 6 & 0xe);
            CompositionLocalKt.CompositionLocalProvider(local.provides(snoozeState), ComposableLambdaKt.rememberComposableLambda(274270255, new ContentSectionBody(modifier, mutableAttachmentFlow, content, snoozeState, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart block with the same arguments so the section can recompose on
            // its own.
            endRestartGroup.block = new ArgsFunction(modifier, local, content, flags, 1);
        }
    }

    public static final SnoozeState rememberSnoozeState(ContentLambda content, Composer composer, int flags) {
        // When bits 1-3 XOR 6 exceed 4 (for example, 0 gives 6), the composer is asked whether
        // content changed; when flags & 6 equals 4, it counts as changed outright.
        boolean contentChanged = ((flags & 0xe ^ 6) > 4 && composer.changed(content)) || (flags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        SharedValue empty = Empty.INSTANCE;
        if (contentChanged || rememberedValue == empty) {
            rememberedValue = new SnoozeState(content);
            composer.updateRememberedValue(rememberedValue);
        }
        SnoozeState snoozeState = (SnoozeState) rememberedValue;
        // The effect depends on the state instance, so a new SnoozeState also gets a new effect.
        boolean changed = composer.changed(snoozeState);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new SnoozeStateEffect(5, snoozeState);
            composer.updateRememberedValue(rememberedValue2);
        }
        SnoozeEffects.attach(snoozeState, (Function1) rememberedValue2, composer);
        return snoozeState;
    }
}
