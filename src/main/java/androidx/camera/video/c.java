/*
 * Schedules work on a Recorder for one recording record. Both are captured at construction, and
 * run passes them to Recorder.d when the selector is 0, or to Recorder.b for any other selector.
 */
package androidx.camera.video;

public final class c implements Runnable {
    public final int g;
    public final Recorder h;
    public final Recorder.RecordingRecord i;

    public c(Recorder recorder, Recorder.RecordingRecord recordingRecord, int i) {
        this.g = i;
        this.h = recorder;
        this.i = recordingRecord;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.g;
        Recorder.RecordingRecord recordingRecord = this.i;
        Recorder recorder = this.h;
        switch (i) {
            case 0:
                Recorder.d(recorder, recordingRecord);
                return;
            default:
                Recorder.b(recorder, recordingRecord);
                return;
        }
    }
}
