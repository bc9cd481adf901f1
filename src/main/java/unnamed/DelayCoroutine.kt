/*
 * Thin suspend wrappers: one forwards a value to an updater, one animates with the standard spec,
 * and one waits, then reports the elapsed time.
 */
package unnamed

import kotlinx.coroutines.delay

public suspend fun ValueController.updateValue(value: Long) {
    updater.update(value)
}

public suspend fun ValueAnimator.animateToValue(value: Long) {
    animateTo(PackedValue(value), AnimationSpecs.standard)
}

public suspend fun schedulerDelay(timeMillis: Long, extra: ResultHolder) {
    // Waits timeMillis in total, split into two delays
    delay(timeMillis - 8)
    delay(8)
    // Nothing is delivered when callback is null.
    extra.callback?.deliver(ErrorResult(ElapsedTime(timeMillis)))
}
