package unnamed;

/**
 * A tagged pair of values. AddressParser.openMail returns kind 20 (header is the opened envelope,
 * payload the sender's identity); SecureAttachments.parseContainer returns kind 23 (header is the
 * container header, payload the cipher bytes).
 */
public final class ActionWrapper {
    public final int kind;
    public final Object header;
    public final Object payload;

    public ActionWrapper(int kind, Object header, Object payload) {
        this.kind = kind;
        this.header = header;
        this.payload = payload;
    }
}
