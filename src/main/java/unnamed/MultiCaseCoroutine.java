/*
 * Bundles ten small suspend blocks in one class, and caseIndex chooses which one runs. The blocks
 * cover a lifecycle observer, a fully-drawn report, a pu0 call, a chat attachment descriptor,
 * saving mail rules, a register-and-resync, a chat-foreground flag, loading and downsampling an
 * image attachment, a camera permission request and a settled-swipe report. invoke asks create for
 * a new instance and runs its invokeSuspend with Unit. Every branch first passes its result to
 * ResultChecks.throwOnFailure, and any throwable leaves invokeSuspend unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MultiCaseCoroutine extends ContinuationImpl2 implements BinaryFunction {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; 0 and any value not listed end up on
     * the swipe branch, which create numbers 10.
     */
    public final int caseIndex;
    /**
     * Fixed per instance: the object the branch works on, such as the attachment flow, the sync
     * controller, the URI or the swipe callback.
     */
    public final Object data;
    /**
     * For cases 1, 6 and 7 this is the scope passed to create; otherwise it is a captured value
     * that create copies into the new instance.
     */
    public Object input;

    public MultiCaseCoroutine(Object input, Object data, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = input;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Cases 0, 4, 6 and 8 return what invokeSuspend produced, such as the JSON descriptor, the
        // sync result or the image; every other case drops it and returns Unit.
        switch(this.caseIndex) {
            case 0: {
                // create has no case 0, so its default branch builds the new instance with index
                // 10.
                return ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                return ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                return ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                return ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        ((MultiCaseCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        MultiCaseCoroutine coroutine;
        Object data = this.data;
        switch(this.caseIndex) {
            case 1: {
                coroutine = new MultiCaseCoroutine(((LifecycleBoundScope)data), continuation, 1);
                coroutine.input = value;
                break;
            }
            case 2: {
                coroutine = new MultiCaseCoroutine(((Context)this.input), ((MutableAttachmentFlow)data), continuation, 2);
                break;
            }
            case 3: {
                coroutine = new MultiCaseCoroutine(((pu0)this.input), ((MutableAttachmentFlow)data), continuation, 3);
                break;
            }
            case 4: {
                coroutine = new MultiCaseCoroutine(((MailSyncController)this.input), ((Uri)data), continuation, 4);
                break;
            }
            case 5: {
                coroutine = new MultiCaseCoroutine(((ArrayList)this.input), ((MailSyncController)data), continuation, 5);
                break;
            }
            case 6: {
                coroutine = new MultiCaseCoroutine(((MailSyncController)data), continuation, 6);
                coroutine.input = value;
                break;
            }
            case 7: {
                coroutine = new MultiCaseCoroutine(((MailboxViewModel)data), continuation, 7);
                coroutine.input = value;
                break;
            }
            case 8: {
                coroutine = new MultiCaseCoroutine(((Context)this.input), ((MailAttachment)data), continuation, 8);
                break;
            }
            case 9: {
                coroutine = new MultiCaseCoroutine(((PermissionRequester)this.input), ((MutableAttachmentFlow)data), continuation, 9);
                break;
            }
            default: {
                // Also reached for index 0, which this turns into 10.
                coroutine = new MultiCaseCoroutine(((SwipeState)this.input), ((Function1)data), continuation, 10);
            }
        }

        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch(this.caseIndex) {
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope)this.input;
                    LifecycleBoundScope lifecycleScope = (LifecycleBoundScope)this.data;
                    LifecycleTracker lifecycle = lifecycleScope.lifecycle;
                    // By the state's compareTo order, any state at or after INITIALIZED registers
                    // the scope object as an observer. An earlier state cancels the job in the
                    // coroutine's context instead, with no cause.
                    if(lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    }
                    else {
                        JobCancellation.cancel(scope.getCoroutineContext(), null);
                    }

                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    MutableAttachmentFlow flow = (MutableAttachmentFlow)this.data;
                    // Reports fully drawn when the account data is not loading, or when linking or
                    // the pairing gate is set. A context that is not an Activity is skipped
                    // without error.
                    if(!((CalendarAccountData)flow.getValue()).loading || ((CalendarAccountData)flow.getValue()).linkingDevice || ((CalendarAccountData)flow.getValue()).pairingGate) {
                        Context context = (Context)this.input;
                        Activity activity = null;
                        if(context instanceof Activity) {
                            activity = (Activity)context;
                        }

                        if(activity != null) {
                            activity.reportFullyDrawn();
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    MutableAttachmentFlow flow = (MutableAttachmentFlow)this.data;
                    // a() runs only when both signed-in and notifications-enabled are true in the
                    // current value.
                    if(((CalendarAccountData)flow.getValue()).signedIn && ((CalendarAccountData)flow.getValue()).notifications.enabled) {
                        ((pu0)this.input).a();
                    }

                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultChecks.throwOnFailure(result);
                    AttachmentEncoder encoder = new AttachmentEncoder(((MailSyncController)this.input).context);
                    JSONObject object = encoder.prepareAttachment(((Uri)this.data));
                    // 5242880 is 5 × 1024 × 1024. A missing size reads as 0 from optLong and
                    // passes this check.
                    if(object.optLong("size") > 5242880L) {
                        throw new IllegalArgumentException(object.optString("name") + " is larger than 5 MB for chat.");
                    }

                    long size = object.optLong("size");
                    // Sizes up to 36864 bytes (36 × 1024) go inline; for example, 30000 is inline
                    // and 50000 is chunked.
                    String mode = size <= 36864L ? "inline" : "chunked";
                    object.put("mode", mode);
                    object.put("transferId", "chatfile_" + SecureMailCrypto.randomToken(20));
                    object.put("chunkSize", 20480);
                    // Ceiling division with a floor of one chunk: 50000 gives (50000 + 20479) /
                    // 20480 = 3, while 0 gives 0 and is raised to 1.
                    object.put("totalChunks", Math.max(1, ((int)((size + 20479L) / 20480L))));
                    // Small files carry their bytes inside the message itself
                    if("inline".equals(mode)) {
                        // A missing blob leaves dataB64 out even though mode stays inline.
                        byte[] bytes = encoder.store.readBlob(object.getString("id"));
                        if(bytes != null) {
                            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
                            object.put("dataB64", Base64.encodeToString(bytes, 2));
                        }
                    }

                    // Becomes the block's result, which invoke returns to its caller for case 4.
                    return object;
                }
                case 5: {
                    ResultChecks.throwOnFailure(result);
                    JSONArray array = new JSONArray();
                    ArrayList rules = (ArrayList)this.input;
                    int size = rules.size();
                    // Copies the rules in list order. The sanitized array, not this raw one, is
                    // what gets stored.
                    for(int i = 0; i < size; i++) {
                        array.put(((JSONObject)rules.get(i)));
                    }

                    MailSyncManager manager = ((MailSyncController)this.data).getStore();
                    manager.store.putString("mail.rules", MailSyncManager.sanitizeMailRules(array).toString());
                    // publishSettings runs only after the new rules string has been written.
                    manager.publishSettings();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(result);
                    MailSyncController controller = (MailSyncController)this.data;
                    try {
                        // A failed device registration is ignored, so the sync still runs.
                        controller.getStore().registerDevice();
                    }
                    catch(Throwable e) {
                        // best effort
                    }

                    // Unlike the steps around it, runSync is not guarded: if it throws, the block
                    // ends and the resync steps below are skipped.
                    SyncResult syncResult = ((MailSyncController)this.data).getStore().runSync();
                    MailSyncController resyncController = (MailSyncController)this.data;
                    try {
                        MailSyncManager manager = resyncController.getStore();
                        // Holding the manager's lock keeps both flag writes and the three
                        // follow-up calls together against other code that synchronizes on the
                        // same manager. Any failure in them is swallowed, and the sync result is
                        // still returned.
                        synchronized(manager) {
                            manager.store.putBoolean("sync.needResyncSent", true);
                            manager.store.putLong("sync.lastHealAt", 0L);
                            manager.resyncMailbox();
                            manager.syncCalendarEvents();
                            manager.flushOutbox();
                        }
                    }
                    catch(Throwable e) {
                        // best effort
                    }

                    return syncResult;
                }
                case 7: {
                    ResultChecks.throwOnFailure(result);
                    MailboxViewModel viewModel = (MailboxViewModel)this.data;
                    try {
                        // A failure here, including one from getStore, is ignored and the block
                        // completes with Unit.
                        viewModel.mailClient.getStore().store.putBoolean("chat.foreground", false);
                    }
                    catch(Throwable e) {
                        // best effort
                    }

                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultChecks.throwOnFailure(result);
                    Context context = (Context)this.input;
                    MailAttachment attachment = (MailAttachment)this.data;
                    LinkedHashMap thumbnailCache = MailListKt.imageCache;
                    LocalStore store = new AttachmentEncoder(context).store;
                    Object bytes;
                    try {
                        // A read failure becomes a FailureResult and then null, so it falls
                        // through to the link download just like an absent blob.
                        bytes = store.readBlob(attachment.id);
                    }
                    catch(Throwable e) {
                        bytes = new FailureResult(e);
                    }

                    if(bytes instanceof FailureResult) {
                        bytes = null;
                    }

                    // Nothing stored locally: load it from the link and store it
                    if(bytes == null || ((byte[])bytes).length == 0) {
                        String url = attachment.url;
                        // Only a non-blank URL accepted by isFileLink is decrypted. Otherwise
                        // bytes stay null or empty, and the block returns null.
                        if(!StringsKt.isBlank(url) && SecureAttachments.isFileLink(url)) {
                            try {
                                bytes = SecureAttachments.decryptLink(url);
                            }
                            catch(Throwable e) {
                                bytes = new FailureResult(e);
                            }

                            if(bytes instanceof FailureResult) {
                                bytes = null;
                            }

                            if(bytes != null && ((byte[])bytes).length != 0) {
                                try {
                                    // The write-back is best effort; the downloaded bytes are
                                    // still decoded if storing them fails.
                                    store.writeBlob(attachment.id, ((byte[])bytes));
                                }
                                catch(Throwable e) {
                                    // best effort
                                }
                            }
                        }
                    }

                    if(bytes != null) {
                        byte[] imageBytes = (byte[])bytes;
                        if(imageBytes.length != 0) {
                            BitmapFactory.Options bounds = new BitmapFactory.Options();
                            bounds.inJustDecodeBounds = true;
                            // This first pass reads only the dimensions without allocating a
                            // bitmap; data that cannot be decoded fails the size check below and
                            // yields null.
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, bounds);
                            if(bounds.outWidth > 0 && bounds.outHeight > 0) {
                                int sampleSize = 1;
                                // Double the sample size until both sides fit in 720 px
                                while(bounds.outWidth / sampleSize > 720 || bounds.outHeight / sampleSize > 720) {
                                    sampleSize *= 2;
                                }

                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = sampleSize;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                                // A null bitmap here means the full decode failed even though the
                                // bounds were read.
                                if(bitmap == null) {
                                    return null;
                                }

                                return new AttachmentBytes(bitmap);
                            }
                        }
                    }

                    return null;
                }
                case 9: {
                    ResultChecks.throwOnFailure(result);
                    // The permission is requested only while the flow holds false.
                    if(!((Boolean)((MutableAttachmentFlow)this.data).getValue()).booleanValue()) {
                        ((PermissionRequester)this.input).request("android.permission.CAMERA");
                    }

                    return Unit.INSTANCE;
                }
            }

            ResultChecks.throwOnFailure(result);
            DragStateHolder dragState = ((SwipeState)this.input).dragState;
            SwipeValue value = (SwipeValue)((ObservableValue)dragState.currentValue).getValue();
            SwipeValue target = SwipeValue.Settled;
            // Nothing is reported when the current value is already Settled.
            if(value != target) {
                Function1 onSwiped = (Function1)this.data;
                // The offset sign picks the direction: positive gives StartToEnd and negative
                // gives EndToStart. A zero or NaN offset keeps Settled, and that value is still
                // passed to onSwiped.
                if(((FloatValueHolder)dragState.offset).getFloatValue() != 0f && !Float.isNaN(((FloatValueHolder)dragState.offset).getFloatValue())) {
                    if(((FloatValueHolder)dragState.offset).getFloatValue() > 0f) {
                        target = SwipeValue.StartToEnd;
                    }
                    else {
                        target = SwipeValue.EndToStart;
                    }
                }

                onSwiped.invoke(target);
            }

            return Unit.INSTANCE;
        }
        catch(Throwable thrown) {
            // Every throwable, checked or not, reaches the caller of invokeSuspend unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Used by create for cases 1, 6 and 7; input stays null until create assigns the scope.
     */
    public MultiCaseCoroutine(Object data, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.data = data;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable is thrown as-is. The
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
