/*
 * Builds a key-event modifier for a text field during composition. b keeps a ComposeInputState and
 * a DeadKeyState in composer slots and joins them with the nine captured fields into a new
 * KeyInputHandler. It then passes a cached reference to that handler's process method to
 * KeyEventModifiers.onKeyEvent and returns the resulting modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableKeyProcessor implements gv0 {

    public final TextFieldStateHolder scope;
    public final MailLabel options;
    public final TextFieldValue config;
    public final boolean enabled;
    public final boolean active;
    public final OffsetMapping store;
    public final EditHistory callbacks;
    public final Function1 handler;
    public final int keyCode;

    public ComposableKeyProcessor(TextFieldStateHolder scope, MailLabel options, TextFieldValue config, boolean enabled, boolean active, OffsetMapping store, EditHistory callbacks, Function1 handler, int keyCode) {
        this.scope = scope;
        this.options = options;
        this.config = config;
        this.enabled = enabled;
        this.active = active;
        this.store = store;
        this.callbacks = callbacks;
        this.handler = handler;
        this.keyCode = keyCode;
    }

    @Override
    public final Object b(Object modifierObj, Object composerObj, Object changedObj) {
        Modifier modifier = (Modifier) modifierObj;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        composer.b0(851809892);
        Object stateObj = composer.P();
        Empty empty = ComposerEmpty.EMPTY;
        // P reads the next slot. Only when that slot holds EMPTY is a new object made and stored
        // with l0; otherwise the stored object is reused, so these reads must keep this order on
        // every call.
        if (stateObj == empty) {
            stateObj = new ComposeInputState();
            composer.l0(stateObj);
        }
        ComposeInputState inputState = (ComposeInputState) stateObj;

        Object deadKeyObj = composer.P();
        if (deadKeyObj == empty) {
            deadKeyObj = new DeadKeyState();
            composer.l0(deadKeyObj);
        }
        DeadKeyState deadKey = (DeadKeyState) deadKeyObj;

        // A new KeyInputHandler is built on every call, from the two stored states and all nine
        // fields.
        KeyInputHandler keyHandler = new KeyInputHandler(scope, options, config, enabled, active, inputState, store, callbacks, deadKey, handler, keyCode);
        boolean changed = composer.h(keyHandler);
        Object processorObj = composer.P();
        // A new process reference is stored when h reports the handler as changed or the slot is
        // still empty; otherwise the earlier reference is kept.
        if (changed || processorObj == empty) {
            MailActionDispatcher reference = new MailActionDispatcher(1, keyHandler, KeyInputHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 29);
            composer.l0(reference);
            processorObj = reference;
        }
        Function1 processor = (Function1) (CallableFunction) processorObj;

        Modifier result = KeyEventModifiers.onKeyEvent(yt1.a, processor);
        composer.p(false);
        return result;
    }
}
