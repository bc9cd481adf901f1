/*
 * Wraps a deferred two-argument static call in a Runnable. The selector picks the pairing: the
 * first constructor object is a recording record, VideoCapture$2 or VideoEncoderSession, and the
 * second is an event, a session config builder or a Surface.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.SessionConfig;

public final class j implements Runnable {
    public final int g;
    public final Object h;
    public final Object i;

    public j(int i, Object obj, Object obj2) {
        this.g = i;
        this.h = obj;
        this.i = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.g;
        Object obj = this.i;
        // The local names are swapped relative to the fields: obj2 holds the first constructor
        // argument and obj the second.
        Object obj2 = this.h;
        switch (i) {
            case 0:
                Recorder.RecordingRecord.h((Recorder.RecordingRecord) obj2, (VideoRecordEvent) obj);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) obj2, (SessionConfig.Builder) obj);
                return;
            default:
                VideoEncoderSession.b((VideoEncoderSession) obj2, (Surface) obj);
                return;
        }
    }
}
