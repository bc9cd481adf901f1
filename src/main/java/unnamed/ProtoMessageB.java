/*
 * Lite message type holding many nested message fields, two booleans and an int that starts at -1,
 * plus two bit fields. Class load creates and registers the default instance, and dynamicMethod
 * maps a selector to that instance, a builder, a fresh message or schema info.
 */
package unnamed;

public final class ProtoMessageB extends LiteProtoMessage implements ProtoMessageType {
    private static final ProtoMessageB DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private ClientInfoMessage clientInfo_;
    private ConnectionInfoMessage connectionInfo_;
    private VersionInfoMessage deleteApp_;
    private DeviceInfoMessage deviceInfo_;
    private ExperimentIdsMessage experimentIds_;
    private FinancialInfoMessage financialInfo_;
    private RuleMessage intInfo_;
    private LoggingInfoMessage loggingInfo_;
    private LogsSourceMessage logsSource_;
    private boolean missedAllocationBytes_;
    private StringPairMessage networkConnectionInfo_;
    private NetworkInfoMessage networkInfo_;
    private PreviousTimeMessage previousTime_;
    private VersionInfoMessage requestVisitType_;
    private VersionInfoMessage sdkVersion_;
    private boolean boolValue_;
    /**
     * Starts at -1 rather than the Java default of 0, so the default instance carries -1.
     */
    private int intValue_ = -1;
    private SystemInfoMessage systemInfo_;

    static {
        ProtoMessageB protoMessageB = new ProtoMessageB();
        DEFAULT_INSTANCE = protoMessageB;
        registerDefaultInstance(ProtoMessageB.class, protoMessageB);
    }

    @Override
    public final Object dynamicMethod(int i, LiteProtoMessage liteProtoMessage) {
        // Same selector table as ProtoMessageA: 1 gives byte 1, 2 null, 3 schema info, 4 a new
        // message, 5 a builder, 6 the default, and anything else null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The info array holds the field verifier from ProtoConstants in its third slot.
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoConstants.FIELD_VERIFIER, "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
