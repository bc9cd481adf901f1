/*
 * Immutable value holding an attachment's id, name, type, size, state and url; equality, hashing
 * and text are all built from these six fields.
 */
package unnamed;

public final class MailAttachment {
    public final String id;
    public final String name;
    public final long size;
    public final String state;
    public final String type;
    public final String url;

    public MailAttachment(String id, String name, String type, long size, String state, String url) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.size = size;
        this.state = state;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailAttachment)) {
            return false;
        }
        MailAttachment mailAttachment = (MailAttachment) obj;
        // Strings are compared with equals called on this instance's fields, so a null field here
        // throws NullPointerException once reached, while a null field only on the other instance
        // just gives false.
        if (!this.id.equals(mailAttachment.id) || !this.name.equals(mailAttachment.name) || !this.type.equals(mailAttachment.type) || this.size != mailAttachment.size || !this.state.equals(mailAttachment.state) || !this.url.equals(mailAttachment.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, name, type, size and state in turn through the mixHash helpers, passing 31 at
        // each step, and then adds the url hash. Because it uses the same six fields as equals,
        // equal attachments get equal hashes.
        return this.url.hashCode() + ((EncoderConfig2.mixHash(this.state, EncoderConfig2.mixHashLong(this.size, EncoderConfig2.mixHash(this.type, EncoderConfig2.mixHash(this.name, this.id.hashCode() * 31, 31), 31), 31), 31)));
    }

    public final String toString() {
        // Output takes the form MailAttachment(id=…, name=…, type=…, size=…, state=…, url=…) with
        // each value appended as is.
        StringBuilder sb = new StringBuilder("MailAttachment(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", url=");
        sb.append(this.url);
        return sb.append(")").toString();
    }
}
