/*
 * Runs one of twelve suspendable bodies, chosen by caseIndex, as a hand-driven coroutine state
 * machine. invoke casts the incoming receiver and continuation, create builds a fresh instance
 * carrying the same captured values plus that receiver, and runBody on the copy steps the chosen
 * body. Each body reads `state` to tell a first entry (0) from a resumption (1, or 2 and 3 in case
 * 9); any other value throws. Before each suspending call a body stores the locals it still needs
 * into receiver and first..fourth and then sets state, because those fields are the only place the
 * values survive until the body is called again with the outcome.
 */
package unnamed

import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope

// Suspend body shared by several call sites; caseIndex selects the body that runs.
class SuspendTask : ContinuationImpl2, SuspendFunction {
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    /**
     * The only captured slot that is never reassigned after construction, so bodies can read it on
     * every step without saving it.
     */
    @JvmField val fourth: Any?
    @JvmField var first: Any? = null
    /**
     * Fixed per instance; 0 to 10 select their own branches and any other value runs the last
     * branch, which create always rebuilds as 11.
     */
    @JvmField val caseIndex: Int
    /**
     * 0 until the first suspending call. A body sets it immediately before that call so a later
     * step takes the resume path instead of redoing the work.
     */
    @JvmField var state: Int = 0
    /**
     * Usually the receiver handed to invoke, but cases 8, 9 and 11 overwrite it before suspending
     * to keep a job, the last emitted value or the scroll scope.
     */
    @JvmField var receiver: Any? = null
    /**
     * receiver is left null here; create assigns it right after construction when the case needs
     * the invoke receiver.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, g: Continuation2, i: Int) : super(2, g) {
        caseIndex = i
        first = p0
        second = p1
        third = p2
        fourth = p3
    }
    /**
     * Used when the receiver was already captured, so create copies it instead of taking the one
     * passed to invoke.
     */
    constructor(m: Any?, p0: Any?, p1: Any?, p2: Any?, p3: Any?, g: Continuation2, i: Int) : super(2, g) {
        caseIndex = i
        receiver = m
        first = p0
        second = p1
        third = p2
        fourth = p3
    }
    /**
     * first stays null; cases 8 and 11 use first only as storage written before their first
     * suspension.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, g: Continuation2, i: Int) : super(2, g) {
        caseIndex = i
        second = p0
        third = p1
        fourth = p2
    }
    /**
     * Always case 9 with only fourth captured; create later places the FlowCollector receiver in
     * third.
     */
    constructor(p0: Callback0, g: Continuation2) : super(2, g) {
        caseIndex = 9
        fourth = p0
    }
    /**
     * Body of case 10: builds an NgTask from the scope receiver and the second..fourth values and
     * hands it to HostScope.runIn on first. A resumption with state 1 only rethrows a failed
     * outcome and then returns Unit.
     */
    private fun suspendStep(o: Any?): Any? {
        val l1 = state
        if (l1 != 0) {
            if (l1 != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val f = receiver as CoroutineScope
            val f2 = first as MailAttachmentHost
            val f3 = NgTask(f, second as NgTaskSource, third as NgTaskOptions, fourth as NgTaskListener, null, 2)
            // Set before runIn so that if it suspends, the next step lands on the state-1 branch.
            state = 1
            val out = HostScope.runIn(f2, f3, this)
            val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
            if (out === coroutine_SUSPENDED) {
                return coroutine_SUSPENDED
            }
        }
        return Unit
    }
    /**
     * p0 is the receiver and p1 the continuation; the receiver type depends on caseIndex, so a
     * wrong pairing fails at the cast.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val r0 = caseIndex
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val out2 = Unit
        when (r0) {
            // The body of case 0 only ever returns COROUTINE_SUSPENDED or throws, so reporting
            // suspension here matches whatever runBody produced. Case 9 below is the same.
            0 -> {
                val f = p0 as CoroutineScope
                (create(p1 as Continuation2, f) as SuspendTask).runBody(out2)
                return suspended
            }
            3 -> {
                val f = p0 as SendScope
                return (create(p1 as Continuation2, f) as SuspendTask).runBody(out2)
            }
            9 -> {
                val f4 = p0 as FlowCollector
                (create(p1 as Continuation2, f4) as SuspendTask).runBody(out2)
                return suspended
            }
            1, 2, 4, 5, 6, 7, 8, 10 -> {
                val f3 = p0 as CoroutineScope
                return (create(p1 as Continuation2, f3) as SuspendTask).runBody(out2)
            }
            else -> {
                val f = p0 as ScrollScope2
                return (create(p1 as Continuation2, f) as SuspendTask).runBody(out2)
            }
        }
    }
    /**
     * Returns a new instance rather than reusing this one, so the instance that received invoke
     * keeps state 0 and can be invoked again. For cases 1, 2 and 7 the argument m is ignored and
     * the receiver captured earlier is copied instead.
     */
    override fun create(g: Continuation2, m: Any?): Continuation2 {
        when (caseIndex) {
            0 -> {
                val m2 = SuspendTask(first, second, third, fourth, g, 0)
                m2.receiver = m
                return m2
            }
            1 -> {
                return SuspendTask(receiver, first, second, third, fourth, g, 1)
            }
            2 -> {
                return SuspendTask(receiver, first, second, third, fourth, g, 2)
            }
            3 -> {
                val m3 = SuspendTask(first, second, third, fourth, g, 3)
                m3.receiver = m
                return m3
            }
            4, 5, 6 -> {
                val i2 = caseIndex
                val m4 = SuspendTask(first, second, third, fourth, g, i2)
                m4.receiver = m
                return m4
            }
            7 -> {
                return SuspendTask(receiver, first, second, third, fourth, g, 7)
            }
            // Built with the five-argument constructor, so first starts null and is later reused
            // to hold the DisposeAction across suspension.
            8 -> {
                val m5 = SuspendTask(second, third, fourth, g, 8)
                m5.receiver = m
                return m5
            }
            // The receiver goes into third, where the case 9 body reads its FlowCollector.
            9 -> {
                val m6 = SuspendTask(fourth as Callback0, g)
                m6.third = m
                return m6
            }
            10 -> {
                val m7 = SuspendTask(first, second, third, fourth, g, 10)
                m7.receiver = m
                return m7
            }
            else -> {
                val m8 = SuspendTask(second, third, fourth, g, 11)
                m8.receiver = m
                return m8
            }
        }
    }
    /**
     * Entry point for every step, both the first one and each resumption; state inside the body
     * decides where it continues.
     */
    override fun runBody(o: Any?): Any? {
        return runCase(o)
    }
    private fun runCase(o: Any?): Any? {
        when (caseIndex) {
            // Case 0: builds an InputSession for the view of first with the InputHandler in
            // fourth, publishes it in the SessionHolder third and starts it on first. The holder
            // is cleared on every exit.
            0 -> {
                val p = third as SessionHolder
                val n = first as ViewSession
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                lateinit var e: Throwable
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                        // A successful resumption is turned into an exception too, so both
                        // outcomes fall through to clearing the holder and rethrowing.
                        throw NothingValueException()
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val m = receiver as CoroutineScope
                    val g = n.view
                    val r = ViewInputState(g)
                    val zc = InputSession(n.view, InputHandlerAdapter(fourth as InputHandler), r)
                    // The extra launch in the receiver scope only happens while the flag is on,
                    // and only on the first step.
                    if (FeatureFlags.enabled) {
                        CoroutineBuilders.launch(m, null, CoroutineBlock(p, r, null, 3), 3)
                    }
                    // The optional callback sees the session before it becomes current in the
                    // holder.
                    val o2 = second as SessionCallback?
                    o2?.invoke(zc)
                    // Assigned before start so the holder already refers to the session while
                    // start is running.
                    p.current = zc
                    try {
                        state = 1
                        // The value returned by start is not inspected; the body reports
                        // suspension, and a synchronous throw goes to the catch and then to
                        // clearing the holder.
                        n.start(zc, this)
                        return q
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                p.current = null
                throw e
            }
            // Case 1: collects a flow of snapshot reads of first into a CollectorBlock built from
            // the LayoutHandle receiver and the second..fourth values, then releases the handle.
            1 -> {
                val m = receiver as LayoutHandle
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                var e: Throwable? = null
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    try {
                        val n = first as StateSource
                        val dg = FlowFactory.fromBlock(SnapshotReader(n, 3))
                        val bw1 = CollectorBlock(m, second as EditorState, third as LayoutState, fourth as OffsetMapping, 1)
                        state = 1
                        // When collect finishes without suspending, control falls straight through
                        // to the release below.
                        if (dg.collect(bw1, this) === q) {
                            return q
                        }
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // the handle is released whether or not collecting failed
                HandleCleanup.release(m)
                // A failure from either step is rethrown only after the handle was released.
                if (e != null) {
                    throw e
                }
                return Unit
            }
            // Case 2: finds the cursor box at the end of the selection, mapped through the
            // OffsetMap, and passes it to the ViewRequester receiver.
            2 -> {
                val a = Unit
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val m = receiver as ViewRequester
                    val n = first as SelectionValue
                    val a1 = (second as LayoutHandle).inputs
                    val a2 = (third as LayoutResultHolder).result
                    val q1 = fourth as OffsetMap
                    state = 1
                    val r = q1.toTransformed(TextRanges.end(n.selection))
                    val wf: Bounds
                    // With a text length of 5, an end of 2 uses the box at 2 and an end of 5 uses
                    // the box at 4; only an empty result with an end of 0 takes the fallback.
                    if (r < a2.input.text.value.length) {
                        wf = a2.cursorRect(r)
                    } else if (r != 0) {
                        wf = a2.cursorRect(r - 1)
                    } else {
                        // nothing laid out yet: a one pixel wide box of the default line height
                        val b = TextSizing.defaultSize(a1.style as TextStyleSpec, a1.density as DensitySpec, a1.fontResolver as FontSpec)
                        // The height is the low 32 bits of the packed size read as an integer and
                        // then converted to a float.
                        wf = Bounds(0.0f, 0.0f, 1.0f, (b and 0xffffffffL).toInt().toFloat())
                    }
                    val o2 = m.request(wf, this)
                    // Suspension is returned only when request actually suspended; any other
                    // result becomes Unit.
                    if ((if (o2 !== q) a else o2) === q) {
                        return q
                    }
                }
                return a
            }
            // Case 3: rejects INITIALIZED as the target state, does nothing once the lifecycle is
            // DESTROYED, and otherwise runs a LifecycleBlock wrapping a SuspendBlock built from
            // third, fourth and the SendScope receiver.
            3 -> {
                val a = Unit
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val m = receiver as SendScope
                    val n = first as Lifecycle2
                    val o2 = second as LifecycleState
                    val l2 = SuspendBlock(third as ContextSpec, fourth as FlowSource, m, null, 12)
                    // Set before the check, but the throw leaves the body, so the state value no
                    // longer matters.
                    state = 1
                    if (o2 == LifecycleState.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    val o3: Any?
                    if (n.currentState == LifecycleState.DESTROYED) {
                        o3 = a
                    } else {
                        val r3 = ScopeRunner.runScoped(LifecycleBlock(n, o2, l2, null, 15), this)
                        // Any non-suspended result from runScoped is reported as Unit.
                        o3 = if (r3 !== q) a else r3
                    }
                    if (o3 === q) {
                        return q
                    }
                }
                return a
            }
            // Case 4: marks the Messaging section in the UI state, runs the work on the worker
            // dispatcher with second and third, then either stores the returned pair with a "Group
            // created" message, refreshes and runs the callback, or reports the error and writes a
            // third state copy.
            4 -> {
                val ro = ChatSection.Messaging
                val n = first as MessagingModel
                val c2 = n.uiState
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                var e: Throwable? = null
                var o3: Any? = null
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                        o3 = o
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Compare-and-set loop: it rebuilds the copy from the value it just read and
                    // retries if another writer changed the state in between, so no concurrent
                    // update is overwritten.
                    while (true) {
                        val value = c2.value
                        if (c2.compareAndSet(value,
                                MessagingUiState.copyWith(value as MessagingUiState, null, null, null, null, false, ro, null, null, null,
                                null, null, false, null, null, null, null, null, null, null, 0, null,
                                false, null, null, null, 0, 0, false, false, true, null, null, null,
                                null, null, null, false, false, null, null, null, null, null, null,
                                null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false,
                                false, false, false, 0L, 0, null, null, null, 2147483519, -2, 63))) {
                            break
                        }
                    }
                    val o4 = second as String?
                    val p = third as List<*>?
                    try {
                        val i = WorkerDispatcher.instance
                        val l2 = SuspendBlock(n, o4, p, null, 17)
                        // The receiver is not needed after this point, so it is cleared before
                        // suspending.
                        receiver = null
                        state = 1
                        o3 = CoroutineBuilders.withContext(i, l2, this)
                        if (o3 === q) {
                            return q
                        }
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // The outcome is folded into one value: the ResultPair on success, or a
                // FailureResult wrapping the error.
                var o2: Any? = null
                if (e == null) {
                    try {
                        // A result that is not a ResultPair fails this cast and is treated like a
                        // failed call.
                        o2 = o3 as ResultPair?
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                if (e != null) {
                    o2 = FailureResult(e)
                }
                val q1 = fourth as Callback0
                if (o2 !is FailureResult) {
                    val y = o2 as ResultPair
                    val g = y.first as String?
                    val h = y.second as List<*>?
                    while (true) {
                        val value = c2.value
                        if (c2.compareAndSet(value,
                                MessagingUiState.copyWith(value as MessagingUiState, null, null, null, null, false, ro, null, null, null, null, null,
                                false, null, null, null, null, null, h, g, 0, null, false, null, null, null, 0, 0,
                                false, false, false, null, "Group created", null, null, null, null, false, false,
                                null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0,
                                false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, 2145906559,
                                -3, 63))) {
                            break
                        }
                    }
                    // The refresh and the callback run only after the new state has been
                    // published.
                    n.refresh()
                    q1.run()
                }
                // Success and failure are handled by two separate checks on the same folded value.
                val e2 = Results.exceptionOrNull(o2)
                if (e2 != null) {
                    n.handleError(e2)
                    while (true) {
                        val value = c2.value
                        if (c2.compareAndSet(value,
                                MessagingUiState.copyWith(value as MessagingUiState, null, null, null, null, false, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, 0, null, false, null, null,
                                null, 0, 0, false, false, false, null, null, null, null, null, null, false, false,
                                null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0,
                                false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                                Int.MAX_VALUE, -1, 63))) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Case 5: passes the three strings from second..fourth to the repository on the worker
            // dispatcher; a failure goes to handleError and the UI state is left unchanged.
            5 -> {
                val n = first as MessagingModel
                val a = Unit
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                var e: Throwable? = null
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val o3 = second as String?
                    val p = third as String?
                    val q1 = fourth as String?
                    try {
                        val b = n.repository
                        receiver = null
                        state = 1
                        val o4 = CoroutineBuilders.withContext(WorkerDispatcher.instance, RepositoryBlock(b, o3, p, q1, null, 2), this)
                        if ((if (o4 !== q) a else o4) === q) {
                            return q
                        }
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // Success is represented by Unit, because the repository call's own result is not
                // used.
                val o2: Any = if (e == null) a else FailureResult(e)
                val e2 = Results.exceptionOrNull(o2)
                if (e2 != null) {
                    n.handleError(e2)
                }
                return a
            }
            // Case 6: saves a name on the worker dispatcher, then publishes either "Saved name
            // for" plus the name together with the repository's saved names, or the error message.
            6 -> {
                val q = fourth as Callback0
                val a = Unit
                val o2 = second as String
                val n = first as MessagingModel
                val c2 = n.uiState
                val q1 = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                var e: Throwable? = null
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val p = third as String?
                    try {
                        val i = WorkerDispatcher.instance
                        val l2 = SuspendBlock(n, o2, p, null, 18)
                        receiver = null
                        state = 1
                        if (CoroutineBuilders.withContext(i, l2, this) === q1) {
                            return q1
                        }
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                val o3: Any = if (e == null) a else FailureResult(e)
                if (o3 !is FailureResult) {
                    do {
                        val o4 = c2.value
                        val ym = o4 as MessagingUiState
                        // The saved names are read again on every retry, so the stored map matches
                        // the state copy that wins the compare-and-set.
                        val map = n.repository.savedNames()
                        StringBuilder("Saved name for ").append(o2)
                    } while (!c2.compareAndSet(o4,
                            MessagingUiState.copyWith(ym, null, null, null, null, false, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0,
                            false, false, false, null, "Saved name for " + o2, null, null, null, null,
                            false, false, null, null, null, null, null, null, null, null, 0L, false, false,
                            false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null,
                            map, -1, -3, 47)))
                    n.refresh()
                    q.run()
                }
                val e2 = Results.exceptionOrNull(o3)
                if (e2 != null) {
                    do {
                        val o4 = c2.value
                        val ym = o4 as MessagingUiState
                        // The fixed text is used only when the exception carries no message.
                        var message = e2.message
                        if (message == null) {
                            message = "Could not save alias name"
                        }
                    } while (!c2.compareAndSet(o4,
                            MessagingUiState.copyWith(ym, null, null, null, null, false, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0,
                            false, false, false, message, null, null, null, null, null, false, false, null,
                            null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0,
                            false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -2, 63)))
                    // The callback runs on both outcomes; refresh only happens on success.
                    q.run()
                }
                return a
            }
            // Case 7: forwards first, second, the label of third and the JSON array in fourth to
            // repository.submit and returns its result, either directly or on resumption.
            7 -> {
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                val o2: Any?
                if (l1 != 0) {
                    if (l1 == 1) {
                        ResultChecks.throwOnFailure(o)
                        o2 = o
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val b = (receiver as MessagingModel).repository
                    val n = first as String?
                    val o3 = second as String?
                    val p = third as LabelHolder?
                    val a: String? = p?.label
                    // A null holder or a null label both become the empty string, so submit never
                    // gets a null label.
                    val s = a ?: ""
                    val q1 = fourth as JSONArray?
                    state = 1
                    val o4 = b.submit(n, o3, s, q1, this)
                    o2 = if (o4 === q) q else o4
                }
                return o2
            }
            // Case 8: claims the RecomposeLoop for a new child job, registers an apply observer,
            // adds its info to the running set, invalidates the scopes of known compositions and
            // runs the body in a new scope. On every exit it undoes the claim and the
            // registrations.
            8 -> {
                val q = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                val g: Job2
                val p: DisposeAction
                var e: Throwable? = null
                if (l1 == 0) {
                    ResultChecks.throwOnFailure(o)
                    // The job is a child of the receiver scope's context.
                    g = JobFactory.childJob((receiver as CoroutineScope).context())
                    val o2 = second as RecomposeLoop
                    // All three checks and the claim happen under one lock, so two runners cannot
                    // both see runnerJob as null.
                    synchronized(o2.stateLock) {
                        val e1 = o2.closeCause
                        if (e1 != null) {
                            throw e1
                        }
                        // Any state ordered at or before ShuttingDown counts as shut down.
                        if ((o2.stateFlow.value as RecomposerState2).compareTo(RecomposerState2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (o2.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        o2.runnerJob = g
                        if (o2.pendingWork() != null) {
                            ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val o3 = second as RecomposeLoop
                    val t1 = ObserverBlock(18, o3)
                    SnapshotGlobals.advance(SnapshotGlobals.globalHandle)
                    synchronized(SnapshotGlobals.lock) {
                        // The observer list is replaced with a new list under the lock rather than
                        // changed in place.
                        SnapshotGlobals.applyObservers = ListOps.plus(SnapshotGlobals.applyObservers, t1)
                    }
                    // Holds the observer so the cleanup below can remove it.
                    p = DisposeAction(14, t1)
                    val y = (second as RecomposeLoop).recomposerInfo
                    var z1: StateCell
                    var value: PersistentSet2
                    var b: PersistentSet2
                    // adds this recomposer to the shared ordered set unless it is already there
                    do {
                        z1 = RecomposeLoop.runningRecomposers
                        value = z1.value as PersistentSet2
                        val st = EndMarker.instance
                        val i = value.map
                        if (i.containsKey(y)) {
                            b = value
                        } else if (value.isEmpty()) {
                            val t2 = i.put(y, LinkEntry(st, st))
                            b = PersistentSet2(y, y, t2)
                        } else {
                            // Non-empty set with last key h: h keeps its previous link and gains y
                            // as next, y points back to h, and y becomes the new last.
                            val h = value.lastKey
                            val o5 = i.get(h)
                            val se = o5 as LinkEntry
                            val t2 = i.put(h, LinkEntry(se.previous, y)).put(y, LinkEntry(h, st))
                            b = PersistentSet2(value.firstKey, y, t2)
                        }
                    } while (value !== b && !z1.compareAndSet(value, b))
                    var o5: Any? = null
                    try {
                        val o6 = second as RecomposeLoop
                        val list = synchronized(o6.stateLock) {
                            o6.knownCompositions()
                        }
                        val size = list.size
                        // Records an invalidation for each RecomposeScope2 in every known
                        // composition's slots that still has a composition.
                        for (i in 0 until size) {
                            for (o7 in (list[i] as CompositionImpl2).slotTable.slots) {
                                val hf: RecomposeScope2?
                                if (o7 is RecomposeScope2) {
                                    hf = o7
                                } else {
                                    hf = null
                                }
                                if (hf != null) {
                                    val a = hf.composition
                                    if (a != null) {
                                        a.recordInvalidation(hf, null)
                                    }
                                }
                            }
                        }
                        val l2 = SuspendBlock(third as RecomposeBody, fourth as FrameClock2, null, 19)
                        // The job and dispose action are stored in receiver and first so the
                        // resume path can read them back.
                        receiver = g
                        first = p
                        state = 1
                        o5 = ScopeRunner.runScoped(l2, this)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                    // A failure or a non-suspended result both continue to the cleanup.
                    if (e == null && o5 === q) {
                        return q
                    }
                } else {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p = first as DisposeAction
                    g = receiver as Job2
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // Shared cleanup for both paths: the observer is removed, then the runner slot is
                // cleared only if it still holds this job, so a runner that took over later keeps
                // its claim.
                p.dispose()
                val o2 = second as RecomposeLoop
                synchronized(o2.stateLock) {
                    if (o2.runnerJob === g) {
                        o2.runnerJob = null
                    }
                    if (o2.pendingWork() != null) {
                        ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The info is removed from the registry before a stored failure is rethrown.
                RecomposerRegistry.remove((second as RecomposeLoop).recomposerInfo)
                if (e != null) {
                    throw e
                }
                return Unit
            }
            // Case 9: emits the value observed by a StateObserver, then waits on a channel and
            // emits again each time the observed value changes. It leaves only by throwing, after
            // unregistering and disposing the observer's manager.
            9 -> {
                val q = fourth as Callback0
                val q1 = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                var e: Throwable? = null
                val n: StateObserver
                val o2: Channel2
                val p: FlowCollector
                var m: Any? = null
                if (l1 == 0) {
                    ResultChecks.throwOnFailure(o)
                    p = third as FlowCollector
                    n = StateObserver(16, false)
                    n.manager = SnapshotObserver2()
                    // The channel is handed to observe together with the callback in fourth.
                    o2 = Channels.create(1, 6, null)
                    var o3: Any? = null
                    try {
                        m = n.observe(o2, q)
                        // The collector, observer, channel and emitted value are saved in fields
                        // before every suspension and read back at resumption.
                        third = p
                        first = n
                        second = o2
                        receiver = m
                        state = 1
                        o3 = p.emit(m, this)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                    if (e == null && o3 === q1) {
                        return q1
                    }
                } else if (l1 == 1 || l1 == 2 || l1 == 3) {
                    m = receiver
                    o2 = second as Channel2
                    n = first as StateObserver
                    p = third as FlowCollector
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // After the first emit (state 1) or a later emit (state 3) the body waits on the
                // channel; after a receive (state 2) it goes straight to observing again.
                if (e == null && l1 != 2) {
                    try {
                        third = p
                        first = n
                        second = o2
                        receiver = m
                        state = 2
                        if (o2.receive(this) === q1) {
                            return q1
                        }
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                if (e == null) {
                    // emits the observed value again after each signal, skipping unchanged values
                    try {
                        do {
                            val o3 = n.observe(o2, q)
                            // A value equal to the last emitted one is skipped, so repeated
                            // signals without a change emit nothing.
                            if (o3 != m) {
                                third = p
                                first = n
                                second = o2
                                receiver = o3
                                state = 3
                                if (p.emit(o3, this) === q1) {
                                    return q1
                                }
                                // Remembered only after the emit completes without suspending; on
                                // the suspending path receiver already holds it.
                                m = o3
                            }
                            third = p
                            first = n
                            second = o2
                            receiver = m
                            state = 2
                        } while (o2.receive(this) !== q1)
                        return q1
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // The manager is unregistered from the channel before it is disposed and set to
                // null.
                val h = n.manager as ObserverHandle?
                if (h != null) {
                    h.unregister(o2)
                }
                val h1 = n.manager as ObserverHandle?
                if (h1 == null) {
                    Preconditions2.fail("Called dispose on a manager that has been disposed of")
                }
                h1!!.dispose()
                n.manager = null
                throw e!!
            }
            10 -> return suspendStep(o)
            else -> {
                val p = third as ScrollingLogic2
                val q = fourth as ObjectRef2
                val o2 = second as DragDriver
                val q1 = CoroutineSingletons.COROUTINE_SUSPENDED
                val l1 = state
                var o3: Any?
                var n: ObjectRef2
                val m: ScrollScope2
                if (l1 != 0) {
                    if (l1 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    n = first as ObjectRef2
                    m = receiver as ScrollScope2
                    ResultChecks.throwOnFailure(o)
                    o3 = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    m = receiver as ScrollScope2
                    // The axis part of the offset is reversed if needed, turned back into an
                    // offset and adjusted before scrolling; the axis part of what scrollBy returns
                    // is passed to handleDelta.
                    val i = p.reverseIfNeeded(p.axisComponent((q.element as DragDelta).offset))
                    val a = o2.scrollLogic
                    a.handleDelta(a.axisComponent(m.scrollBy(1, a.adjustOffset(a.toOffset(i)))))
                    if ((q.element as DragDelta).isFinal) {
                        return Unit
                    }
                    val f = o2.events
                    // The scope and the ObjectRef are saved in receiver and first before waiting
                    // for the next event.
                    receiver = m
                    first = q
                    state = 1
                    o3 = ScopeRunner.runScoped(CoroutineBlock(f, null, 28), this)
                    if (o3 === q1) {
                        return q1
                    }
                    n = q
                }
                while (true) {
                    // n and q are the same ObjectRef, so the awaited event replaces the current
                    // delta.
                    n.element = o3
                    val g = q.element as DragDelta
                    val e = o2.velocityTracker
                    val b = g.time
                    val a = g.offset
                    (e.xTracker as AxisTracker).addDataPoint(Float.fromBits((a shr 32).toInt()), b)
                    (e.yTracker as AxisTracker).addDataPoint(Float.fromBits((a and 0xffffffffL).toInt()), b)
                    val ea = DragDriver.pollEvent(o2.events)
                    if (ea != null) {
                        val e1 = o2.velocityTracker
                        val b1 = ea.time
                        val a1 = ea.offset
                        (e1.xTracker as AxisTracker).addDataPoint(Float.fromBits((a1 shr 32).toInt()), b1)
                        (e1.yTracker as AxisTracker).addDataPoint(Float.fromBits((a1 and 0xffffffffL).toInt()), b1)
                        // An event already waiting is folded into the current delta, so one scroll
                        // step covers both.
                        q.element = (q.element as DragDelta).plus(ea)
                    }
                    val i = p.reverseIfNeeded(p.axisComponent((q.element as DragDelta).offset))
                    val a1 = o2.scrollLogic
                    a1.handleDelta(a1.axisComponent(m.scrollBy(1, a1.adjustOffset(a1.toOffset(i)))))
                    if ((q.element as DragDelta).isFinal) {
                        return Unit
                    }
                    val f = o2.events
                    receiver = m
                    first = q
                    state = 1
                    o3 = ScopeRunner.runScoped(CoroutineBlock(f, null, 28), this)
                    if (o3 === q1) {
                        // A suspended wait exits the loop and the body reports suspension; the
                        // next step resumes at state 1.
                        break
                    }
                    n = q
                }
                return q1
            }
        }
    }
}
