/*
 * Runs one suspending call on the holder reached through filter and finishes with xc3.a. Kind 0
 * collects holder.stateFlowHolder and kind 1 awaits holder.eventFlowHolder. h builds a fresh copy
 * through l and drives its n with xc3.a as the first result. n sets label to 1 before the call, so
 * a resume lands in the branch that only passes result to ResultChecks.throwOnFailure.
 */
package unnamed

class FlowCollectorCoroutine(
    source: AbstractJobHolder,
    completion: g70?,
    kind: Int
) : hz2(2, completion), fv0 {
    @JvmField var label: Int = 0
    @JvmField val filter: AbstractJobHolder = source
    @JvmField val kind: Int = kind

    /**
     * Both kinds return a new instance with label 0, the same filter and the same kind; value is
     * ignored, so every call to h starts the body from the top.
     */
    override fun l(completion: g70?, value: Any?): g70 {
        return when (kind) {
            0 -> FlowCollectorCoroutine(filter, completion, 0)
            else -> FlowCollectorCoroutine(filter, completion, 1)
        }
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        return (l(completion as g70?, scope) as FlowCollectorCoroutine).n(xc3.a)
    }

    override fun n(result: Any?): Any? {
        val suspended = q80.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val holder = filter.holder
                        label = 1
                        // label is already 1 here, so when this call hands back
                        // COROUTINE_SUSPENDED, the later re-entry of n takes the label 1 branch
                        // and does not collect twice.
                        val collector = holder.stateFlowHolder.collect(this)
                        if (collector === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return xc3.a
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val holder = filter.holder
                        label = 1
                        // Waits once for the event holder; a failure comes back through result and
                        // is thrown by ResultChecks.throwOnFailure on resume.
                        val collector = holder.eventFlowHolder.await(this)
                        if (collector === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return xc3.a
            }
        }
    }
}
