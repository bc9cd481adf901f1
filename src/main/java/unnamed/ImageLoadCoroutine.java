/*
 * One class plays two roles chosen by kind. The outer job is a label-driven state machine: it
 * checks the preview state, suspends in withContext on a kind 13 copy of itself, then caches and
 * publishes the result. The inner copy just returns decode's result. decode tries the local blob
 * first, then the secure link, writes fetched bytes back, and does a size-only pass before the
 * sampled decode. imageCache is shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

/**
 * Loads an image attachment's preview for MailListKt.AttachmentPreview. Kind 12 runs on the
 * composition's scope: unless a preview is already shown it decodes one on the IO dispatcher
 * (kind 13), puts it in MailListKt.imageCache under the cache key and into the preview state.
 * Kind 13 reads the attachment's bytes from the attachment store, or fetches a secure file link
 * and stores its bytes, and decodes them sampled down to at most 720 px a side.
 */
public final class ImageLoadCoroutine extends SuspendLambda implements Action2 {
    /**
     * Upper bound on imageCache entries. Once it is exceeded, entries are dropped from the front
     * of the map's iteration order.
     */
    static final int CACHE_SIZE = 24;

    public final String cacheKey;
    public final ReadableValue imageState;
    public final Context context;
    public final MailAttachment attachment;
    public final int kind;
    /**
     * Resume point of the outer job: 0 before the switch to IO, 1 after it resumes with the
     * decoded image.
     */
    public int label;

    public ImageLoadCoroutine(String cacheKey, ReadableValue imageState, Context context, MailAttachment attachment, Continuation continuation,
            int kind) {
        super(2, continuation);
        this.cacheKey = cacheKey;
        this.imageState = imageState;
        this.context = context;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs that copy, so one
        // run's label never leaks into another.
        return ((ImageLoadCoroutine) l((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new ImageLoadCoroutine(this.cacheKey, this.imageState, this.context, this.attachment, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The IO copy never suspends on its own, so it ignores label and returns the decode result
        // directly.
        if (this.kind == 13) {
            ResultKt.throwOnFailure(result);
            return decode(this.context, this.attachment);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object image;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // An existing preview, e.g. from an earlier run, ends the job early, so the same
                // attachment is not decoded again.
                if (this.imageState.getValue() != null) {
                    return Unit.INSTANCE;
                }
                // Set before the call, so that a suspended withContext resumes into case 1 with
                // the image as its result.
                this.label = 1;
                // The IO copy gets no state and no continuation; it only needs the context and the
                // attachment to decode.
                image = BuildersKt.withContext(Dispatchers.getIO(), new ImageLoadCoroutine(this.cacheKey, null, this.context, this.attachment, null, 13), this);
                if (image == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                image = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result, meaning nothing to show, leaves both the cache and the preview state
        // untouched.
        if (image != null) {
            java.util.LinkedHashMap cache = MailListKt.imageCache;
            cache.put(this.cacheKey, image);
            // Trims from the front of the iteration order until the size limit holds. With 25
            // entries, one removal brings it back to 24.
            while (cache.size() > CACHE_SIZE) {
                cache.remove(cache.keySet().iterator().next());
            }
            ((MutableValue) this.imageState).setValue(image);
        }
        return Unit.INSTANCE;
    }

    static AttachmentBytes decode(Context context, MailAttachment attachment) {
        LocalStore store = new AttachmentEncoder(context).store;
        byte[] bytes;
        try {
            bytes = store.readBlob(attachment.id);
        } catch (Throwable e) {
            // A read failure counts the same as a missing blob.
            bytes = null;
        }
        // The link is tried only when there are no stored bytes and the url is non-blank and a
        // file link. Without such a link, an attachment with no stored bytes yields null.
        if ((bytes == null || bytes.length == 0) && !StringsKt.isBlank(attachment.url) && SecureAttachments.isFileLink(attachment.url)) {
            try {
                bytes = SecureAttachments.decryptLink(attachment.url);
            } catch (Throwable e) {
                bytes = null;
            }
            if (bytes != null && bytes.length != 0) {
                try {
                    // Keeping the fetched bytes lets a later preview read them from the store
                    // instead of fetching the link again.
                    store.writeBlob(attachment.id, bytes);
                } catch (Throwable e) {
                    // The preview is shown even when the bytes cannot be kept.
                }
            }
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the image size into bounds, without allocating any pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        // Bytes that are not a decodable image leave the size non-positive, so null is returned
        // before the full decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size until both sides fit within 720. A 3000x2000 image goes 1, 2, 4
        // (3000/4 = 750, still over), then 8, decoding to about 375x250.
        while (bounds.outWidth / sampleSize > 720 || bounds.outHeight / sampleSize > 720) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // If the full decode fails, the result is null rather than a wrapper around a null bitmap.
        return bitmap == null ? null : new AttachmentBytes(bitmap);
    }
}
