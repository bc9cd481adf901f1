/*
 * Defers work on one ProcessingNode input packet to whatever executor runs this Runnable. The node
 * and packet are captured at construction, and run hands them to ProcessingNode.e for selector 0
 * or to ProcessingNode.h for any other selector.
 */
package androidx.camera.core.imagecapture;

public final class e implements Runnable {
    public final int g;
    public final ProcessingNode h;
    public final ProcessingNode.InputPacket i;

    public e(ProcessingNode processingNode, ProcessingNode.InputPacket inputPacket, int i) {
        this.g = i;
        this.h = processingNode;
        this.i = inputPacket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.g;
        ProcessingNode.InputPacket inputPacket = this.i;
        ProcessingNode processingNode = this.h;
        switch (i) {
            case 0:
                ProcessingNode.e(processingNode, inputPacket);
                return;
            default:
                ProcessingNode.h(processingNode, inputPacket);
                return;
        }
    }
}
