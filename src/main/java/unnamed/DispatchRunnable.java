package unnamed;

import android.app.job.JobParameters;
import android.util.LongSparseArray;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.EglRenderer;
import kotlin.Unit;

/**
 * Runnable that dispatches by kind to one of many targets, each taking the target and the argument
 * cast to that kind's types.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
        case 0: {
            PlatformCompat.applyTranslationResponses(((TranslationContext)this.target), ((LongSparseArray)this.argument));
            return;
        }
        case 1: {
            TaskQueue queue = (TaskQueue)this.target;
            Runnable task = (Runnable)this.argument;
            try {
                task.run();
            }
            finally {
                // The next queued task is scheduled even when this task throws, so the queue keeps
                // moving.
                queue.scheduleNext();
            }
            return;
        }
        case 2: {
            AudioSource.b(((AudioSource.AudioSourceCallback)this.target), ((Throwable)this.argument));
            return;
        }
        case 3: {
            AudioSource.e(((AudioSource)this.target), ((ResultCallback)this.argument));
            return;
        }
        case 4: {
            AudioSource.h(((AudioSource)this.target), ((AudioSource.AudioSourceCallback)this.argument));
            return;
        }
        case 5: {
            AudioSource.c(((AudioSource)this.target), ((BufferProvider)this.argument));
            return;
        }
        case 6: {
            Camera2CameraControlImpl.c(((Camera2CameraControlImpl)this.target), ((ResultCallback)this.argument));
            return;
        }
        case 7: {
            Camera2CameraControlImpl.e(((Camera2CameraControlImpl)this.target), ((CameraCaptureCallback)this.argument));
            return;
        }
        case 8: {
            CameraController.d(((CameraController)this.target), ((CameraSelector)this.argument));
            return;
        }
        case 9: {
            CameraRepository.a(((CameraRepository)this.target), ((CameraInternal)this.argument));
            return;
        }
        case 10: {
            CameraX cameraX = (CameraX)this.target;
            CameraX.b(((ResultCallback)this.argument), cameraX);
            return;
        }
        case 11: {
            StateOwner owner = (StateOwner)this.target;
            owner.executor.execute(new StateUpdate(((StateChange)this.argument), owner));
            return;
        }
        case 12: {
            ConstantObservable.a(((ConstantObservable)this.target), ((Observable.Observer)this.argument));
            return;
        }
        case 13: {
            DefaultSurfaceProcessor.f(((DefaultSurfaceProcessor)this.target), ((SurfaceOutput)this.argument));
            return;
        }
        case 14: {
            DefaultSurfaceProcessor.j(((DefaultSurfaceProcessor)this.target), ((SurfaceRequest)this.argument));
            return;
        }
        case 15: {
            DeferrableSurface deferrableSurface = (DeferrableSurface)this.target;
            String s = (String)this.argument;
            DeferrableSurface.a(s, deferrableSurface);
            return;
        }
        case 16: {
            DualSurfaceProcessor.g(((DualSurfaceProcessor)this.target), ((SurfaceRequest)this.argument));
            return;
        }
        case 17: {
            DualSurfaceProcessor.f(((DualSurfaceProcessor)this.target), ((SurfaceOutput)this.argument));
            return;
        }
        case 18: {
            EglRenderer.a(((EglRenderer)this.target), ((Runnable)this.argument));
            return;
        }
        case 19: {
            EglRenderer.d(((EglRenderer)this.target), ((CountDownLatch)this.argument));
            return;
        }
        case 20: {
            EncoderImpl.m(((EncoderImpl)this.target), ((ResultCallback)this.argument));
            return;
        }
        case 21: {
            ((ContinuationResult)this.target).dispatchOn(((MainDispatcher)this.argument));
            return;
        }
        case 22: {
            ImageAnalysis.b(((SafeCloseImageReaderProxy)this.target), ((SafeCloseImageReaderProxy)this.argument));
            return;
        }
        case 23: {
            ImageDownload.b(((ImageDownload)this.target), ((IntentHandler)this.argument));
            return;
        }
        case 24: {
            ((JobInfoSchedulerService)this.target).jobFinished(((JobParameters)this.argument), false);
            return;
        }
        case 25: {
            LiveDataObservable.b(((LiveDataObservable)this.target), ((ResultCallback)this.argument));
            return;
        }
        // Case 26 fetches a stored message's remote or externalSecure attachments into local
        // storage and marks them received with progress 100.
        case 26: {
            MailSyncManager manager = (MailSyncManager)this.target;
            String messageId = (String)this.argument;
            JSONObject message = manager.store.getMessage(messageId);
            if(message != null) {
                JSONArray attachments = message.optJSONArray("attachments");
                if(attachments != null) {
                    LocalStore localStore = new LocalStore(manager.context, 19);
                    boolean changed = false;
                    for(int index = 0; index < attachments.length(); index++) {
                        JSONObject attachment = attachments.optJSONObject(index);
                        if(attachment != null) {
                            String url = attachment.optString("url");
                            if(!url.isEmpty() && ("remote-link".equals(attachment.optString("state"))
                                    || attachment.optBoolean("externalSecure"))) {
                                stored: {
                                    // Already present locally: only mark it as received
                                    try {
                                        // A blob already stored under the attachment id is only
                                        // marked received, not fetched again; an error in this
                                        // check falls through to fetching.
                                        if(localStore.readBlob(attachment.optString("id")) != null) {
                                            attachment.put("state", "received").put("progress", 100);
                                            break stored;
                                        }
                                    }
                                    catch(Exception ignored) {
                                    }
                                    try {
                                        byte[] data = SecureAttachments.decryptAttachment(url);
                                        // Empty or null data, or a failure, leaves the attachment
                                        // unchanged and skips it without setting changed.
                                        if(data == null || data.length == 0) {
                                            continue;
                                        }
                                        localStore.writeBlob(attachment.optString("id"), data);
                                        attachment.put("state", "received").put("progress", 100).put("size", data.length);
                                    }
                                    catch(Exception ignored) {
                                        continue;
                                    }
                                }
                                changed = true;
                            }
                        }
                    }
                    // The message is written back, with a fresh updatedAt, only if at least one
                    // attachment changed; errors while saving are swallowed.
                    if(changed) {
                        try {
                            message.put("attachments", attachments).put("updatedAt", System.currentTimeMillis());
                            manager.store.putMessage(message);
                        }
                        catch(Exception ignored) {
                        }
                    }
                }
            }
            return;
        }
        case 27: {
            MailSyncManager manager = (MailSyncManager)this.target;
            MailDatabase database = (MailDatabase)this.argument;
            // Case 27 ignores all exceptions, so a missing account silently skips withStore.
            try {
                manager.currentAccount();
                manager.withStore(database);
                return;
            }
            catch(Exception ignored) {
                return;
            }
        }
        case 28: {
            MetadataImageReader.a(((MetadataImageReader)this.target), ((ImageReaderProxy.OnImageAvailableListener)this.argument));
            return;
        }
        default: {
            ((ResultSink)this.target).deliver(((TimestampHolder)this.argument), Unit.INSTANCE);
        }
        }
    }
}
