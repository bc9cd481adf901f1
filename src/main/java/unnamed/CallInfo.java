/*
 * Holds an immutable copy of one call's identity, direction, media kind and control toggles, so
 * the call screen reads one consistent set of values; every field is final and is set only by the
 * constructor.
 */
package unnamed;

/**
 * A snapshot of the active call for the call screen.
 */
public final class CallInfo {
    public final String callId;
    public final String contactId;
    public final boolean video;
    public final String contactName;
    public final String state;
    public final boolean incoming;
    public final boolean muted;
    public final boolean speakerOn;
    public final boolean cameraOn;

    public CallInfo(String callId, String contactId, boolean video, String contactName, String state, boolean incoming, boolean muted, boolean speakerOn, boolean cameraOn) {
        this.callId = callId;
        this.contactId = contactId;
        this.video = video;
        this.contactName = contactName;
        this.state = state;
        this.incoming = incoming;
        this.muted = muted;
        this.speakerOn = speakerOn;
        this.cameraOn = cameraOn;
    }
}
