/*
 * Protobuf-lite message with three long fields, a string label that starts empty and a bit field;
 * its default instance is registered with GeneratedMessageLite when the class is first loaded.
 */
package unnamed;

public final class TimedMessage extends GeneratedMessageLite implements ProtoMessageType {
    private int bitField0;
    private long firstTime_;
    private String label_ = "";
    private long secondTime_;
    private long thirdTime_;
    private static final TimedMessage DEFAULT_INSTANCE = new TimedMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite p2) {
        // Dispatch is on n - 1, so n of 1 yields byte 1, 3 the message info over a five-entry
        // array, 4 a new message, 5 a builder, 6 the shared default, and any other n null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimedMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
