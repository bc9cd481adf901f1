/*
 * Kotlin one-argument function whose behaviour is picked by kind at construction. Kind 0 turns the
 * number produced by the action into a font value and hands it to a Translator. Every other kind
 * ignores its argument and returns the action's result cast to DriveRestoreResult.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FunctionDispatcher implements Function1 {
    public final int kind;
    public final Action action;

    public FunctionDispatcher(Action action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Action action = this.action;
        switch (i) {
            case 0:
                {
                    Translator translator = (Translator) obj;
                    Object raw = action.call();
                    // A NaN result becomes null and then 0, so an action that returns NaN yields
                    // FontValue(0, weight 1.0) and the NaN goes no further.
                    Float f = (Float) (Float.isNaN(((Number) raw).floatValue()) ? null : raw);
                    float f3 = f != null ? f.floatValue() : 0.0F;
                    Weight weight = new Weight(1.0F);
                    FontValue fontValue = new FontValue(f3, weight);
                    Spec[] specArr = TranslationKeyConstants.specs;
                    TranslationKey translationKey = TranslationKeys.key;
                    Spec spec = TranslationKeyConstants.specs[1];
                    translator.translate(translationKey, fontValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Density density = (Density) obj;
                    return (DriveRestoreResult) action.call();
                }
            default:
                {
                    Density density = (Density) obj;
                    return (DriveRestoreResult) action.call();
                }
        }
    }
}
