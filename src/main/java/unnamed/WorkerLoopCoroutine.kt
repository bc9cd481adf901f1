/*
 * Runs rt.run(null, this) once and finishes with xc3.a, and both kinds take the same path. l
 * copies rt into a fresh instance with label 0 and keeps the kind. h builds that copy and drives
 * its n with xc3.a. n sets label to 1 before the call, so a resume after suspension only passes
 * result to ResultChecks.throwOnFailure.
 */
package unnamed

class WorkerLoopCoroutine(
    action: SyncCoroutine,
    completion: g70?,
    kind: Int
) : hz2(2, completion), fv0 {
    @JvmField var label: Int = 0
    @JvmField val rt: SyncCoroutine = action
    @JvmField val kind: Int = kind

    /**
     * value is ignored; each copy starts at label 0 with the same rt.
     */
    override fun l(completion: g70?, value: Any?): g70 {
        return when (kind) {
            0 -> WorkerLoopCoroutine(rt, completion, 0)
            else -> WorkerLoopCoroutine(rt, completion, 1)
        }
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        return (l(completion as g70?, scope) as WorkerLoopCoroutine).n(xc3.a)
    }

    override fun n(result: Any?): Any? {
        val suspended = q80.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // label must be 1 before the call, because a suspended run re-enters n and
                        // has to land in the label 1 branch instead of calling run again.
                        if (rt.run(null, this) === suspended) return suspended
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
                        label = 1
                        if (rt.run(null, this) === suspended) return suspended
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
