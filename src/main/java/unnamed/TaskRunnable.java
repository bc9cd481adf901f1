/*
 * A Runnable that carries three untyped arguments and a kind that picks the task; any kind other
 * than 14 to 18 and 20 does nothing. Kind 14 declines a pending call and clears it, and 15 shows
 * an incoming call and opens the call screen. Kind 16 queues a message for sync, and 17 imports an
 * incoming mesh envelope once, then notifies. Kind 18 streams a stored attachment over a WebRTC
 * data channel in numbered chunks, and 20 forwards two strings to an activity. Each argument's
 * type is fixed by the kind, and a mismatching argument fails at its cast.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.ixvevio.mail.calls.MailCallActivity;
import com.ixvevio.mail.sync.MailSyncService;
import com.ixvevio.update.ReleaseGateActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.DataChannel;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte[] bArr = null;
        switch (this.kind) {
            case 14:
                CallManager callManager = (CallManager) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                JSONObject pendingCall = callManager.getPendingCall();
                // A call is declined only if one is pending, and only when the given id is empty,
                // which matches any call, or equals its callId.
                if (pendingCall != null && (str3.isEmpty() || str3.equals(pendingCall.optString("callId")))) {
                    // A failed decline signal is ignored, so the call is still cleared, its
                    // notification cancelled and listeners told.
                    try {
                        callManager.sendSignal(pendingCall.getString("contactId"), "mail-call-decline", new JSONObject().put("callId", pendingCall.getString("callId")).put("reason", str4).put("declinedAt", System.currentTimeMillis()));
                    } catch (Exception unused2) {
                    }
                    callManager.store.setSetting("call.pending", "");
                    Context callContext = callManager.context;
                    String callId = pendingCall.optString("callId");
                    NotificationManager notificationManager = callContext.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        // The notification to cancel is found by an id derived from the callId.
                        notificationManager.cancel(MailCallNotifier.hashNotificationId(callId));
                    }
                    callManager.notifyStateChanged();
                }
                break;
            case 15:
                CallManager callManager2 = (CallManager) this.first;
                JSONObject jSONObject = (JSONObject) this.second;
                String str5 = (String) this.third;
                Context context = callManager2.context;
                try {
                    MailCallNotifier.showIncomingCall(context, jSONObject);
                    context.startActivity(MailCallActivity.createIntent(context, str5, false).addFlags(872415232));
                } catch (Exception unused3) {
                    // If showing the call or starting the activity throws, only the notification
                    // is tried again, and a second failure is ignored.
                    try {
                        MailCallNotifier.showIncomingCall(context, jSONObject);
                    } catch (Exception unused4) {
                    }
                }
                // The state change is reported whether or not the call screen opened.
                callManager2.notifyStateChanged();
                break;
            case 16:
                MailSyncManager mailSyncManager = (MailSyncManager) this.first;
                JSONObject jSONObject2 = (JSONObject) this.second;
                MailDatabase mailDatabase = (MailDatabase) this.third;
                try {
                    mailSyncManager.queueSyncEvent("mail-sync-message", new JSONObject().put("message", jSONObject2), null);
                } catch (Exception e2) {
                    // When queueing fails, a resync flag is set and the error message, passed
                    // through prefix with 180, is kept as the last outbox error.
                    mailDatabase.setBooleanSetting("sync.needResyncSent", true);
                    mailDatabase.setSetting("sync.lastOutboxError", MailSyncManager.prefix(180, e2.getMessage()));
                }
                break;
            case 17:
                MailSyncService mailSyncService = (MailSyncService) this.first;
                MailSyncManager mailSyncManager2 = (MailSyncManager) this.second;
                JSONObject jSONObject3 = (JSONObject) this.third;
                int i = MailSyncService.NOTIFICATION_ID;
                ArrayList arrayList = new ArrayList();
                // The profile lookup, the seen-id check, the import and the seen-id update all run
                // under the manager's lock; notifications go out only after the lock is released.
                synchronized (mailSyncManager2) {
                    JSONObject profile = mailSyncManager2.store.getProfile();
                    if (profile != null && jSONObject3 != null) {
                        try {
                            String strOptString = jSONObject3.optString("id");
                            JSONArray jSONArray;
                            try {
                                // mesh.seen holds a JSON array of ids; unreadable content counts
                                // as empty, so no id is treated as seen.
                                jSONArray = new JSONArray(mailSyncManager2.store.getSetting("mesh.seen", "[]"));
                            } catch (Exception e4) {
                                jSONArray = new JSONArray();
                            }
                            HashSet hashSet = new HashSet();
                            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                hashSet.add(jSONArray.optString(i2));
                            }
                            // Envelopes that have no id, or whose id was already seen, are
                            // dropped.
                            if (!strOptString.isEmpty() && !hashSet.contains(strOptString)) {
                                ImportOutcome importOutcomeProcessIncomingEnvelope = mailSyncManager2.processIncomingEnvelope(profile, jSONObject3);
                                if (importOutcomeProcessIncomingEnvelope.accepted) {
                                    // The id is marked seen only after the import is accepted, so
                                    // a rejected envelope is processed again if it arrives again.
                                    mailSyncManager2.storeRecentIds(hashSet, strOptString, "mesh.seen", 8000);
                                    if (((JSONObject) importOutcomeProcessIncomingEnvelope.result) != null) {
                                        arrayList.add((JSONObject) importOutcomeProcessIncomingEnvelope.result);
                                    }
                                    Math.max(1, arrayList.size());
                                    mailSyncManager2.store.setBooleanSetting("route.live", true);
                                    mailSyncManager2.store.notifyChanged();
                                    // A result not flagged mailChat flushes the outbox, while a
                                    // mailChat result instead queues a PairingWorker on the
                                    // executor.
                                    if (((JSONObject) importOutcomeProcessIncomingEnvelope.result) != null && !((JSONObject) importOutcomeProcessIncomingEnvelope.result).optBoolean("mailChat")) {
                                        mailSyncManager2.flushOutbox();
                                    } else if (((JSONObject) importOutcomeProcessIncomingEnvelope.result) != null) {
                                        mailSyncManager2.executor.execute(new PairingWorker(mailSyncManager2, 6));
                                    }
                                }
                            }
                        } catch (Exception e3) {
                            // Failures are swallowed, and a result already added to the list is
                            // still notified.
                            MailSyncManager.prefix(180, e3.getMessage());
                        }
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MessageDispatcher.notify(mailSyncService, (JSONObject) it.next());
                }
                break;
            case 18:
                DirectFileTransfer directFileTransfer = (DirectFileTransfer) this.first;
                FileTransferSession transferState = (FileTransferSession) this.second;
                JSONObject jSONObject4 = (JSONObject) this.third;
                directFileTransfer.getClass();
                // This is the chunk to resume from, and it is 0 when absent.
                int iOptInt = jSONObject4.optInt("nextChunk", 0);
                try {
                    FileRequestRecord toStringBuilderFindAttachment = directFileTransfer.findAttachment(transferState.messageId, transferState.attachmentId, transferState.transferId);
                    if (toStringBuilderFindAttachment != null) {
                        bArr = directFileTransfer.chunkStore.readBlob(transferState.attachmentId);
                    }
                    // A missing attachment record or blob throws into the catch below, which calls
                    // scheduleSend.
                    if (toStringBuilderFindAttachment == null || bArr == null) {
                        throw new IllegalStateException("Source file is unavailable.");
                    }
                    int i3 = ((JSONObject) toStringBuilderFindAttachment.stateInfo).getInt("totalChunks");
                    // The start is clamped to 0..totalChunks, so nextChunk 12 with 10 chunks skips
                    // the loop and goes straight to eof.
                    int iMax = Math.max(0, Math.min(i3, iOptInt));
                    int iChunkSizeFor = DirectFileTransfer.chunkSizeFor(transferState, toStringBuilderFindAttachment);
                    directFileTransfer.updateState((JSONObject) toStringBuilderFindAttachment.sessionInfo, (JSONObject) toStringBuilderFindAttachment.stateInfo, "pushing", ((JSONObject) toStringBuilderFindAttachment.stateInfo).optDouble("progress", 0.0d), 0L);
                    // Each pass waits for buffer room, checks that the channel is open, then sends
                    // one chunk.
                    while (iMax < i3) {
                        // Wait while the channel still buffers more than 1 MiB.
                        while (!transferState.closed) {
                            DataChannel channel = transferState.channel;
                            // A null channel ends the wait, and the open check below then fails
                            // the transfer.
                            if (channel == null || channel.bufferedAmount() <= 1048576L) {
                                break;
                            }
                            Thread.sleep(20L);
                        }
                        // The wait loop also exits when closed is set, so closed is checked again
                        // before sending.
                        if (transferState.closed) {
                            throw new IllegalStateException("Direct connection closed.");
                        }
                        DataChannel dataChannel = transferState.channel;
                        if (dataChannel == null || dataChannel.state() != DataChannel.State.OPEN) {
                            throw new IllegalStateException("Direct connection closed.");
                        }
                        // Chunk i starts at i times the chunk size, so the last chunk may be
                        // short: 10,000 bytes at 4,096 give chunks of 4,096, 4,096 and 1,808.
                        int iMin = Math.min(iChunkSizeFor, bArr.length - (iMax * iChunkSizeFor));
                        // Each message holds the chunk index as a 4-byte big-endian int followed
                        // by the chunk bytes; flip rewinds the buffer for reading.
                        ByteBuffer byteBufferPut = ByteBuffer.allocate(iMin + 4).putInt(iMax).put(bArr, iMax * iChunkSizeFor, iMin);
                        ((Buffer) byteBufferPut).flip();
                        if (!transferState.channel.send(new DataChannel.Buffer(byteBufferPut, true))) {
                            throw new IllegalStateException("Direct file send failed.");
                        }
                        iMax++;
                        // Progress is saved every 8 chunks and after the last, using bytes sent
                        // capped at the file length: chunk 3 of a 10,000-byte file at 4,096
                        // reports 10,000 of 10,000.
                        if (iMax % 8 == 0 || iMax == i3) {
                            directFileTransfer.updateState((JSONObject) toStringBuilderFindAttachment.sessionInfo, (JSONObject) toStringBuilderFindAttachment.stateInfo, "pushing", DirectFileTransfer.percentOf(Math.min((long) bArr.length, (long) iMax * iChunkSizeFor), bArr.length), 0L);
                        }
                    }
                    // After the last chunk, an eof message carries the transfer id, the stored
                    // hash and the total byte count.
                    DirectFileTransfer.sendOverChannel(transferState, new JSONObject().put("type", "eof").put("transferId", transferState.transferId).put("hash", ((JSONObject) toStringBuilderFindAttachment.stateInfo).getString("hash")).put("bytes", bArr.length));
                    directFileTransfer.scheduleRetry(transferState, 60000L);
                    break;
                } catch (Exception unused5) {
                    // Any failure, including a closed channel, a refused send or an interrupted
                    // sleep, ends here in scheduleSend.
                    directFileTransfer.scheduleSend(transferState);
                }
                break;
            // Forwards second and third to postEvent as two strings.
            case 20:
                ((ReleaseGateActivity) this.first).postEvent((String) this.second, (String) this.third);
                break;
        }
    }
}
