/*
 * Suspending helpers that connect UI state and mail-client work to coroutines. anchorSettle
 * settles an anchored drag state. actionModeRun shows a floating action mode on the view's thread,
 * waits for a result, and tears the mode down in a finally block. The save functions validate
 * input and build JSON records, then pass them to CoroutineLauncher.runOn on IoDispatcher.io
 * through suspendCoroutineUninterceptedOrReturn.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ActionMode
import org.json.JSONObject
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the SuspendRunner call returns, settled and current values snap to the closest anchor only
 * if the offset is within 0.5 of it. For example, offset 99.7 with an anchor at 100 settles, but
 * 99.4 leaves both values unchanged.
 */
suspend fun anchorSettle(state: AnchoredDragState, block: Function3<DraggableAnchors<Any?>, Any?, Float, Any>) {
    val job = SuspendRunner.runWhenChanged(StartSignal(state, 1), SyncCoroutine(block, state, null, 3))
    val anchors = state.anchors()
    val offset = (state.offset as ScrollValue).floatValue()
    val closest = anchors.closestAnchor(offset)
    if (closest != null) {
        val position = state.anchors().positionOf(closest)
        if (kotlin.math.abs((state.offset as ScrollValue).floatValue() - position) < 0.5f) {
            (state.settledValue as MutableFlag).setValue(closest)
            (state.currentValue as MutableFlag).setValue(closest)
        }
    }
    Unit
}
suspend fun actionModeRun(host: ActionModeHost, scope: ActionScope) {
    val session = host.session
    val view = host.view
    val result = CloseableResult()
    var callback = ActionCallbackHolder(
        result,
        ActionModeAction(host, scope, 0),
        ActionModeAction(host, scope, 1),
        view
    )
    // A null from the transform keeps the original holder rather than clearing it.
    val transform = host.callbackTransform
    if (transform != null) {
        val wrapped = transform(callback) as ActionCallbackHolder?
        if (wrapped != null) {
            callback = wrapped
        }
    }
    val looper = Looper.myLooper()
    val handler = view.handler
    // When the calling thread's looper differs from the looper of the view's handler, the show is
    // posted to the view instead of started here.
    if (looper != handler?.looper) {
        // Each call posts a show runnable with its own callback and result, kept on the host so a
        // later removeCallbacks finds the same instance.
        val showRunnable = TaskRunnable(host, callback, result, 0)
        host.showRunnable = showRunnable
        view.post(showRunnable)
    } else {
        val mode = view.startActionMode(
            ActionCallbackAdapter(callback),
            ActionMode.TYPE_FLOATING
        ) ?: return
        host.actionMode = mode
    }
    try {
        // Suspends until the result's completion finishes; cancellation also falls through to the
        // finally block.
        result.completion.await()
    } finally {
        // Cleanup mirrors the start. Off the view's looper, finish is posted through a runnable
        // cached on host.finishRunnable, which is created once with code 4. On the view's looper,
        // the mode is finished directly.
        session.reset()
        val looper2 = Looper.myLooper()
        val handler2 = view.handler
        if (looper2 != handler2?.looper) {
            var finishRunnable = host.finishRunnable
            if (finishRunnable == null) {
                finishRunnable = TransferAnswerObserver(4, host)
                host.finishRunnable = finishRunnable
            }
            view.post(finishRunnable)
        } else {
            host.actionMode?.finish()
        }
        // A pending show runnable is removed in case it has not run yet. actionMode is cleared so
        // a later call starts fresh.
        val showRunnable = host.showRunnable
        if (showRunnable != null) {
            view.removeCallbacks(showRunnable)
        }
        host.actionMode = null
    }
}
/**
 * Publishes the step as active while its done signal is awaited, and clears it even on
 * cancellation or failure.
 */
suspend fun actionStepRun(state: ActionState, step: ActionStep) {
    val activeStep = state.activeStep
    try {
        activeStep.setValue(step)
        step.done.await()
    } finally {
        activeStep.setValue(null)
    }

    Unit
}
/**
 * The NoValue sentinel is emitted as null. holder.value is reset only after emit returns, so a
 * throwing emit leaves the pending value in place.
 */
suspend fun flowEmitValue(collector: FlowCollector<Any?>, holder: CallbackHolder) {
    val pending = holder.value
    val emitted = if (pending === NoValue) null else pending
    collector.emit(emitted)
    holder.value = null

    Unit
}
/**
 * Runs LoadLabelCoroutine on the IO dispatcher. It returns the result directly or the suspension
 * marker when the work has not finished yet.
 */
