// Stand-in for WebRTC's org.webrtc.PeerConnection (the media engine cannot run here). Offers and
// answers are real SDP text (ICE ufrag/pwd, DTLS fingerprint, one m-section per track or data
// channel); ICE candidates are gathered after setLocalDescription. Two connections of this process
// that exchange their descriptions and candidates are linked by LoopbackNetwork: their ICE state
// goes CHECKING then CONNECTED, data channels open on both ends and carry messages. Remote tracks
// are announced from the remote description's msid lines. No audio or video flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PeerConnection {
    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        COMPLETED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }

    public enum IceGatheringState {
        NEW,
        GATHERING,
        COMPLETE
    }

    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_LOCAL_PRANSWER,
        HAVE_REMOTE_OFFER,
        HAVE_REMOTE_PRANSWER,
        CLOSED
    }

    public enum SdpSemantics {
        PLAN_B,
        UNIFIED_PLAN
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        @Deprecated
        public IceServer(String uri) {
            this(Collections.singletonList(uri), "", "");
        }

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    /** One m-section of a description. */
    static final class Section {
        final String kind;
        final String mid;
        final String direction;
        final String streamId;
        final String trackId;

        Section(String kind, String mid, String direction, String streamId, String trackId) {
            this.kind = kind;
            this.mid = mid;
            this.direction = direction;
            this.streamId = streamId;
            this.trackId = trackId;
        }

        boolean sends() {
            return "sendrecv".equals(direction) || "sendonly".equals(direction);
        }

        boolean receives() {
            return "sendrecv".equals(direction) || "recvonly".equals(direction);
        }
    }

    /** A description taken apart: ICE credentials, fingerprint and sections. */
    static final class ParsedSdp {
        String ufrag;
        String pwd;
        String fingerprint;
        final List<Section> sections = new ArrayList<>();
    }

    private final Observer observer;
    final RTCConfiguration configuration;
    private final String host = LoopbackNetwork.randomToken(8).replaceAll("[^A-Za-z0-9]", "x").toLowerCase(Locale.US) + "-"
            + Long.toHexString(LoopbackNetwork.RANDOM.nextLong() & 0xffffffffffffL) + ".local";
    private final int port = 49152 + LoopbackNetwork.RANDOM.nextInt(16383);
    final String localUfrag = LoopbackNetwork.randomToken(4);
    private final String localPwd = LoopbackNetwork.randomToken(24);
    final String localFingerprint = LoopbackNetwork.randomFingerprint();
    private final long sessionId = LoopbackNetwork.RANDOM.nextLong() & Long.MAX_VALUE;
    private int sessionVersion = 1;

    private final List<RtpSender> senders = new ArrayList<>();
    private final List<String> senderMids = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private final List<String> localCandidates = new ArrayList<>();
    private final List<String> remoteCandidates = new ArrayList<>();
    private String dataMid;
    private int nextMid;
    private int nextChannelId;

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private ParsedSdp remote;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private boolean gathered;
    private boolean closed;
    private boolean disposed;
    PeerConnection peer;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    // --- Descriptions ---

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String sdp;
        synchronized (LoopbackNetwork.LOCK) {
            if (closed) {
                fail(sdpObserver, true, "CreateOffer called when PeerConnection is closed.");
                return;
            }
            List<Section> sections = new ArrayList<>();
            boolean audio = false;
            boolean video = false;
            for (int i = 0; i < senders.size(); i++) {
                MediaStreamTrack track = senders.get(i).track();
                String kind = track.kind();
                audio |= MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind);
                video |= MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind);
                List<String> streams = senders.get(i).streamIds;
                sections.add(new Section(kind, senderMids.get(i), "sendrecv", streams.isEmpty() ? "-" : streams.get(0), track.id()));
            }
            // Of the offer constraints, only OfferToReceiveAudio and OfferToReceiveVideo with the
            // exact value "true" are read. WebRTC also honours others, such as IceRestart.
            if (!audio && "true".equals(constraints == null ? null : constraints.find("OfferToReceiveAudio"))) {
                sections.add(new Section(MediaStreamTrack.AUDIO_TRACK_KIND, String.valueOf(nextMid++), "recvonly", null, null));
            }
            if (!video && "true".equals(constraints == null ? null : constraints.find("OfferToReceiveVideo"))) {
                sections.add(new Section(MediaStreamTrack.VIDEO_TRACK_KIND, String.valueOf(nextMid++), "recvonly", null, null));
            }
            if (!dataChannels.isEmpty()) {
                if (dataMid == null) dataMid = String.valueOf(nextMid++);
                sections.add(new Section("application", dataMid, null, null, null));
            }
            sdp = write(sections, "actpass");
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp);
        LoopbackNetwork.signaling(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String sdp;
        synchronized (LoopbackNetwork.LOCK) {
            if (closed || signalingState != SignalingState.HAVE_REMOTE_OFFER || remote == null) {
                fail(sdpObserver, true, "CreateAnswer called when PeerConnection is in a wrong state.");
                return;
            }
            List<Section> sections = new ArrayList<>();
            List<RtpSender> unmatched = new ArrayList<>(senders);
            for (Section offered : remote.sections) {
                if ("application".equals(offered.kind)) {
                    dataMid = offered.mid;
                    sections.add(new Section("application", offered.mid, null, null, null));
                    continue;
                }
                RtpSender match = null;
                for (RtpSender sender : unmatched) {
                    if (sender.track().kind().equals(offered.kind)) {
                        match = sender;
                        break;
                    }
                }
                boolean send = match != null && offered.receives();
                boolean receive = offered.sends();
                if (match != null) {
                    unmatched.remove(match);
                    senderMids.set(senders.indexOf(match), offered.mid);
                }
                String direction = send && receive ? "sendrecv" : send ? "sendonly" : receive ? "recvonly" : "inactive";
                sections.add(new Section(offered.kind, offered.mid, direction,
                        send ? (match.streamIds.isEmpty() ? "-" : match.streamIds.get(0)) : null,
                        send ? match.track().id() : null));
            }
            sdp = write(sections, "active");
        }
        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        LoopbackNetwork.signaling(() -> sdpObserver.onCreateSuccess(answer));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        synchronized (LoopbackNetwork.LOCK) {
            String error = null;
            ParsedSdp parsed = description == null ? null : parse(description.description);
            if (closed) {
                error = "PeerConnection is closed.";
            } else if (parsed == null || !localUfrag.equals(parsed.ufrag)) {
                error = "Failed to set local " + typeName(description) + " sdp: Called with SDP without ice-ufrag of this connection.";
            } else if (description.type == SessionDescription.Type.OFFER
                    && signalingState != SignalingState.STABLE && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                error = "Failed to set local offer sdp: Called in wrong state: " + signalingState;
            } else if (description.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                error = "Failed to set local answer sdp: Called in wrong state: " + signalingState;
            } else if (description.type != SessionDescription.Type.OFFER && description.type != SessionDescription.Type.ANSWER) {
                error = "Failed to set local " + typeName(description) + " sdp: unsupported type.";
            }
            if (error != null) {
                fail(sdpObserver, false, error);
                return;
            }
            localDescription = description;
            changeSignaling(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            LoopbackNetwork.signaling(sdpObserver::onSetSuccess);
            LoopbackNetwork.register(localUfrag, this);
            if (!gathered) gather(parsed);
            tryConnect();
        }
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        synchronized (LoopbackNetwork.LOCK) {
            String error = null;
            ParsedSdp parsed = description == null ? null : parse(description.description);
            if (closed) {
                error = "PeerConnection is closed.";
            } else if (parsed == null || parsed.ufrag == null || parsed.pwd == null || parsed.fingerprint == null) {
                error = "Failed to set remote " + typeName(description) + " sdp: Session error code: ERROR_CONTENT.";
            } else if (description.type == SessionDescription.Type.OFFER
                    && signalingState != SignalingState.STABLE && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                error = "Failed to set remote offer sdp: Called in wrong state: " + signalingState;
            } else if (description.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                error = "Failed to set remote answer sdp: Called in wrong state: " + signalingState;
            } else if (description.type != SessionDescription.Type.OFFER && description.type != SessionDescription.Type.ANSWER) {
                error = "Failed to set remote " + typeName(description) + " sdp: unsupported type.";
            }
            if (error != null) {
                fail(sdpObserver, false, error);
                return;
            }
            remoteDescription = description;
            remote = parsed;
            changeSignaling(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            // Each sending remote m-section with an msid becomes a remote track, announced once.
            for (Section section : parsed.sections) {
                if (section.trackId == null || !section.sends() || hasReceiver(section.trackId)) continue;
                // Each remote track gets a new MediaStream of its own, even when several msid
                // lines share a stream id. WebRTC hands tracks of one stream id the same stream.
                MediaStream stream = new MediaStream(section.streamId);
                MediaStreamTrack track;
                if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(section.kind)) {
                    VideoTrack videoTrack = new VideoTrack(section.trackId);
                    stream.videoTracks.add(videoTrack);
                    track = videoTrack;
                } else {
                    AudioTrack audioTrack = new AudioTrack(section.trackId);
                    stream.audioTracks.add(audioTrack);
                    track = audioTrack;
                }
                RtpReceiver receiver = new RtpReceiver(track);
                receivers.add(receiver);
                LoopbackNetwork.signaling(() -> observer.onAddTrack(receiver, new MediaStream[]{stream}));
            }
            LoopbackNetwork.signaling(sdpObserver::onSetSuccess);
            tryConnect();
        }
    }

    public SessionDescription getRemoteDescription() {
        synchronized (LoopbackNetwork.LOCK) {
            return remoteDescription;
        }
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (LoopbackNetwork.LOCK) {
            // As in WebRTC, a candidate needs the remote description first.
            if (closed || remote == null || candidate == null || candidate.sdp == null) return false;
            String ufrag = attribute(candidate.sdp, "ufrag");
            if (ufrag != null && !ufrag.equals(remote.ufrag)) return false;
            remoteCandidates.add(endpoint(candidate.sdp));
            tryConnect();
            return true;
        }
    }

    // --- Tracks and data channels ---

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        synchronized (LoopbackNetwork.LOCK) {
            if (closed) throw new IllegalStateException("C++ addTrack failed: PeerConnection is closed.");
            if (track == null || streamIds == null) throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
            RtpSender sender = new RtpSender(track, streamIds);
            senders.add(sender);
            senderMids.add(String.valueOf(nextMid++));
            LoopbackNetwork.signaling(observer::onRenegotiationNeeded);
            return sender;
        }
    }

    public List<RtpSender> getSenders() {
        synchronized (LoopbackNetwork.LOCK) {
            return new ArrayList<>(senders);
        }
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        synchronized (LoopbackNetwork.LOCK) {
            if (closed) return null;
            // The offering side takes even stream ids, as DTLS client/server roles do in WebRTC.
            DataChannel channel = new DataChannel(this, label, nextChannelId, init == null || init.ordered);
            nextChannelId += 2;
            dataChannels.add(channel);
            if (dataChannels.size() == 1) LoopbackNetwork.signaling(observer::onRenegotiationNeeded);
            if (peer != null) openChannels(this, peer);
            return channel;
        }
    }

    // --- Teardown ---

    public void close() {
        List<DataChannel> channels;
        PeerConnection other;
        synchronized (LoopbackNetwork.LOCK) {
            if (closed) return;
            closed = true;
            channels = new ArrayList<>(dataChannels);
            other = peer;
            peer = null;
            LoopbackNetwork.unregister(localUfrag, this);
            changeIce(IceConnectionState.CLOSED);
            changeSignaling(SignalingState.CLOSED);
        }
        for (DataChannel channel : channels) channel.close();
        if (other != null) other.remoteGone(this);
    }

    /**
     * WebRTC's dispose also disposes the connection's senders, receivers and transceivers. Here
     * only close() runs and a flag is set, so the senders and their tracks stay as they were.
     */
    public void dispose() {
        close();
        synchronized (LoopbackNetwork.LOCK) {
            disposed = true;
        }
    }

    /** The linked connection closed: like WebRTC without consent, DISCONNECTED after 5 s, FAILED after 30 s. */
    private void remoteGone(PeerConnection gone) {
        synchronized (LoopbackNetwork.LOCK) {
            if (peer != gone) return;
            peer = null;
        }
        LoopbackNetwork.signalingLater(() -> {
            synchronized (LoopbackNetwork.LOCK) {
                if (!closed && peer == null) changeIce(IceConnectionState.DISCONNECTED);
            }
        }, 5000);
        LoopbackNetwork.signalingLater(() -> {
            synchronized (LoopbackNetwork.LOCK) {
                if (!closed && peer == null) changeIce(IceConnectionState.FAILED);
            }
        }, 30000);
    }

    // --- Internals (callers hold LoopbackNetwork.LOCK) ---

    private void gather(ParsedSdp parsed) {
        // This is the only candidate a connection ever gathers: one UDP host candidate on a random
        // .local name and port. The configured ICE servers are never read, so none of the
        // server-reflexive or relay candidates WebRTC gathers from STUN and TURN servers appear.
        gathered = true;
        String mid = parsed.sections.isEmpty() ? "0" : parsed.sections.get(0).mid;
        String candidate = "candidate:" + (1000000000L + LoopbackNetwork.RANDOM.nextInt(1000000000)) + " 1 udp 2122260223 "
                + host + " " + port + " typ host generation 0 ufrag " + localUfrag + " network-id 1";
        localCandidates.add(endpoint(candidate));
        IceCandidate iceCandidate = new IceCandidate(mid, 0, candidate);
        LoopbackNetwork.signaling(() -> observer.onIceGatheringChange(IceGatheringState.GATHERING));
        LoopbackNetwork.signaling(() -> observer.onIceCandidate(iceCandidate));
        LoopbackNetwork.signaling(() -> observer.onIceGatheringChange(IceGatheringState.COMPLETE));
    }

    private void tryConnect() {
        if (closed || peer != null || localDescription == null || remote == null) return;
        PeerConnection other = LoopbackNetwork.lookup(remote.ufrag);
        if (other == null || other == this || other.closed || other.peer != null || other.remote == null) return;
        // Both ends must have applied each other's description: ufrag and DTLS fingerprint match.
        if (!localUfrag.equals(other.remote.ufrag) || !remote.fingerprint.equals(other.localFingerprint)
                || !other.remote.fingerprint.equals(localFingerprint)) return;
        // A connectivity check needs one end to hold a candidate the other end gathered.
        if (Collections.disjoint(remoteCandidates, other.localCandidates)
                && Collections.disjoint(other.remoteCandidates, localCandidates)) return;
        peer = other;
        other.peer = this;
        // No STUN connectivity checks are sent between the ends, as they are in WebRTC. Both ends
        // are reported CHECKING and then CONNECTED in the same step, and
        // onIceConnectionReceivingChange is never called.
        changeIce(IceConnectionState.CHECKING);
        other.changeIce(IceConnectionState.CHECKING);
        changeIce(IceConnectionState.CONNECTED);
        other.changeIce(IceConnectionState.CONNECTED);
        openChannels(this, other);
        openChannels(other, this);
    }

    /** Gives each channel of `from` not yet linked its other end on `to`, then opens both ends. */
    private static void openChannels(PeerConnection from, PeerConnection to) {
        if (from.dataMid == null && to.dataMid == null) return;
        for (DataChannel channel : new ArrayList<>(from.dataChannels)) {
            if (channel.remote != null || channel.owner != from) continue;
            DataChannel other = new DataChannel(to, channel.label(), channel.id(), channel.ordered);
            channel.remote = other;
            other.remote = channel;
            to.dataChannels.add(other);
            LoopbackNetwork.signaling(() -> to.observer.onDataChannel(other));
            LoopbackNetwork.signaling(() -> {
                synchronized (LoopbackNetwork.LOCK) {
                    if (channel.remote == other && other.remote == channel) {
                        channel.setState(DataChannel.State.OPEN);
                        other.setState(DataChannel.State.OPEN);
                    }
                }
            });
        }
    }

    private void changeIce(IceConnectionState state) {
        if (iceState == state) return;
        iceState = state;
        LoopbackNetwork.signaling(() -> observer.onIceConnectionChange(state));
    }

    private void changeSignaling(SignalingState state) {
        if (signalingState == state) return;
        signalingState = state;
        LoopbackNetwork.signaling(() -> observer.onSignalingChange(state));
    }

    private boolean hasReceiver(String trackId) {
        for (RtpReceiver receiver : receivers) {
            if (receiver.track().id().equals(trackId)) return true;
        }
        return false;
    }

    private static void fail(SdpObserver sdpObserver, boolean create, String error) {
        if (create) {
            LoopbackNetwork.signaling(() -> sdpObserver.onCreateFailure(error));
        } else {
            LoopbackNetwork.signaling(() -> sdpObserver.onSetFailure(error));
        }
    }

    private static String typeName(SessionDescription description) {
        return description == null || description.type == null ? "null" : description.type.canonicalForm();
    }

    /**
     * Each media section gets a single codec (Opus as 111, VP8 as 96) with no RTX, FEC or rtcp-fb
     * lines, where WebRTC lists its full codec set.
     */
    private String write(List<Section> sections, String setup) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n");
        sdp.append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 ").append(host).append("\r\n");
        sdp.append("s=-\r\n");
        sdp.append("t=0 0\r\n");
        if (!sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (Section section : sections) sdp.append(' ').append(section.mid);
            sdp.append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS\r\n");
        for (Section section : sections) {
            boolean application = "application".equals(section.kind);
            if (application) {
                sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
            } else if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(section.kind)) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
            } else {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n");
            }
            sdp.append("c=IN IP4 ").append(host).append("\r\n");
            sdp.append("a=ice-ufrag:").append(localUfrag).append("\r\n");
            sdp.append("a=ice-pwd:").append(localPwd).append("\r\n");
            sdp.append("a=ice-options:trickle\r\n");
            sdp.append("a=fingerprint:sha-256 ").append(localFingerprint).append("\r\n");
            sdp.append("a=setup:").append(setup).append("\r\n");
            sdp.append("a=mid:").append(section.mid).append("\r\n");
            if (application) {
                sdp.append("a=sctp-port:5000\r\n");
                sdp.append("a=max-message-size:262144\r\n");
                continue;
            }
            sdp.append("a=").append(section.direction).append("\r\n");
            if (section.trackId != null) sdp.append("a=msid:").append(section.streamId).append(' ').append(section.trackId).append("\r\n");
            sdp.append("a=rtcp-mux\r\n");
            if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(section.kind)) {
                sdp.append("a=rtpmap:111 opus/48000/2\r\n");
            } else {
                sdp.append("a=rtpmap:96 VP8/90000\r\n");
            }
        }
        return sdp.toString();
    }

    static ParsedSdp parse(String sdp) {
        // Any text beginning with "v=0" parses. Unknown or malformed lines are skipped, where
        // WebRTC's parser would reject the description. Only the first ice-ufrag, ice-pwd and
        // fingerprint found are kept, wherever they appear.
        if (sdp == null || !sdp.startsWith("v=0")) return null;
        ParsedSdp parsed = new ParsedSdp();
        String kind = null;
        String mid = null;
        String direction = "sendrecv";
        String streamId = null;
        String trackId = null;
        for (String raw : sdp.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                if (kind != null) parsed.sections.add(new Section(kind, mid, direction, streamId, trackId));
                String[] parts = line.substring(2).split(" ");
                kind = parts[0];
                mid = String.valueOf(parsed.sections.size());
                direction = "sendrecv";
                streamId = null;
                trackId = null;
            } else if (line.startsWith("a=ice-ufrag:") && parsed.ufrag == null) {
                parsed.ufrag = line.substring("a=ice-ufrag:".length());
            } else if (line.startsWith("a=ice-pwd:") && parsed.pwd == null) {
                parsed.pwd = line.substring("a=ice-pwd:".length());
            } else if (line.startsWith("a=fingerprint:") && parsed.fingerprint == null) {
                String[] parts = line.substring("a=fingerprint:".length()).split(" ");
                parsed.fingerprint = parts[parts.length - 1];
            } else if (kind != null && line.startsWith("a=mid:")) {
                mid = line.substring("a=mid:".length());
            } else if (kind != null && line.startsWith("a=msid:")) {
                String[] parts = line.substring("a=msid:".length()).split(" ");
                streamId = parts[0];
                trackId = parts.length > 1 ? parts[1] : null;
            } else if (kind != null && (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive"))) {
                direction = line.substring(2);
            }
        }
        if (kind != null) parsed.sections.add(new Section(kind, mid, direction, streamId, trackId));
        return parsed;
    }

    /** The "host port" pair of a candidate line. */
    private static String endpoint(String candidate) {
        String[] parts = candidate.trim().split(" ");
        return parts.length > 5 ? parts[4] + " " + parts[5] : candidate;
    }

    private static String attribute(String candidate, String name) {
        String[] parts = candidate.trim().split(" ");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals(name)) return parts[i + 1];
        }
        return null;
    }
}
