/*
 * Carries a kind plus two untyped values. invoke acts only for kind 25 and returns Unit for every
 * other kind.
 */
package unnamed;

/**
 * A tagged pair of values. AddressParser.openMail returns kind 20 (header is the opened envelope,
 * payload the sender's identity); SecureAttachments.parseContainer returns kind 23 (header is the
 * container header, payload the cipher bytes). Kind 25 is the compose screen's remove button of
 * an attachment chip: run as an action it takes the chip's URI (payload) out of the attachment
 * list state (header).
 */
public final class ActionWrapper implements Action {
    public final int kind;
    public final Object header;
    public final Object payload;

    public ActionWrapper(int kind, Object header, Object payload) {
        this.kind = kind;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        if (this.kind == 25) {
            MutableAttachmentFlow list = (MutableAttachmentFlow) this.header;
            // A new list is built and set instead of changing the old one, so observers of the
            // state see a new value. remove drops only the first URI that is equal to payload.
            java.util.ArrayList rest = new java.util.ArrayList((java.util.List) list.getValue());
            rest.remove(this.payload);
            list.setValue(rest);
        }
        return kotlin.Unit.INSTANCE;
    }
}
