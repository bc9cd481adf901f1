/*
 * Turns a duration into an initial fling along the state's orientation and lets the fling behavior
 * consume it through AnimateScrollStep. The returned remainder is written back into the animatable
 * on the matching axis, with the other axis zeroed.
 */
package unnamed

suspend fun animateScroll(
    state: SuspendScope,
    animatable: ScrollAnimatable,
    duration: Long,
    session: ScrollSession,
) {
    val horizontal = AccountInfo.Horizontal
    val step = AnimateScrollStep(2, state, session)
    val flingBehavior = state.flingBehavior

    val startValue = animatable.value
    val initial = state.reverseIfNeeded(
        if (state.orientation === horizontal) {
            ScrollMath.x(duration)
        } else {
            ScrollMath.y(duration)
        }
    )
    val value = flingBehavior.performFling(step, initial) as Number
    val remaining = state.reverseIfNeeded(value.toFloat())
    animatable.value = if (state.orientation === horizontal) {
        ScrollMath.copy(startValue, remaining, 0f, 2)
    } else {
        ScrollMath.copy(startValue, 0f, remaining, 1)
    }

    Unit
}
