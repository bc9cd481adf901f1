/*
 * Six coroutine bodies share one state-machine class, and kind chooses which one runs. Kind 0
 * walks a channel and passes each element to kp4.a. Kind 1 saves or deletes a mail draft, and kind
 * 2 runs two MailboxIoTask steps and updates uiState. Kind 3 runs a block while holding a mutator
 * slot that replaces the previous holder, kind 4 registers an observer on a lifecycle built from
 * start and stop events, and kind 5 hands a gesture built from four callbacks to wz4.c. l copies a
 * kind's slots into a fresh instance and stores its value argument there, and h drives that copy's
 * n with xc3.a; inside n, first to fourth and scope hold locals across suspension and label
 * records the resume point.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

class MailSyncCoroutine : hz2, fv0 {
    /**
     * first through fourth are set by some constructors and then reused by n to carry locals such
     * as iterators, locks and view models across suspension, so what each one holds depends on
     * both kind and label.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    /**
     * fifth is fixed at construction: it is the view model for kind 2, the block for kind 3, and
     * the last constructor argument for the other kinds.
     */
    @JvmField val fifth: Any?
    @JvmField var scope: Any? = null
    @JvmField var label: Int = 0
    @JvmField val kind: Int

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?,
        completion: g70?, kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 3 only: the mutex goes in fourth and the block in fifth, which are the slots l reads
     * back when it copies this coroutine.
     */
    constructor(mutex: dx1?, block: ru0?, completion: g70?) : super(2, completion) {
        this.kind = 3
        this.fourth = mutex
        this.fifth = block
    }

    /**
     * Leaves first null; kind 0 later fills it with the channel iterator before its first
     * suspension.
     */
    constructor(
        second: Any?, third: Any?, fourth: Any?, fifth: Any?,
        completion: g70?, kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 2 only; the scope arrives later through l and is stored in fourth.
     */
    constructor(viewModel: MailboxViewModel?, completion: g70?) : super(2, completion) {
        this.kind = 2
        this.fifth = viewModel
    }

    override fun l(completion: g70?, value: Any?): g70 {
        return when (kind) {
            0 -> {
                val n = MailSyncCoroutine(second, third, fourth, fifth, completion, 0)
                n.scope = value
                n
            }
            1 -> {
                val n = MailSyncCoroutine(first, second, third, fourth, fifth, completion, 1)
                n.scope = value
                n
            }
            2 -> {
                val n = MailSyncCoroutine(fifth as MailboxViewModel?, completion)
                n.fourth = value
                n
            }
            3 -> {
                val n = MailSyncCoroutine(fourth as dx1?, fifth as ru0?, completion)
                n.third = value
                n
            }
            // Kind 4 drops value, since its body reads only second through fifth on entry.
            4 -> MailSyncCoroutine(second, third, fourth, fifth, completion, 4)
            else -> {
                val n = MailSyncCoroutine(first, second, third, fourth, fifth, completion, 5)
                n.scope = value
                n
            }
        }
    }

    override fun h(scope: Any?, completion: Any?): Any? =
        (l(completion as g70?, scope) as MailSyncCoroutine).n(xc3.a)

    override fun n(result: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, second holds the channel; third, fourth and fifth are passed
                // unchanged to every j9 built in the loop.
                val channel = second as vv
                val suspended = q80.COROUTINE_SUSPENDED
                val coroutineScope: p80?
                val iter: rq
                var hasNext: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        coroutineScope = scope as p80?
                        iter = channel.iterator()
                        // scope and first are written before each suspension so that the label 1
                        // branch can restore coroutineScope and iter on resume.
                        scope = coroutineScope
                        first = iter
                        label = 1
                        hasNext = iter.b(this)
                        if (hasNext === suspended) return suspended
                    }
                    1 -> {
                        iter = first as rq
                        coroutineScope = scope as p80?
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // hasNext comes either from the iter.b call or, on resume, from result; when it is
                // false the loop ends and the body returns xc3.a.
                while (hasNext as Boolean) {
                    val received = iter.c()
                    // prefer the most recent queued value over the one just received
                    var latest = channel.l()
                    // An ew from channel.l counts as no queued value. Example: received is A and
                    // channel.l returns B, so target is B; if it returns an ew, target stays A.
                    if (latest is ew) {
                        latest = null
                    }
                    val target = latest ?: received
                    // n never returns at this call; only the iter.b call below can hand back
                    // COROUTINE_SUSPENDED and pause the loop.
                    kp4.a(coroutineScope, null, j9(target, third as uc?, fourth as rw1?, fifth as rw1?, null, 1), 3)
                    scope = coroutineScope
                    first = iter
                    label = 1
                    hasNext = iter.b(this)
                    if (hasNext === suspended) return suspended
                }
                return xc3.a
            }
            1 -> {
                val unit = xc3.a
                val suspended = q80.COROUTINE_SUSPENDED
                var outcome: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    (first as MailboxViewModel).lastAuthErrorAt = System.currentTimeMillis()
                    val recipients = second as MailRecipients
                    // A draft counts as empty only when the joined to, cc and bcc lists are empty,
                    // the subject passes isBlank and the body is empty HTML; any one of them keeps
                    // it as a save.
                    val isEmpty = a00.n(a00.x(a00.x(recipients.to, recipients.cc), recipients.bcc)).isEmpty() &&
                        (third as String).isBlank() && HtmlSanitizer.isEmptyHtml(fourth as String?)
                    val mailboxVm = first as MailboxViewModel
                    val draftId = fifth as String?
                    val subject = third as String?
                    val body = fourth as String?
                    try {
                        val repository = mailboxVm.repository
                        if (isEmpty) {
                            // nothing left in the draft: delete it
                            scope = null
                            label = 1
                            if (repository.deleteDraft(draftId, this) === suspended) return suspended
                        } else {
                            // html keeps the body after HtmlSanitizer.stripUnsafeChars, body holds
                            // HtmlSanitizer.extractText of it, and updatedAt is the time of the
                            // save in milliseconds.
                            val draft = JSONObject().put("id", draftId)
                                .put("to", JSONArray(recipients.to))
                                .put("cc", JSONArray(recipients.cc))
                                .put("bcc", JSONArray(recipients.bcc))
                                .put("subject", subject)
                                .put("html", HtmlSanitizer.stripUnsafeChars(body))
                                .put("body", HtmlSanitizer.extractText(body))
                                .put("updatedAt", System.currentTimeMillis())
                            scope = null
                            label = 2
                            if (repository.saveDraft(draft, this) === suspended) return suspended
                        }
                        outcome = unit
                    } catch (e: Throwable) {
                        // A throw from either repository call before it suspends is stored as xh2
                        // instead of being rethrown, so the error handling below still runs.
                        outcome = xh2(e)
                    }
                } else {
                    if (label != 1 && label != 2) {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        xh2(e)
                    }
                }
                // When yh2.a returns a non-null error for outcome it goes to onError; either way
                // the body ends with xc3.a, so a failed delete or save does not fail this
                // coroutine.
                val error = yh2.a(outcome)
                if (error != null) {
                    (first as MailboxViewModel).onError(error)
                }
                return unit
            }
            2 -> {
                // fifth holds the view model and fourth holds the scope from l; before the second
                // task, second and third carry the owner and the SyncResult to the label 2 resume.
                val mailboxVm = fifth as MailboxViewModel
                val uiState = mailboxVm.uiState
                val coroutineScope = fourth as p80?
                val suspended = q80.COROUTINE_SUSPENDED
                var outcome: Any?
                lateinit var newMail: zf2
                // set once the first fetch succeeded
                var syncResult: SyncResult? = null
                var owner: MailboxViewModel = mailboxVm
                // Label 2 is the resume after the second MailboxIoTask; it restores every local
                // saved before that call and drops any failure in result.
                if (label == 2) {
                    syncResult = third as SyncResult
                    owner = second as MailboxViewModel
                    outcome = scope
                    newMail = first as zf2
                    // a failure of the follow-up fetch is ignored
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Reads uiState.value again and rebuilds the copy each time uiState.h
                            // returns false; the loop ends only when it returns true.
                            while (true) {
                                val value = uiState.value
                                if (uiState.h(value,
                                        CalendarAccountData.copy(value as CalendarAccountData, null, null, null, null, false, null,
                                        null, null, null, null, null, false, null, null, null, null,
                                        null, null, null, 0, null, false, null, null, null, 0, 0,
                                        false, true, false, null, null, null, null, null, null,
                                        false, false, null, null, null, null, null, null, null,
                                        null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L,
                                        false, false, false, false, 0L, 0, null, null, null,
                                        -1073741825, -2, 63))) {
                                    break
                                }
                            }
                            newMail = zf2()
                            // newMail.g starts from the current hasNewMessages, so the final
                            // update keeps that value even if the first fetch fails.
                            newMail.g = (uiState.value as CalendarAccountData).hasNewMessages
                            // A failure of the first MailboxIoTask is kept as xh2 in outcome; the
                            // label 1 resume does the same with a failed result.
                            outcome = try {
                                fourth = coroutineScope
                                first = newMail
                                scope = null
                                label = 1
                                val fetched = kp4.b(db0.i, MailboxIoTask(mailboxVm, null, 5), this)
                                if (fetched === suspended) return suspended
                                fetched as SyncResult
                            } catch (e: Throwable) {
                                xh2(e)
                            }
                        }
                        1 -> {
                            newMail = first as zf2
                            outcome = try {
                                ResultChecks.throwOnFailure(result)
                                result as SyncResult
                            } catch (e: Throwable) {
                                xh2(e)
                            }
                        }
                        else -> {
                            c.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Only a successful first fetch sets syncResult and starts the second task; on
                    // failure outcome stays xh2 and syncResult stays null, so the banner update is
                    // skipped.
                    if (outcome !is xh2) {
                        syncResult = outcome as SyncResult
                        newMail.g = syncResult.hasNewMessages
                        // a failure of the follow-up fetch is ignored
                        try {
                            fourth = null
                            first = newMail
                            // scope keeps outcome so that the label 2 branch can restore it and
                            // pass it to yh2.a below.
                            scope = outcome
                            second = mailboxVm
                            third = syncResult
                            label = 2
                            if (kp4.b(db0.i, MailboxIoTask(mailboxVm, null, 6), this) === suspended) return suspended
                        } catch (e: Throwable) {
                        }
                    }
                }
                // Runs only after a successful first fetch. Example: hasNewMessages true with
                // newCount 3 gives the banner "3 new messages", newCount 1 gives "1 new message",
                // and newCount 0 or no new messages leaves it null.
                if (syncResult != null) {
                    val ownerState = owner.uiState
                    while (true) {
                        val value = ownerState.value
                        val state = value as CalendarAccountData
                        val hasNew = syncResult.hasNewMessages
                        var banner: String? = null
                        if (hasNew) {
                            val count = syncResult.newCount
                            if (count > 0) {
                                banner = if (count == 1) "1 new message" else "$count new messages"
                            }
                        }
                        if (ownerState.h(value,
                                CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, 0, null, false, null, null,
                                null, 0, 0, hasNew, false, false, null, banner, null, null, null, null, false, false,
                                null, null, null, null, null, null, null, null, 0L, false, false, false, null,
                                0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                                -536870913, -3, 63))) {
                            // The message is shown only after the copy is accepted, and only when
                            // there are no new messages and the message is not blank.
                            if (!syncResult.hasNewMessages && !syncResult.message.isBlank()) {
                                owner.showMessage(syncResult.message)
                            }
                            break
                        }
                    }
                }
                // When yh2.a returns an error for outcome its message is shown; onSyncFinished
                // runs on both the success and the failure path.
                val error = yh2.a(outcome)
                if (error != null) {
                    mailboxVm.showMessage(error.message)
                }
                mailboxVm.onSyncFinished()
                while (true) {
                    val value = uiState.value
                    val state = value as CalendarAccountData
                    // The flag is true if newMail.g, the current hasNewMessages or
                    // repository.hasNewMessages() is true, so this update never turns it from true
                    // to false. Example: false, false and true gives true.
                    if (uiState.h(value,
                            CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0,
                            newMail.g || state.hasNewMessages || mailboxVm.repository.hasNewMessages(), false, false, null, null, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, 0L, false, false, false,
                            null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                            -1610612737, -1, 63))) {
                        break
                    }
                }
                return xc3.a
            }
            3 -> {
                var mutex = fourth as dx1
                val suspended = q80.COROUTINE_SUSPENDED
                // Read before the when, because label 2 means the block already ran and its value
                // arrives as result.
                val resumedAfterBlock = label == 2
                lateinit var mutator: ax1
                lateinit var lock: fx1
                var block: ru0? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The job is read from the scope in third through st4.I; the !! throws a
                        // NullPointerException if that lookup returns null.
                        val job = (third as p80).o().s(st4.I)!!
                        mutator = ax1(job as g71)
                        val current = mutex.a
                        // The inner loop retries the compare-and-set while the slot read from
                        // mutex.a still holds previous; if a different mutator has been put there,
                        // the outer loop rereads previous and tries again.
                        acquire@ while (true) {
                            val previous = current.get() as ax1?
                            if (previous != null) {
                                val priority = xw1.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    // interrupt the mutation that was running before
                                    if (previous != null) {
                                        previous.a.c(yw1("Mutation interrupted"))
                                    }
                                    // Before the suspending call, mutator, lock, block and mutex
                                    // are saved in third, first, scope and second for the label 1
                                    // branch.
                                    lock = mutex.b
                                    block = fifth as ru0?
                                    third = mutator
                                    first = lock
                                    scope = block
                                    second = mutex
                                    label = 1
                                    if (lock.d(this) === suspended) return suspended
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                    }
                    // Restores the locals written before lock.d; the label 2 branch below reads
                    // mutex from scope instead of second.
                    1 -> {
                        mutex = second as dx1
                        block = scope as ru0?
                        lock = first as fx1
                        mutator = third as ax1
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        mutex = scope as dx1
                        lock = first as fx1
                        mutator = third as ax1
                    }
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any? = null
                try {
                    if (resumedAfterBlock) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        // Before the block runs, the slots are rearranged: mutex moves to scope
                        // and second is cleared, matching what the label 2 branch reads.
                        third = mutator
                        first = lock
                        scope = mutex
                        second = null
                        label = 2
                        outcome = block!!.invoke(this)
                        if (outcome === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The slot is reset to null only while it still holds this mutator, so a newer
                    // mutator that replaced this one keeps its place; lock.f(null) then runs and
                    // the error is rethrown.
                    try {
                        val current = mutex.a
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        lock.f(null)
                        throw e2
                    }
                }
                try {
                    // After a normal finish the same conditional reset runs, then lock.f(null),
                    // and the block's value in outcome is returned.
                    val current = mutex.a
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } catch (e: Throwable) {
                    lock.f(null)
                    throw e
                }
                lock.f(null)
                return outcome
            }
            4 -> {
                val unit = xc3.a
                val lifecycle = second as td1
                val suspended = q80.COROUTINE_SUSPENDED
                val jobRef: dg2
                val observerRef: dg2
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Nothing is registered when lifecycle.d is already DESTROYED; the body
                        // ends with xc3.a at once.
                        if (lifecycle.d === hd1.DESTROYED) {
                            return unit
                        }
                        // Teardown reads the g field of each holder and skips a null one, which
                        // covers a failure before the observer is stored.
                        jobRef = dg2()
                        observerRef = dg2()
                        try {
                            val state = third as hd1
                            val parentScope = fourth as p80?
                            val action = fifth as l?
                            first = jobRef
                            scope = observerRef
                            label = 1
                            val continuation = av(1, t15.b(this))
                            continuation.t()
                            // Maps state.ordinal to the start event: 2 gives ON_CREATE, 3 gives
                            // ON_START, 4 gives ON_RESUME, and any other value gives null.
                            val ordinal = state.ordinal
                            val startEvent: gd1?
                            if (ordinal != 2) {
                                startEvent = if (ordinal != 3) (if (ordinal != 4) null else gd1.ON_RESUME) else gd1.ON_START
                            } else {
                                startEvent = gd1.ON_CREATE
                            }
                            // The stop event follows the same ordinals: 2 gives ON_DESTROY, 3
                            // gives ON_STOP, 4 gives ON_PAUSE; for example, ordinal 3 pairs
                            // ON_START with ON_STOP.
                            val stateOrdinal = state.ordinal
                            val stopEvent: gd1?
                            if (stateOrdinal != 2) {
                                stopEvent = if (stateOrdinal != 3) (if (stateOrdinal != 4) null else gd1.ON_PAUSE) else gd1.ON_STOP
                            } else {
                                stopEvent = gd1.ON_DESTROY
                            }
                            val observer = zg2(startEvent, jobRef, parentScope, stopEvent, continuation, fx1(), action)
                            observerRef.g = observer
                            lifecycle.a(observer)
                            if (continuation.q() === suspended) return suspended
                        } catch (e: Throwable) {
                            // A throw during registration runs the same teardown as the normal
                            // exit below before the error is rethrown.
                            val job = jobRef.g as g71?
                            if (job != null) {
                                job.c(null)
                            }
                            val observer = observerRef.g as od1?
                            if (observer != null) {
                                lifecycle.f(observer)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        observerRef = scope as dg2
                        jobRef = first as dg2
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A failed resume also runs the teardown before rethrowing, so every
                            // exit after registration reaches both job.c(null) and lifecycle.f.
                            val job = jobRef.g as g71?
                            if (job != null) {
                                job.c(null)
                            }
                            val observer = observerRef.g as od1?
                            if (observer != null) {
                                lifecycle.f(observer)
                            }
                            throw e
                        }
                    }
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // stop the running job and detach the observer
                val job = jobRef.g as g71?
                if (job != null) {
                    job.c(null)
                }
                val observer = observerRef.g as od1?
                if (observer != null) {
                    lifecycle.f(observer)
                }
                return unit
            }
            else -> {
                // first holds the pointer scope and scope holds the value from l; second through
                // fifth are the four callbacks handed to m03.
                val pointerScope = first as fa2?
                val suspended = q80.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val coroutineScope = scope as p80?
                        val pressScope = gb2(pointerScope)
                        val gesture = m03(coroutineScope, pressScope, second as ru0?, third as ru0?, fourth as gv0?, fifth as ru0?, null)
                        label = 1
                        // label becomes 1 first, so the resume after wz4.c only checks result and
                        // returns xc3.a.
                        if (wz4.c(pointerScope, gesture, this) === suspended) return suspended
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
