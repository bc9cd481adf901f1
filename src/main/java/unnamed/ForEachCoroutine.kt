/*
 * Moves an anchored drag state straight to a target anchor, and starts one device task per string
 * on the IO dispatcher.
 */
package unnamed

suspend fun runCallbackCase(state: AnchoredDragState, target: Any?, block: QuadFunction<AnchoredDragState, Any?, Any?, Any, Any>) {
    (state.dragTarget as MutableFlag).setValue(target)
    val job = SuspendRunner.runWhenChanged(StartSignal(state, 2), SyncCoroutine(block, state, null, 4))
    val config = state.config
    // The target's anchor position is applied with the last recorded velocity, then settled and
    // current values both become the target.
    val position = state.anchors().positionOf(target)
    (state.dragScope as ScrollSink).dragTo(position, (state.lastVelocity as ScrollValue).floatValue())
    (state.settledValue as MutableFlag).setValue(target)
    (state.currentValue as MutableFlag).setValue(target)
    Unit
}

suspend fun forEachDevice(list: List<String>, model: MailboxViewModel) {
    val client = model.mailClient
    for (s in list) {
        CoroutineLauncher.runOn(
            IoDispatcher.io,
            MailDeviceTask(client, s, null, 4)
        )
    }

    Unit
}
