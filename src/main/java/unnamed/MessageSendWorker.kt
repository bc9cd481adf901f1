/*
 * Runs four mailbox-screen jobs as resumable state machines: caseId picks the job, and label
 * records the step to resume at after a pause. h builds a fresh instance through l, which copies
 * the constructor fields and, for caseIds 0 to 2, stores its second argument in slot. h then
 * starts that instance by calling n with xc3.a. Each later call to n resumes from label and first
 * passes the incoming result to ResultChecks.throwOnFailure. When n returns
 * q80.COROUTINE_SUSPENDED, label has already been advanced, so the next call continues after the
 * paused step. slot keeps the scope or the image holder across a pause, and flag carries the force
 * flag or, in caseId 2, whether the requested mailbox was found.
 */
package unnamed

import org.json.JSONObject
import java.util.ArrayList

/**
 * Suspend lambdas of the mailbox screen, selected by [caseId]:
 * 0 syncs and reloads messages, 1 sends a reply, 2 switches mailbox,
 * 3 loads image bytes and decodes them into a state holder.
 */
class MessageSendWorker : hz2, fv0 {
    /**
     * Resume point inside n. It is 0 on first entry and is set just before each suspending call,
     * so that the following call to n continues after that call. A value that a branch does not
     * handle reaches the else, which calls c.l with the resume-before-invoke message and returns
     * null.
     */
    @JvmField var label: Int = 0
    /**
     * For caseIds 0 to 2 this holds the value given to l as the scope. It is cleared to null
     * before pauses that no longer need the scope. In caseId 3 it holds the rw1 while decoding, so
     * that label 2 can write the decoded result.
     */
    @JvmField var slot: Any? = null
    /**
     * Fixed per instance. The second constructor sets 0 or 1, the third sets 2 and the first sets
     * 3. n treats any value other than 0, 1 or 2 as the image job.
     */
    @JvmField val caseId: Int
    /**
     * Holds the MailboxViewModel for caseIds 0 to 2, or the rw1 image holder for caseId 3.
     */
    @JvmField val target: Any?
    @JvmField val subject: Any?
    @JvmField val detail: Any?
    @JvmField var flag: Boolean

    /**
     * Builds the image job. flag gates loading, the loader goes into subject, the request into
     * detail and the holder into target.
     */
    constructor(
        flag: Boolean,
        loader: fv0,
        request: ImageRequest,
        imageState: rw1,
        completion: g70?
    ) : super(2, completion) {
        caseId = 3
        this.flag = flag
        subject = loader
        detail = request
        target = imageState
    }

    /**
     * Shared by the sync job (caseId 0) and the reply job (caseId 1). subject is the thread key,
     * detail is the mailbox name or the reply body, and flag is the force flag given to the fetch
     * or send task.
     */
    constructor(
        subject: String?,
        model: MailboxViewModel,
        detail: String?,
        flag: Boolean,
        completion: g70?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.subject = subject
        target = model
        this.detail = detail
        this.flag = flag
    }

    /**
     * Builds the mailbox switch job. subject is the mailbox to switch to, and detail is the
     * fallback mailbox checked when the requested one is missing. flag starts false and later
     * records whether the requested mailbox was found.
     */
    constructor(
        completion: g70?,
        model: MailboxViewModel,
        subject: String?,
        detail: String?
    ) : super(2, completion) {
        caseId = 2
        target = model
        this.subject = subject
        this.detail = detail
        flag = false
    }

