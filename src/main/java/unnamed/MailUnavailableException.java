/*
 * An exception that carries a numeric code; a null or empty message is replaced by a fixed
 * default.
 */
package unnamed;

public final class MailUnavailableException extends IllegalStateException {
    public final int code;

    public MailUnavailableException(int code, String message) {
        super(message == null || message.isEmpty() ? "Corvid Post is temporarily unavailable" : message);
        this.code = code;
    }
}
