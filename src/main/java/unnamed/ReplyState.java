/*
 * Holds three state holders for auto-reply settings: enabled starts false, and message and subject
 * both start from the same title argument.
 */
package unnamed;

public final class ReplyState {
    public final StateHolder enabled;
    public final StateHolder message;
    public final StateHolder subject;

    public ReplyState(Object title) {
        this.enabled = MutableStateFactory.create(Boolean.FALSE);
        this.message = MutableStateFactory.create(title);
        this.subject = MutableStateFactory.create(title);
    }
}
