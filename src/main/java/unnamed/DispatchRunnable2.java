package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;

import com.google.firebase.installations.FirebaseInstallations;
import com.ixvevio.mail.MainActivity;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of many unrelated tasks chosen by action; target must be the type that case casts it
 * to, or run throws ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final Object target;

    /**
     * The transfer argument is not stored. Code 29 has no case of its own, so run hands the job to
     * DirectFileTransfer.flushIceCandidates.
     */
    public DispatchRunnable2(DirectFileTransfer transfer, FileTransferSession job) {
        this.action = 29;
        this.target = job;
    }

    public DispatchRunnable2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((ActionRunner) target).execute();
                return;
            case 1: {
                // Recreates the activity unless it is finishing. From SDK 28 on, a plain recreate
                // is used; below that, reflection is tried first.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    Handler handler = RecreateReflection.handler;
                    Method method = RecreateReflection.method;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Reflection is tried only if one of the two fields was found, and on SDK 26
                    // and 27 only if the reflected method was found too. Otherwise the plain
                    // recreate below runs.
                    if ((sdk != 26 && sdk != 27 || method != null)
                            && (RecreateReflection.primaryField != null || RecreateReflection.secondaryField != null)) {
                        try {
                            Object observer = RecreateReflection.activityObservers.get(activity);
                            if (observer != null) {
                                Object token = RecreateReflection.activityTokens.get(activity);
                                if (token != null) {
                                    Application application = activity.getApplication();
                                    // The tracker is registered and the first deferred call is
                                    // posted before recreating starts.
                                    ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker(activity);
                                    application.registerActivityLifecycleCallbacks(activityLifecycleTracker);
                                    handler.post(new DeferredCall2(2, activityLifecycleTracker, observer));
                                    boolean z = sdk == 26 || sdk == 27;
                                    try {
                                        if (z) {
                                            // On SDK 26 and 27 the reflected method is invoked on
                                            // the token with the observer and fixed arguments
                                            // instead of calling recreate.
                                            method.invoke(token, new Object[]{observer, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally so it is queued even when the call
                                        // above throws. That throw is then caught below and a
                                        // plain recreate follows.
                                        handler.post(new DeferredCall2(3, application, activityLifecycleTracker));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable th) {
                            // Any reflection failure falls back to a plain recreate below.
                        }
                    }
                    activity.recreate();
                }
                return;
            }
            case 2: {
                SemanticsTreeHost semanticsTreeHost = (SemanticsTreeHost) target;
                // Layout is brought up to date before semantics are checked. semanticsDirty is
                // cleared only if both steps return normally.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsTreeHost.host.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsTreeHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsTreeHost.semanticsDirty = false;
                return;
            }
            case 3: {
                TranslationContext translationContext = (TranslationContext) target;
                boolean active = translationContext.isActive();
                TextInputHost textInputHost = translationContext.view;
                // Nothing runs while the context is inactive, and checking keeps its value.
                if (active) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        textInputHost.measureAndLayout(true);
                        NodeIdSet appearedNodes = translationContext.appearedNodes;
                        int[] keys = appearedNodes.keys;
                        long[] metadata = appearedNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        // Walk every occupied slot of the set; a metadata byte below 0x80 marks a full slot.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skips a group whose eight metadata bytes are all empty or
                                // deleted. The constant equals 0x8080808080808080L.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for
                                    // lastGroup. With lastGroup 3, group 1 gives ~(-2) >>> 31 = 0,
                                    // and group 3 gives ~0 >>> 31 = 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & slots) < 128L) {
                                            int nodeId = keys[(group << 3) + slot];
                                            // A node recorded earlier but absent now gets one
                                            // VIEW_DISAPPEAR event, and a unit is sent on
                                            // sendChannel.
                                            if (!translationContext.currentNodes().containsKey(nodeId)) {
                                                translationContext.pendingEvents.add(new ContentCaptureEvent(nodeId, translationContext.rootId, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                translationContext.sendChannel.trySend(UnitValue.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            translationContext.sendAppearEvents(textInputHost.getSemanticsOwner().getRootNode(), translationContext.appearSet);
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is replaced only after the disappear and appear events are
                        // queued. checking is cleared only when the whole pass completes.
                        translationContext.updateSnapshot(translationContext.currentNodes());
                        translationContext.finishCycle();
                        translationContext.checking = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 4: {
                // A null actionMode is left alone.
                ActionMode actionMode = ((ActionModeHost) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 7:
                ((CameraDevice) target).close();
                return;
            case 11: {
                PendingRunnableHolder pendingRunnableHolder = (PendingRunnableHolder) target;
                // The runnable runs at most once here. It is cleared only after it returns, so if
                // it throws it stays set.
                Runnable runnable = pendingRunnableHolder.runnable;
                if (runnable != null) {
                    runnable.run();
                    pendingRunnableHolder.runnable = null;
                }
                return;
            }
            case 12:
                Disposer.dispose((Disposer) target);
                return;
            case 22:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 23: {
                FontRequestState fontRequestState = (FontRequestState) target;
                synchronized (fontRequestState.lock) {
                    // With no callback the font is not fetched and finish is not called.
                    if (fontRequestState.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontResult fontInfo = fontRequestState.fetchFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontRequestState.lock) {
                        }
                    }
                    // Any result code other than 0, including 2, reaches onFailure through the
                    // catch below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    ContentSlot contentSlot;
                    int traceCode = EmojiCompatTrace.TRACE_CODE;
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        Context context = fontRequestState.context;
                        FontResult[] fontInfos = {fontInfo};
                        Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFileReader.open(fontRequestState.context, fontInfo.path);
                        // Both the typeface and the mapped file are needed; either one being null
                        // is reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            contentSlot = new ContentSlot(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so one cleared meanwhile is
                    // skipped. An exception from onSuccess is caught below and reported through
                    // onFailure; finish runs on both paths.
                    synchronized (fontRequestState.lock) {
                        FontLoadCallback callback = fontRequestState.callback;
                        if (callback != null) {
                            callback.onSuccess(contentSlot);
                        }
                    }
                    fontRequestState.finish();
                    return;
                } catch (Throwable th) {
                    failure = th;
                }
                synchronized (fontRequestState.lock) {
                    FontLoadCallback callback = fontRequestState.callback;
                    if (callback != null) {
                        callback.onFailure(failure);
                    }
                }
                fontRequestState.finish();
                return;
            }
            case 25: {
                DriveSync driveSync = (DriveSync) target;
                // An interrupt during the sleep ends the task without syncing.
                long delay = driveSync.nextSyncAt - System.currentTimeMillis();
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // nextSyncAt is read again after the sleep, so a later value set meanwhile skips
                // this sync. Waking up to 50 ms early is allowed: with nextSyncAt 10000, a check
                // at 9960 syncs and one at 9940 does not.
                if (System.currentTimeMillis() >= driveSync.nextSyncAt - 50) {
                    driveSync.runSync(false);
                }
                return;
            }
            case 26:
                ((OutboxDispatcher) target).dispatch();
                return;
            case 27: {
                MainActivity mainActivity = (MainActivity) target;
                int marker = MainActivity.initMarker;
                mainActivity.checkBiometricLock();
                return;
            }
            case 28: {
                DirectFileTransfer directFileTransfer = (DirectFileTransfer) target;
                // started is reset in finally, so a later scan can begin even if this one throws.
                AtomicBoolean atomicBoolean = directFileTransfer.started;
                try {
                    // now is taken once, so an attachment that falls due during the scan waits for
                    // the next scan. At most 1000 pending messages are read per scan.
                    long now = System.currentTimeMillis();
                    ArrayList pending = directFileTransfer.database.queryPending(1000);
                    int size = pending.size();
                    int index = 0;
                    while (index < size) {
                        Object item = pending.get(index);
                        index++;
                        JSONObject message = (JSONObject) item;
                        JSONArray attachments = message.optJSONArray("attachments");
                        for (int k = 0; k < attachments.length(); k++) {
                            JSONObject attachment = attachments.optJSONObject(k);
                            if (attachment != null && !directFileTransfer.chunkStore.hasBlob(attachment.optString("id"))) {
                                String state = attachment.optString("state");
                                // Attachments already in chunkStore or in state receiving,
                                // connecting or verifying are skipped. A missing nextRequestAt
                                // reads as 0 and is due at once.
                                if (!"receiving".equals(state) && !"connecting".equals(state) && !"verifying".equals(state) && attachment.optLong("nextRequestAt", 0L) <= now) {
                                    directFileTransfer.requestTransfer(message, attachment);
                                }
                            }
                        }
                    }
                } finally {
                    atomicBoolean.set(false);
                }
                return;
            }
            // Covers code 29 from the two-argument constructor and any other unlisted code; target
            // must be a FileTransferSession.
            default:
                DirectFileTransfer.flushIceCandidates((FileTransferSession) target);
                return;
        }
    }
}
