/*
 * Forwards each accepted Uri, together with the MediaStore output options and Context captured at
 * construction, to Recorder.RecordingRecord.d.
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import unnamed.ValueConsumer;

public final class g implements ValueConsumer {
    public final MediaStoreOutputOptions a;
    public final Context b;

    /**
     * Constructor arguments come as context then options, the reverse of the field order.
     */
    public g(Context context, MediaStoreOutputOptions mediaStoreOutputOptions) {
        this.a = mediaStoreOutputOptions;
        this.b = context;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Recorder.RecordingRecord.d(this.a, this.b, (Uri) obj);
    }
}