    /**
     * Makes a new instance bound to the completion, with the scope in slot, and runs its first
     * step. The xc3.a passed to n goes through ResultChecks.throwOnFailure in each label 0 branch
     * before any work starts.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as p80
        val completion = p2 as g70
        return (l(completion, scope) as MessageSendWorker).n(xc3.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(completion: g70, value: Any?): g70 {
        val continuation = completion as g70
        return when (caseId) {
            0 -> MessageSendWorker(subject as String?, target as MailboxViewModel, detail as String?, flag, continuation, 0).also { it.slot = value }
            1 -> MessageSendWorker(subject as String?, target as MailboxViewModel, detail as String?, flag, continuation, 1).also { it.slot = value }
            // The third constructor takes the completion first, so the argument order differs from
            // the two lines above.
            2 -> MessageSendWorker(continuation, target as MailboxViewModel, subject as String?, detail as String?).also { it.slot = value }
            else -> MessageSendWorker(flag, subject as fv0, detail as ImageRequest, target as rw1, continuation)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val key = subject as String?
                val model = target as MailboxViewModel
                val repository = model.repository
                val scope = slot as p80?
                val suspended = q80.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val mailbox = detail as String?
                        val force = flag
                        // An exception thrown while starting the fetch is caught and wrapped in
                        // xh2 rather than propagated, so the error check below can report it.
                        outcome = try {
                            // The scope is written back into slot before the fetch pauses, so that
                            // it is still held when n is called again.
                            slot = scope
                            label = 1
                            // The fetch task gets the repository, the mailbox and the force flag.
                            // label is set to 1 first, so a resumed fetch enters the branch that
                            // only checks its result.
                            if (kp4.b(db0.i, FetchThreadTask(repository, mailbox, force, null, 0), this) === suspended) {
                                return suspended
                            }
                            xc3.a
                        } catch (e: Throwable) {
                            xh2(e)
                        }
                    }
                    // This branch runs when the fetch resumes. A failure carried in o is wrapped
                    // the same way as a thrown one.
                    1 -> outcome = try {
                        ResultChecks.throwOnFailure(o)
                        xc3.a
                    } catch (e: Throwable) {
                        xh2(e)
                    }
                    // This branch runs when ShowErrorTask resumes. Nothing is left to do after it.
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        return xc3.a
                    }
                    3 -> {
                        // a failed UI update is ignored
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (e: Throwable) {
                        }
                        return xc3.a
                    }
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A non-null result from yh2.a is treated as the error. On error the thread is not
                // reloaded. On success with a null or blank key, nothing is published.
                val error = yh2.a(outcome)
                if (error != null) {
                    // ShowErrorTask gets the model, the error and the thread key. slot is cleared
                    // because the scope is no longer needed after this step.
                    val task = ShowErrorTask(model, error, key, null, 3)
                    slot = null
                    label = 2
                    if (kp4.b(vq1.a, task, this) === suspended) {
                        return suspended
                    }
                } else if (key != null && !key.isBlank()) {
                    // reading or publishing the stored rows may fail; that is ignored
                    try {
                        // The fetch yields only xc3.a, so the messages for the key are read back
                        // from the store afterwards. The summaries are read without a key.
                        val messageRows = repository.store().messageRows(key)
                        val messages = ArrayList<Any?>(b00.d(messageRows, 10))
                        val messageCount = messageRows.size
                        var messageIndex = 0
                        while (messageIndex < messageCount) {
                            // Each row must be a JSONObject. Any other row throws
                            // ClassCastException, which the surrounding catch swallows, so nothing
                            // is published for that run.
                            val row = messageRows[messageIndex]
                            messageIndex++
                            messages.add(MailJson.parseMessage(row as JSONObject))
                        }
                        val summaryRows = repository.store().summaryRows()
                        val summaries = ArrayList<Any?>(b00.d(summaryRows, 10))
                        val summaryCount = summaryRows.size
                        var summaryIndex = 0
                        while (summaryIndex < summaryCount) {
                            val row = summaryRows[summaryIndex]
                            summaryIndex++
                            summaries.add(MailJson.parseSummary(row as JSONObject))
                        }
                        // Both lists go to ApplyThreadTask together with the key. label 3 makes a
                        // resume skip straight to the branch that ignores its result.
                        val task = ApplyThreadTask(model, key, summaries, messages, null, 2)
                        slot = null
                        label = 3
                        if (kp4.b(vq1.a, task, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                return xc3.a
            }
            // Reply job. On success it sets a status text in model.data and refreshes the model.
            // On failure it reports the error and sets a retry text.
            1 -> {
                val model = target as MailboxViewModel
                val state = model.data
                val suspended = q80.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val key = subject as String?
                        val body = detail as String?
                        val force = flag
                        outcome = try {
                            val task = SendReplyTask(key, model, body, force, null)
                            slot = null
                            label = 1
                            // The send task's result must be a JSONObject. Anything else throws
                            // ClassCastException inside the try and becomes a failed outcome.
                            val result = kp4.b(db0.i, task, this)
                            if (result === suspended) {
                                return suspended
                            }
                            result as JSONObject
                        } catch (e: Throwable) {
                            xh2(e)
                        }
                    }
                    1 -> outcome = try {
                        ResultChecks.throwOnFailure(o)
                        // The same cast applies when the send resumes with its result in o.
                        o as JSONObject
                    } catch (e: Throwable) {
                        xh2(e)
                    }
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome !is xh2) {
                    val response = outcome as JSONObject
                    // optString returns an empty string for a missing key. A response without a
                    // status therefore always ends up as "Sending…".
                    val id = response.optString("id")
                    val status = response.optString("status")
                    // A message id already present in the repository counts as not sent. For
                    // example, status "sent" with a new or blank id gives "Sent", while the same
                    // status with a known id gives "Sending…".
                    val known = !id.isBlank() && model.repository.hasMessage(id)
                    val sent = status == "sent" && !known
                    // The loop rebuilds the copy from the latest state.value each time state.h
                    // returns false. Only the status text argument differs between this update and
                    // the failure update below.
                    do {
                        val current = state.value
                    } while (!state.h(current, CalendarAccountData.copy(current, null, null, null, null, false, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0,
                            false, false, false, null, if (sent) "Sent" else "Sending\u2026", null, null, null, null,
                            false, false, null, null, null, null, null, null, null, null, 0L, false, false, false,
                            null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                            Int.MAX_VALUE, -3, 63)))
                    // refresh is called after every successful send, whatever status text was
                    // written.
                    model.refresh()
                }
                val error = yh2.a(outcome)
                if (error != null) {
                    // On failure the error goes to handleError first. The status line is then
                    // replaced with the retry message.
                    model.handleError(error)
                    do {
                        val current = state.value
                    } while (!state.h(current, CalendarAccountData.copy(current, null, null, null, null, false, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0,
                            false, false, false, null, "Reply failed \u2014 try again", null, null, null, null,
                            false, false, null, null, null, null, null, null, null, null, 0L, false, false, false,
                            null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                            Int.MAX_VALUE, -3, 63)))
                }
                return xc3.a
            }
            // Mailbox switch. It marks the model as switching and checks the requested mailbox. If
            // the mailbox exists it is loaded. Otherwise the fallback mailbox is checked and
            // loaded, and the missing-data message is shown. The booleans below decide which tail
            // sections run after the when.
            2 -> {
                val model = target as MailboxViewModel
                val scope = slot as p80?
                val suspended = q80.COROUTINE_SUSPENDED
                var found = false
                var loadOutcome: Any? = xc3.a
                // the requested mailbox was not found: the fallback one is reloaded and the user told
                var reloadFallback = false
                // Set once loadMailbox for the requested mailbox has returned or failed.
                var handleLoad = false
                // Set once the fallback reload has been attempted, whether or not it succeeded.
                var showMissing = false
                when (label) {
                    // Labels 0 and 1 share the code below that interprets the check result. Label
                    // 1 is the resume after MailboxCheckTask.
                    0, 1 -> {
                        var checkOutcome: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(o)
                            // While the check runs, switchEpoch is one past the repository's
                            // current epoch. For example, at epoch 7 it becomes 8 until the check
                            // ends, and then it is reset to 7 whether the check succeeded or
                            // failed.
                            model.switching = true
                            model.switchEpoch = model.repository.epoch() + 1L
                            val state = model.data
                            do {
                                val current = state.value
                            } while (!state.h(current, CalendarAccountData.copy(current, null, null, null, null,
                                    false, null, null, null, null, null, null,
                                    false, qk0.g, null, null, null, null, null,
                                    null, 0, null, false, null, null, null, 0, 0,
                                    false, true, false, null,
                                    "Switching mailbox\u2026", null, null, null,
                                    null, false, false, null, null, null, null,
                                    null, null, null, null, 0L, false, false, false,
                                    null, 0, 0, false, 0, 0, 0L, false, false,
                                    false, false, 0L, 0, null, null, null,
                                    1073721342, -4, 63)))
                            val mailbox = subject as String?
                            checkOutcome = try {
                                val task = MailboxCheckTask(model, mailbox, null, 6)
                                slot = scope
                                label = 1
                                // The check's result must be a Boolean. A non-Boolean value throws
                                // inside the try and becomes a failed outcome.
                                val result = kp4.b(db0.i, task, this)
                                if (result === suspended) {
                                    return suspended
                                }
                                result as Boolean
                            } catch (e: Throwable) {
                                xh2(e)
                            }
                        } else {
                            checkOutcome = try {
                                ResultChecks.throwOnFailure(o)
                                o as Boolean
                            } catch (e: Throwable) {
                                xh2(e)
                            }
                        }
                        // A failed check counts as not found, so an error in the check leads to
                        // the fallback path instead of an exception.
                        if (checkOutcome is xh2) {
                            checkOutcome = false
                        }
                        found = checkOutcome as Boolean
                        model.switchEpoch = model.repository.epoch()
                        model.switching = false
                        if (!found) {
                            val fallbackMailbox = detail as String?
                            try {
                                val task = MailboxCheckTask(model, fallbackMailbox, null, 5)
                                slot = scope
                                // found is saved in flag before each pause, because local
                                // variables are lost when n returns. The label 3 branch and the
                                // fallback reload read it back from flag.
                                flag = found
                                label = 3
                                if (kp4.b(db0.i, task, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                            }
                            // The fallback reload follows even if the fallback check threw.
                            reloadFallback = true
                        } else {
                            loadOutcome = try {
                                slot = null
                                flag = found
                                label = 2
                                // Loads the requested mailbox. A failure is kept in loadOutcome
                                // and passed to handleError below.
                                if (model.loadMailbox(this) === suspended) {
                                    return suspended
                                }
                                xc3.a
                            } catch (e: Throwable) {
                                xh2(e)
                            }
                            handleLoad = true
                        }
                    }
                    2 -> {
                        loadOutcome = try {
                            ResultChecks.throwOnFailure(o)
                            xc3.a
                        } catch (e: Throwable) {
                            xh2(e)
                        }
                        handleLoad = true
                    }
                    // This branch runs when the fallback check resumes. found is restored from
                    // flag, and a failure of the check is ignored.
                    3 -> {
                        found = flag
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (e: Throwable) {
                        }
                        reloadFallback = true
                    }
                    // This branch runs when the fallback reload resumes. Its result is ignored,
                    // and only the message is left to show.
                    4 -> {
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (e: Throwable) {
                        }
                        showMissing = true
                    }
                    else -> {
                        c.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (reloadFallback) {
                    // switchEpoch is reset again before the fallback reload. label 4 makes the
                    // resume go straight to showing the message.
                    model.switchEpoch = model.repository.epoch()
                    try {
                        slot = null
                        flag = found
                        label = 4
                        if (model.loadMailbox(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                    showMissing = true
                }
                if (handleLoad) {
                    val error = yh2.a(loadOutcome)
                    if (error != null) {
                        model.handleError(error)
                    }
                    // After the requested mailbox is loaded, with or without an error,
                    // MailboxErrorTask is started through kp4.a. Its result is not used, and n
                    // does not pause on it.
                    kp4.a(og4.a(model), db0.i, MailboxErrorTask(model, null, 2), 2)
                }
                val state = model.data
                // The missing-data text is written only on the fallback path.
                if (showMissing) {
                    do {
                        val current = state.value
                    } while (!state.h(current, CalendarAccountData.copy(current, null, null, null, null, false, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0,
                            false, false, false,
                            "That mailbox's data is no longer on this phone. Use Recover with your six words, or sign in again.",
                            null, null, null, null, null, false, false, null, null, null, null, null, null, null,
                            null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false,
                            0L, 0, null, null, null, -1, -2, 63)))
                }
                // This final update runs on every path that finishes the switch, including after
                // the missing-data text.
                do {
                    val current = state.value
                } while (!state.h(current, CalendarAccountData.copy(current, null, null, null, null, false, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false,
                        false, false, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false,
                        false, false, 0L, 0, null, null, null, 1073741822, -3, 63)))
                return xc3.a
            }
        }
        // caseId 3: load the image bytes once and publish the decoded image
        var imageState = target as rw1
        val suspended = q80.COROUTINE_SUSPENDED
        val bytes: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                // Nothing is loaded when flag is false or the holder already has a value, so a
                // filled holder is never reloaded.
                if (!flag || imageState.value != null) {
                    return xc3.a
                }
                val loader = subject as fv0
                val key = (detail as ImageRequest).key
                label = 1
                // loader.h gets the request's key. label is set first, so a paused load resumes at
                // label 1 with the bytes in o.
                bytes = loader.h(key, this)
                if (bytes === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(o)
                bytes = o
            }
            2 -> {
                // On this resume the holder is taken from slot, which was set to the same rw1 as
                // target before the pause.
                imageState = slot as rw1
                ResultChecks.throwOnFailure(o)
                imageState.value = o as c9?
                return xc3.a
            }
            else -> {
                c.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Null bytes leave the holder untouched. Its value stays null, so a later run with flag
        // true passes the check above and loads again.
        val data = bytes as ByteArray?
        if (data != null) {
            // Decoding goes through DecodeImageTask handed to kp4.b with ne0.a. If it finishes
            // without pausing, the result is stored here; otherwise the label 2 branch stores it.
            val task = DecodeImageTask(data, null, 0)
            slot = imageState
            label = 2
            val image = kp4.b(ne0.a, task, this)
            if (image === suspended) {
                return suspended
            }
            imageState.value = image as c9?
        }
        return xc3.a
    }
}
