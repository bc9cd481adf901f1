/*
 * Runs a deferred action on one object. Selector 0 treats it as Recorder$SetupVideoTask$1 and
 * calls its static a; any other selector treats it as a VideoEncoderSession and calls
 * VideoEncoderSession.c.
 */
package androidx.camera.video;

public final class l implements Runnable {
    public final int g;
    public final Object h;

    public l(int i, Object obj) {
        this.g = i;
        this.h = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.g;
        Object obj = this.h;
        switch (i) {
            case 0:
                Recorder$SetupVideoTask$1.a((Recorder$SetupVideoTask$1) obj);
                return;
            default:
                VideoEncoderSession.c((VideoEncoderSession) obj);
                return;
        }
    }
}
