/*
 * Protobuf-lite message whose dynamicMethod serves the GeneratedMessageLite runtime, with a shared
 * default instance created and registered in the static block.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Config config;
    private boolean enabled;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite message) {
        // The switch uses methodToInvoke minus one: 1 gives byte 1, 3 the RawMessageInfo schema, 4
        // a new instance, 5 a builder, 6 the default instance, and anything else null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] args = new Object[]{"", "", ""};
                return new RawMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", args);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new MessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public ProtoMessage() {
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }
}
