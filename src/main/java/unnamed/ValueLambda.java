/*
 * Kind 18 requests focus and returns Unit. Every other kind treats value as a CustomLabel and
 * returns a new state holding its name, so the return type depends on kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * Small lambdas over one captured value, by kind: 18 a tap on a recipient field focuses its text
 * input (FocusRequester); 19 the label-rename field's state, starting from the label's name.
 */
public final class ValueLambda implements Action {
    public final int kind;
    public final Object value;

    public ValueLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 18) {
            ((FocusRequester) this.value).requestFocus();
            return Unit.INSTANCE;
        }
        return MutableStates.of(((CustomLabel) this.value).name);
    }
}
