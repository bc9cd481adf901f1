/*
 * Wraps a DispatchRunnable2 built once at construction and forwards run to it. The work is
 * therefore fixed by the constructor used: either a kind and a target, or a transfer and its
 * session. Running it again repeats the same task.
 */
package unnamed;

/**
 * Runnable posted by the app under the name these callers use for R8's merged lambda class; its
 * cases are DispatchRunnable2's (25 runs a due Drive sync, 27 shows MainActivity's biometric lock
 * prompt, 29 — the DirectFileTransfer constructor — applies a file transfer's buffered ICE
 * candidates once its remote answer is set).
 */
public final class TransferAnswerObserver implements Runnable {
    public final DispatchRunnable2 task;

    public TransferAnswerObserver(int kind, Object target) {
        this.task = new DispatchRunnable2(kind, target);
    }

    public TransferAnswerObserver(DirectFileTransfer transfer, FileTransferSession session) {
        this.task = new DispatchRunnable2(transfer, session);
    }

    @Override
    public void run() {
        task.run();
    }
}
