/*
 * Holds a remote ICE candidate that arrived before its transfer session existed, together with the
 * transfer request it belongs to and the time it expires.
 */
package unnamed;

import org.webrtc.IceCandidate;

/**
 * A remote ICE candidate that arrived before its transfer session existed, kept until it expires.
 */
public final class PendingCandidate {
    public final String requestId;
    public final IceCandidate candidate;
    /**
     * The deadline after which the candidate is discarded, in the same time base the caller uses
     * when it checks for expiry.
     */
    public final long expiresAt;

    public PendingCandidate(String requestId, IceCandidate candidate, long expiresAt) {
        this.requestId = requestId;
        this.candidate = candidate;
        this.expiresAt = expiresAt;
    }
}
