/*
 * Forwards each accepted value, together with the object captured at construction, to a static
 * routine. The selector decides whether that object is treated as MediaStore output options, a
 * ParcelFileDescriptor or a VideoEncoderSession.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;

import unnamed.ValueConsumer;

public final class f implements ValueConsumer {
    public final int a;
    public final Object b;

    public f(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        // Only selectors 0 and 1 expect a Uri; any other selector expects a surface request
        // result.
        switch (i) {
            case 0:
                Recorder.RecordingRecord.e((MediaStoreOutputOptions) obj2, (Uri) obj);
                return;
            case 1:
                Recorder.RecordingRecord.j((ParcelFileDescriptor) obj2, (Uri) obj);
                return;
            default:
                VideoEncoderSession.a((VideoEncoderSession) obj2, (SurfaceRequest.Result) obj);
                return;
        }
    }
}
