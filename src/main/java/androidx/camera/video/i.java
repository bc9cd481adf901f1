/*
 * Stateless consumer that passes each accepted value, cast to Uri, to Recorder.RecordingRecord.c.
 */
package androidx.camera.video;

import android.net.Uri;

import unnamed.ValueConsumer;

public final class i implements ValueConsumer {
    public i() {
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Recorder.RecordingRecord.c((Uri) obj);
    }
}
