/*
 * Runs one animation on an AnimatableController toward a target. It seeds the state vector, marks
 * the controller as running, and drives an AnimationRunner frame by frame through applyFrame.
 * finish() is called both on normal completion and on cancellation, before the function returns or
 * rethrows.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun AnimatableController.animateToTarget(
    target: Any?,
    targetSpec: TargetSpec,
    maxDuration: Long
): AnimationResult {
    try {
        // Seed the state's vector from the converted value
        animationState.vector = converter.convertToVector(target)
        targetValueState.value = targetSpec.targetValue
        runningState.value = true
        val runner = AnimationRunner(
            animationState.typeConverter,
            animationState.value,
            copyVector(animationState.vector),
            animationState.lastFrameTime,
            Long.MIN_VALUE,
            animationState.isRunning
        )


        var boundReached = false

        runner.run(targetSpec, maxDuration) {
            // Copies the frame into this controller and reports whether a bound was hit
            if (applyFrame(runner)) {
                boundReached = true
            }
        }
        // The result is BoundReached if any frame hit a bound, even an early one, and Finished
        // otherwise.
        val endReason = if (boundReached) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        finish()

        return AnimationResult(runner, endReason)
    } catch (e: CancellationException) {
        finish()

        // Rethrowing after finish() lets the cancellation still reach the caller.
        throw e
    }
}
