/*
 * Remembers a BoundFloatPair across composition passes by reading three slots in a fixed order:
 * the pair, its update action and its disposer. The pair is created only while its slot is empty,
 * so later passes keep the first instance even when start or end change. The update action goes to
 * Effects.onEveryPass, and the disposer, keyed on the pair, goes to Effects.onKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class FloatPairBinder {
   public static final BoundFloatPair bind(BinderScope scope, float start, float end, BinderInteractor interactor, Composer composer) {
      Float boxedStart = start;
      Float boxedEnd = end;
      Object state = composer.nextSlot();
      Empty empty = ComposerSlots.EMPTY;
      if (state == empty) {
         state = new BoundFloatPair(scope, boxedStart, boxedEnd, interactor);
         composer.writeSlot(state);
      }

      BoundFloatPair pair = (BoundFloatPair)state;
      // Remembered lambdas are rebuilt when their input changed or nothing is stored yet.
      boolean interactorChanged = composer.changed(boxedStart) | composer.changed(boxedEnd) | composer.changed(interactor);
      // Because | does not short-circuit, every changed call above runs on each pass, even after
      // an earlier one has returned true.
      Object update = composer.nextSlot();
      if (interactorChanged || update == empty) {
         update = new FloatPairUpdate(boxedStart, pair, boxedEnd, interactor, 1);
         composer.writeSlot(update);
      }

      Effects.onEveryPass((Action)update, composer);
      boolean scopeChanged = composer.changed(scope);
      Object disposer = composer.nextSlot();
      if (scopeChanged || disposer == empty) {
         disposer = new LambdaDispatcher(15, scope, pair);
         composer.writeSlot(disposer);
      }

      Effects.onKey(pair, (Function1)disposer, composer);
      return pair;
   }
}
