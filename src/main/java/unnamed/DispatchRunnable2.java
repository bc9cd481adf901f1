/*
 * Runnable that performs one of several tasks on target, chosen by an integer action code. Code 7
 * closes a CameraDevice, 25 waits until a DriveSync is due and then syncs, 26 connects a
 * PacketVerifier, 27 runs MainActivity's biometric lock check, and 28 scans pending messages for
 * attachments to request. Every other code flushes ICE candidates for a FileTransferSession. The
 * caller must pair each code with a target of the matching type, or the cast fails.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import com.ixvevio.mail.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final Object target;

    /**
     * The transfer argument is not stored. Code 29 has no case of its own, so run hands the job to
     * DirectFileTransfer.flushIceCandidates.
     */
    public DispatchRunnable2(DirectFileTransfer transfer, FileTransferSession job) {
        this.action = 29;
        this.target = job;
    }

    public DispatchRunnable2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 7:
                ((CameraDevice) target).close();
                return;
            case 25: {
                DriveSync driveSync = (DriveSync) target;
                // The remaining wait is measured against the current time, and an interrupted
                // sleep abandons the sync.
                long delay = driveSync.nextSyncAt - System.currentTimeMillis();
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // nextSyncAt is read again after sleeping, so the sync runs only if the due time
                // still lies within 50 ms of now; if another thread pushed it from now + 2000 to
                // now + 5000 during the sleep, this run does nothing.
                if (System.currentTimeMillis() >= driveSync.nextSyncAt - 50) {
                    driveSync.runSync(false);
                }
                return;
            }
            case 26:
                ((PacketVerifier) target).connect();
                return;
            case 27: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.checkBiometricLock();
                return;
            }
            case 28: {
                DirectFileTransfer directFileTransfer = (DirectFileTransfer) target;
                AtomicBoolean atomicBoolean = directFileTransfer.started;
                try {
                    long now = System.currentTimeMillis();
                    // Passes 1000 to queryPending and scans each returned message's attachments.
                    ArrayList pending = directFileTransfer.database.queryPending(1000);
                    int size = pending.size();
                    int index = 0;
                    while (index < size) {
                        Object item = pending.get(index);
                        index++;
                        JSONObject message = (JSONObject) item;
                        JSONArray attachments = message.optJSONArray("attachments");
                        for (int k = 0; k < attachments.length(); k++) {
                            JSONObject attachment = attachments.optJSONObject(k);
                            // Attachments whose blob is already in the chunk store are skipped.
                            if (attachment != null && !directFileTransfer.chunkStore.hasBlob(attachment.optString("id"))) {
                                String state = attachment.optString("state");
                                // A request is made only when no transfer is in a receiving,
                                // connecting or verifying state and nextRequestAt, which defaults
                                // to 0, is not later than the time taken at the start of the scan.
                                if (!"receiving".equals(state) && !"connecting".equals(state) && !"verifying".equals(state) && attachment.optLong("nextRequestAt", 0L) <= now) {
                                    directFileTransfer.requestTransfer(message, attachment);
                                }
                            }
                        }
                    }
                } finally {
                    // started is cleared in finally, so it returns to false even when the scan
                    // throws.
                    atomicBoolean.set(false);
                }
                return;
            }
            // Covers code 29 from the two-argument constructor and any other unlisted code; target
            // must be a FileTransferSession.
            default:
                DirectFileTransfer.flushIceCandidates((FileTransferSession) target);
                return;
        }
    }
}
