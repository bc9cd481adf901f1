/*
 * Relays every media-scanner completion, with the scanned path and resulting Uri, to
 * Recorder.RecordingRecord.b; the listener keeps no state.
 */
package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class h implements MediaScannerConnection.OnScanCompletedListener {
    public h() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Recorder.RecordingRecord.b(str, uri);
    }
}
