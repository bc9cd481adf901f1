/*
 * Builds the starting value for one remembered state, chosen by kind. Each call to invoke returns
 * a new state object, so every remember site gets its own. Kinds 19 and 24 share a false flag, 23
 * starts at a long zero and 26 at an empty slot. Every other kind falls to an empty string.
 */
package unnamed;

import kotlin.Unit;

/**
 * Initial values of remembered screen state, by kind: 19 the reader's reply mode (false: reply,
 * true: reply all), 20 the reply text, 23 the compose screen's scheduled send time (0: send now),
 * 24 whether its schedule panel is shown, 26 its error text (none), 27 to 29 the to, cc and bcc
 * inputs being typed. Kind 25 is the conversation row's default long-press handler, which does
 * nothing.
 */
public final class StateFactories implements Action {
    public final int kind;

    public StateFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
            case 24:
                return MutableStates.of(Boolean.FALSE);
            case 23:
                return MutableStates.of(0L);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return MutableStates.of(null);
            default:
                return MutableStates.of("");
        }
    }
}
