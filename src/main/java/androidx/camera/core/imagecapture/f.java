/*
 * Consumes input packets on behalf of a ProcessingNode, routing each one to ProcessingNode.b when
 * the selector is 0 and to ProcessingNode.d otherwise.
 */
package androidx.camera.core.imagecapture;

import unnamed.ValueConsumer;

public final class f implements ValueConsumer {
    public final int a;
    public final ProcessingNode b;

    public f(ProcessingNode processingNode, int i) {
        this.a = i;
        this.b = processingNode;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        int i = this.a;
        ProcessingNode processingNode = this.b;
        // The cast happens before the switch, so a value that is not a packet fails with
        // ClassCastException on either route.
        ProcessingNode.InputPacket inputPacket = (ProcessingNode.InputPacket) obj;
        switch (i) {
            case 0:
                ProcessingNode.b(processingNode, inputPacket);
                return;
            default:
                ProcessingNode.d(processingNode, inputPacket);
                return;
        }
    }
}
