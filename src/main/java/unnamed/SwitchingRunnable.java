/*
 * Runs one of three jobs chosen by kind, with target, data, options and callback holding different
 * types for each job. Kind 3 applies a call signaling event to a CallManager's active call. Kind 4
 * applies a file-transfer signaling event to a DirectFileTransfer. Every other kind delivers one
 * received data-channel message to the transfer behind a DataChannelObserver. All inputs are
 * captured in the constructor, so run takes no arguments and can be handed to any Executor. Each
 * job does its work inside a try block catching Exception.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object options;
    public final Object callback;

    /**
     * kind is the last parameter but is stored first; the slot objects must have the types
     * expected by that kind's branch, since run casts them without checks.
     */
    public SwitchingRunnable(Object target, Object data, Object options, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any kind other than 3 or 4 falls through to the data-channel message handler, so an
        // unknown kind still runs and fails only on the casts.
        switch (kind) {
            // Slots: target is the CallManager, data the received message, options the event name
            // and callback the event payload.
            case 3 -> {
                CallManager manager = (CallManager) target;
                JSONObject message = (JSONObject) data;
                String event = (String) options;
                JSONObject payload = (JSONObject) callback;
                try {
                    // When the payload names a targetId, it must equal the stored accountId or,
                    // ignoring case, the account address. With no stored account the event is
                    // dropped, and payloads without targetId skip this check.
                    if (payload.has("targetId")) {
                        JSONObject account = manager.store.getAccountJson();
                        String accountId = account == null ? "" : account.optString("accountId");
                        if (account == null
                                || (!accountId.equals(payload.optString("targetId"))
                                && !account.optString("address").equalsIgnoreCase(payload.optString("targetId")))) {
                            return;
                        }
                    }
                    // The sender address is trimmed and lowercased with Locale.US; the message's
                    // address wins, and callerAddress is used only when that is blank.
                    String sender = message.optString("address", "").trim().toLowerCase(Locale.US);
                    if (sender.isEmpty()) {
                        sender = payload.optString("callerAddress", "").trim().toLowerCase(Locale.US);
                    }
                    // Invites are handled before the active-call lookup because no call exists for
                    // them yet.
                    if ("mail-call-invite".equals(event) || "call-invite".equals(event)) {
                        manager.handleIncomingCall(sender, payload, message);
                        return;
                    }
                    CallMediaSession call;
                    // activeCall is read under the manager's monitor, but the local copy is then
                    // used outside it.
                    synchronized (manager) {
                        call = manager.activeCall;
                    }
                    // Events for any call other than the active one, matched by callId, are
                    // ignored.
                    if (call == null || !call.callId.equals(payload.optString("callId"))) {
                        return;
                    }
                    if ("mail-call-accept".equals(event) || "call-accept".equals(event)) {
                        // Only the outgoing side reacts to an accept, by switching to connecting
                        // and creating an offer; an accept seen by the incoming side is dropped.
                        if (!call.incoming) {
                            call.state = "connecting";
                            call.peerConnection.createOffer(
                                    new SdpCreateObserver(manager, call, 0),
                                    CallManager.createMediaConstraints(call.video)
                            );
                            manager.notifyStateChanged();
                        }
                        return;
                    }
                    if ("mail-call-decline".equals(event) || "call-decline".equals(event)) {
                        String reason = payload.optString("reason");
                        reason = reason == null ? "" : reason.trim().toLowerCase(Locale.US);
                        // Maps the trimmed, lowercased reason: "unavailable" gives Unavailable,
                        // "missed" gives No answer., and anything else, including empty, gives
                        // Busy. For example, " Missed " becomes "missed" and ends the call with No
                        // answer.
                        String message2 = "unavailable".equals(reason)
                                ? "Unavailable"
                                : "missed".equals(reason)
                                    ? "No answer."
                                    : "Busy";
                        manager.endActiveCall(message2, false);
                        return;
                    }
                    if ("mail-call-end".equals(event) || "call-end".equals(event)) {
                        manager.endActiveCall("Call ended", false);
                        return;
                    }
                    // An offer is applied on either side, while the answer branch below applies
                    // only when the call is not incoming.
                    if ("mail-call-offer".equals(event) || "call-offer".equals(event)) {
                        SessionDescription offer = CallManager.parseDescription(
                                payload.optJSONObject("description"),
                                SessionDescription.Type.OFFER
                        );
                        call.peerConnection.setRemoteDescription(new SdpCreateObserver(manager, call, 1), offer);
                        return;
                    }
                    if (("mail-call-answer".equals(event) || "call-answer".equals(event)) && !call.incoming) {
                        SessionDescription answer = CallManager.parseDescription(
                                payload.optJSONObject("description"),
                                SessionDescription.Type.ANSWER
                        );
                        call.peerConnection.setRemoteDescription(new SdpCreateObserver(manager, call, 2), answer);
                        return;
                    }
                    if (("mail-call-ice".equals(event) || "call-ice".equals(event))) {
                        JSONObject candidateJson = payload.optJSONObject("candidate");
                        // A candidate is dropped when the object is missing or its candidate
                        // string is empty or longer than 8192 characters. A missing sdpMid
                        // defaults to "0" and a missing sdpMLineIndex to 0 through optInt.
                        IceCandidate candidate = candidateJson == null
                                || candidateJson.optString("candidate").isEmpty()
                                || candidateJson.optString("candidate").length() > 8192
                                ? null
                                : new IceCandidate(
                                candidateJson.optString("sdpMid", "0"),
                                candidateJson.optInt("sdpMLineIndex"),
                                candidateJson.optString("candidate")
                        );
                        if (candidate != null) {
                            PeerConnection connection = call.peerConnection;
                            // Until the peer connection has a remote description, candidates are
                            // kept in pendingCandidates rather than added.
                            if (connection != null && connection.getRemoteDescription() != null) {
                                call.peerConnection.addIceCandidate(candidate);
                            } else {
                                call.pendingCandidates.add(candidate);
                            }
                        }
                    }
                } catch (Exception error) {
                    // Any exception while handling the event fails the call with the exception's
                    // message.
                    manager.failCall(error.getMessage());
                }
            }
            // Slots: target is the DirectFileTransfer, data the event name, options the signaling
            // message and callback the envelope carrying the sender's address and accountId.
            case 4 -> {
                DirectFileTransfer transfer = (DirectFileTransfer) target;
                String event = (String) data;
                JSONObject message = (JSONObject) options;
                JSONObject envelope = (JSONObject) callback;
                try {
                    // A message without expiresAt reads as 0, which is always before the current
                    // time, so it is dropped like an expired one.
                    if (message.optLong("expiresAt", 0) < System.currentTimeMillis()) {
                        return;
                    }
                    JSONObject account = transfer.database.getAccountJson();
                    // Unlike calls, targetId is compared only with accountId, and an empty
                    // targetId accepts the message for the stored account.
                    if (account == null
                            || (!message.optString("targetId").isEmpty()
                            && !account.optString("accountId").equals(message.optString("targetId")))) {
                        return;
                    }
                    // The attachment is looked up by message, attachment and transfer ids; an
                    // unknown one ends handling.
                    FileRequestRecord attachment = transfer.findAttachment(
                            message.optString("messageId"),
                            message.optString("attachmentId"),
                            message.optString("transferId")
                    );
                    if (attachment == null) {
                        return;
                    }
                    String requestId = message.optString("requestId");
                    if ("mail-file-request".equals(event)) {
                        // A request is served only for an outgoing message whose recipients
                        // include the envelope's address and whose attachment blob is present in
                        // chunkStore.
                        if (!"outgoing".equals(((JSONObject) attachment.messageJson).optString("direction"))
                                || !DirectFileTransfer.isRecipient(envelope.optString("address"), (JSONObject) attachment.messageJson)
                        ) {
                            return;
                        }
                        if (!transfer.chunkStore.hasBlob(((JSONObject) attachment.attachmentJson).optString("id"))) {
                            return;
                        }
                        // Creates the sending-side session, opens an ordered data channel on its
                        // connection and starts SDP creation; the attachment is also passed to
                        // MailSyncManager's sendAttachmentChunks for the requesting envelope.
                        FileTransferSession session = transfer.createSession(attachment, envelope, true, requestId);
                        DataChannel.Init channelInit = new DataChannel.Init();
                        channelInit.ordered = true;
                        DataChannel channel = session.connection.createDataChannel("northwind-mail-file", channelInit);
                        // When createDataChannel returns null, no channel or observer is attached
                        // to the session.
                        if (channel != null) {
                            session.channel = channel;
                            channel.registerObserver(new DataChannelObserver(transfer, channel, session));
                        }
                        transfer.createSdp(session, true, new SdpCallback(transfer, null, session, 0));
                        MailSyncManager syncManager = MailSyncManager.getInstance(transfer.context);
                        syncManager.sendAttachmentChunks(
                                syncManager.store,
                                syncManager.currentAccount(),
                                (JSONObject) attachment.messageJson,
                                envelope,
                                (JSONObject) attachment.attachmentJson
                        );
                        return;
                    }
                    if ("mail-file-offer".equals(event)) {
                        // An offer is accepted only for an incoming message whose senderId equals
                        // the envelope's accountId; the receiving-side session is created before
                        // the remote description is set.
                        if (!"incoming".equals(((JSONObject) attachment.messageJson).optString("direction"))
                                || !((JSONObject) attachment.messageJson).optString("senderId").equals(envelope.optString("accountId"))) {
                            return;
                        }
                        SessionDescription offer = DirectFileTransfer.parseSessionDescription(
                                message.optJSONObject("description"),
                                SessionDescription.Type.OFFER
                        );
                        FileTransferSession session = transfer.createSession(attachment, envelope, false, requestId);
                        session.connection.setRemoteDescription(
                                new SdpCallback(transfer, new FileTransferObserver(transfer, session, 2), session, 1),
                                offer
                        );
                        return;
                    }
                    if ("mail-file-answer".equals(event)) {
                        // Sessions are keyed by transferId and the remote accountId; the answer
                        // must reach a sending-side session made for the same requestId, so
                        // answers to other requests are ignored.
                        FileTransferSession session = transfer.sessions.get(DirectFileTransfer.buildSessionKey(
                                ((JSONObject) attachment.attachmentJson).optString("transferId"),
                                envelope.optString("accountId")
                        ));
                        if (session == null || !session.sender || !session.requestId.equals(requestId)) {
                            return;
                        }
                        SessionDescription answer = DirectFileTransfer.parseSessionDescription(
                                message.optJSONObject("description"),
                                SessionDescription.Type.ANSWER
                        );
                        session.connection.setRemoteDescription(
                                new SdpCallback(transfer, new TransferAnswerObserver(transfer, session), session, 1),
                                answer
                        );
                        return;
                    }
                    if ("mail-file-ice".equals(event)) {
                        // The raw candidate object is handed to addRemoteCandidate together with
                        // the attachment, envelope and requestId.
                        transfer.addRemoteCandidate(
                                attachment,
                                envelope,
                                requestId,
                                message.optJSONObject("candidate")
                        );
                        return;
                    }
                    // Marks the attachment sent at 100 only when the receipt's hash and bytes
                    // match the stored hash and size. A receipt of 999 bytes for a 1000-byte
                    // attachment changes nothing and leaves the session open.
                    if ("mail-file-received".equals(event)
                            && "outgoing".equals(((JSONObject) attachment.messageJson).optString("direction"))
                            && DirectFileTransfer.isRecipient(envelope.optString("address"), (JSONObject) attachment.messageJson)
                            && ((JSONObject) attachment.attachmentJson).optString("hash").equals(message.optString("hash"))
                            && ((JSONObject) attachment.attachmentJson).optLong("size") == message.optLong("bytes")) {
                        transfer.updateState(
                                (JSONObject) attachment.messageJson,
                                (JSONObject) attachment.attachmentJson,
                                "sent",
                                100.0,
                                0L
                        );
                        transfer.closeSession(DirectFileTransfer.buildSessionKey(
                                ((JSONObject) attachment.attachmentJson).optString("transferId"),
                                envelope.optString("accountId")
                        ));
                    }
                } catch (Exception ignored) {
                }
            }
            default -> {
                // Slots: target is the DataChannelObserver, data the received buffer, options its
                // session and callback the message bytes.
                DataChannelObserver observer = (DataChannelObserver) target;
                DataChannel.Buffer buffer = (DataChannel.Buffer) data;
                FileTransferSession session = (FileTransferSession) options;
                byte[] bytes = (byte[]) callback;
                DirectFileTransfer transfer = observer.transfer;
                try {
                    // Binary buffers are handled as file chunks; text buffers are decoded as UTF-8
                    // JSON signals.
                    if (buffer.binary) {
                        transfer.handleChunk(session, bytes);
                    } else {
                        transfer.handleSignal(
                                session,
                                new JSONObject(new String(bytes, StandardCharsets.UTF_8))
                        );
                    }
                } catch (Exception ignored) {
                    // A chunk or signal that throws, including text that is not valid JSON, leads
                    // to scheduleSend on the same session instead of an error report.
                    transfer.scheduleSend(session);
                }
            }
        }
    }
}
