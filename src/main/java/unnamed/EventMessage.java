/*
 * Lite protobuf-style message that holds a config, an extras and a meta submessage plus a presence
 * bit field. A single default instance is registered with GeneratedMessageLite when the class
 * loads. That instance is the prototype for builders and the schema owner in dynamicMethod. The
 * static setters write a field and set its presence bit.
 */
package unnamed;

public final class EventMessage extends GeneratedMessageLite implements ProtoMessageType {
    private int bitField;
    private EventConfig config;
    private EventExtras extras;
    private EventMeta meta;
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Marks config present with bit 1, while setMeta uses bit 2, so both bits can be set at the
     * same time.
     */
    public static void setConfig(EventMessage eventMessage, EventConfig eventConfig) {
        eventMessage.config = eventConfig;
        eventMessage.bitField |= 1;
    }

    public static void setMeta(EventMessage eventMessage, EventMeta eventMeta) {
        eventMessage.meta = eventMeta;
        eventMessage.bitField |= 2;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // The selector is shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder over the default instance and 6 the default instance itself,
        // while 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
