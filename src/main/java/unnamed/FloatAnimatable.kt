/*
 * Drives a frame-by-frame loop on the context's frame clock. It passes this instance to each
 * awaited frame step and runs the given task after every frame, then resets its state. The running
 * flag stops overlapping runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FloatAnimatable(animationDispatcher: ValueMapper) {
    val mutex = animationDispatcher.map(Colors2.converter)
    var lastFrameTime = Long.MIN_VALUE
    var currentValue = ValueRange
    var running: Boolean = false
    var velocity = 0f
    public suspend fun animateTo(frameCallback: KeyBindingAction, per: SuspendTaskRunner) {
        // A second call while one is running throws IllegalStateException.
        check(!running) { "animateToZero called while previous animation is running" }
        // Scale is 1 when the context carries no duration scale.
        val scale = coroutineContext[ContextKeys.durationScale]?.scaleFactor ?: 1f
        running = true
        try {
            while (Math.abs(velocity) >= 0.01F) {
                FrameClockProvider.requireFrameClock(coroutineContext).awaitFrame(AnimationStep(this, scale, frameCallback))
                per()
                // With a zero scale, a single step runs before the loop is left.
                if (scale == 0.0f) break
            }
            // Residual velocity that is nonzero but under 0.01 in magnitude gets one more frame.
            if (Math.abs(velocity) != 0F) {
                FrameClockProvider.requireFrameClock(coroutineContext).awaitFrame(FrameAction(15, this, frameCallback))
                per()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            currentValue = ValueRange
            running = false
        }
    }

    companion object {
        val ValueRange = FloatVector(0.0F)
    }
}
