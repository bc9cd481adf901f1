// Stand-in for AndroidX core's NotificationCompat.MessagingStyle.Message (renamed Message).
package unnamed;

public final class Message {
    public final CharSequence text;
    public final long timestamp;
    public final Person sender;

    public Message(CharSequence text, long timestamp, Person sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