suspend fun launchLoadLabel(model: MailboxViewModel, intent: Intent): Any? {
    val client = model.mailClient
    return suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.runOn(IoDispatcher.io, LoadLabelCoroutine(intent, client, null, 20), it) }
}
suspend fun saveContact(model: MailboxViewModel, edit: ContactEdit) {
    val client = model.mailClient
    val nickname = edit.nickname
    val lastName = edit.lastName
    val firstName = edit.firstName
    // The address is trimmed and lowercased with Locale.ROOT, so comparisons do not depend on the
    // device locale.
    val trimmed = edit.address.trim()
    val locale = Locale.ROOT
    val address = trimmed.lowercase(locale)
    if (!address.contains("@")) {
        DispatchHelper.throwIllegalArgumentWithMessage("Enter a valid email address.")
        return
    }
    // The account's own address is normalized the same way, so saving a contact for one's own
    // address is refused.
    val ownAddress = (model.stateFlow.value as CalendarAccountData).accountAddress.trim().lowercase(locale)
    if (address == ownAddress) {
        DispatchHelper.throwIllegalArgumentWithMessage("That is your own address.")
        return
    }
    val key = address.trim().lowercase(locale)
    // Starts from the stored contact so fields not set below survive in the copy; an unknown
    // address starts from an empty object.
    val existing: org.json.JSONObject = (if (key.isEmpty()) null else client.getMailbox().contactByAddress(key)) ?: org.json.JSONObject()
    val displayName = edit.displayName
    val storedName = existing.optString("displayName")
    // The stored display name, or the address when that is blank, is the fallback passed to
    // buildDisplayName.
    val name = MailJson.buildDisplayName(displayName, firstName, lastName, nickname, if (storedName.isBlank()) address else storedName)
    val currentTimeMillis = System.currentTimeMillis()
    // Text fields are trimmed and capped: 80 characters for each name field, 120 for company, 40
    // for phone and 2000 for notes.
    val updated = org.json.JSONObject(existing.toString())
        .put("address", address)
        .put("displayName", name)
        .put("firstName", firstName.trim().take(80))
        .put("lastName", lastName.trim().take(80))
        .put("nickname", nickname.trim().take(80))
        .put("company", edit.company.trim().take(120))
        .put("phone", edit.phone.trim().take(40))
        .put("notes", edit.notes.trim().take(2000))
        .put("saved", true)
        .put("userEdited", true)
        .put("updatedAt", currentTimeMillis)
    // resolvedAt is kept once set; a missing or non-positive value is stamped with the save time.
    if (updated.optLong("resolvedAt") <= 0L) {
        updated.put("resolvedAt", currentTimeMillis)
    }
    // accountId is added as an empty string only when absent, so an existing one is never
    // overwritten.
    if (!updated.has("accountId")) {
        updated.put("accountId", "")
    }
    // MailSyncTask with code 0 runs on the IO dispatcher and the save suspends on it.
    suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.runOn(
        IoDispatcher.io,
        MailSyncTask(client, updated, null, 0), it) }
    Unit
}
/**
 * Each rule becomes one JSON object in input order, and the whole list goes to MultiCaseCoroutine
 * in one call.
 */
suspend fun saveMultiRules(model: MailboxViewModel, rules: List<MailRule>) {
    val client = model.mailClient
    val list = ArrayList<org.json.JSONObject>(rules.size)
    for (rule in rules) {
        val folders = MailJson.defaultFolders
        val obj = org.json.JSONObject()
            .put("id", rule.id)
            .put("name", rule.name)
            .put("field", rule.field)
            .put("value", rule.value)
            .put("action", rule.action)
            .put("destination", rule.destination)
            .put("enabled", rule.enabled)
        var createdAt = rule.createdAt
        // A rule without a positive createdAt gets the current time, while updatedAt is always the
        // save time.
        if (createdAt <= 0L) {
            createdAt = System.currentTimeMillis()
        }
        val stamped = obj.put("createdAt", createdAt)
            .put("updatedAt", System.currentTimeMillis())
        list.add(stamped)
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.runOn(
        IoDispatcher.io,
        MultiCaseCoroutine(list, client, null, 5), it) }

    Unit
}
suspend fun saveAutoReply(config: AutoReplyConfig, model: MailboxViewModel) {
    val html = config.html
    // Plain text is used only when html is blank, with each newline turned into <br>; for example,
    // "a\nb" becomes "a<br>b".
    val body = if (html.isBlank()) config.text.replace("\n", "<br>") else html
    val client = model.mailClient
    val obj = JSONObject()
        .put("enabled", config.enabled)
        .put("startAt", config.startAt)
        .put("endAt", config.endAt)
        .put("subject", config.subject)
        .put("html", body)
        .put("updatedAt", System.currentTimeMillis())
    suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.runOn(
        IoDispatcher.io,
        MailSyncTask(client, obj, null, 3), it) }

    Unit
}
