/*
 * A message type with one shared default instance, which the static block registers through v04.h.
 * m answers requests keyed by an integer.
 */
package unnamed;

public final class RuleMessage extends v04 implements c54 {
    private static final RuleMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private String zzg = "";

    static {
        RuleMessage ruleMessage = new RuleMessage();
        DEFAULT_INSTANCE = ruleMessage;
        v04.h(RuleMessage.class, ruleMessage);
    }

    @Override
    public final Object m(int method, v04 argument) {
        // The switch is on method minus 1: 0 returns byte 1, 2 an l64 over the default instance, 3
        // a new RuleMessage, 4 a ji4 wrapping the default, 5 the default itself, and any other
        // value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new l64(DEFAULT_INSTANCE, "", new Object[]{"", "", "", kn3.A, ""});
            case 3:
                return new RuleMessage();
            case 4:
                return new ji4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
