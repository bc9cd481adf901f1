/*
 * Protobuf-lite message holding two int fields, each with a presence bit. The static setters write
 * a field together with its bit, and m answers the runtime's generic requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite implements ProtoMessageType
{
	private static final SettingsMessage DEFAULT_INSTANCE;
	/**
	 * Presence bits: 1 marks primaryValue as set and 2 marks secondaryValue, so setting both gives
	 * 3.
	 */
	private int bitField;
	private int primaryValue;
	private int secondaryValue;
	/**
	 * Starts at 2; the default branch of m overwrites it with 0 or 1.
	 */
	private byte memoizedIsInitialized = 2;
	static
	{
		SettingsMessage generatedMessageLite = new SettingsMessage();
		DEFAULT_INSTANCE = generatedMessageLite;
		GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, generatedMessageLite);
	}
	public static SettingsMessageBuilder newBuilder()
	{
		return (SettingsMessageBuilder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
	}
	public static void setPrimaryValue(SettingsMessage generatedMessageLite, int value)
	{
		generatedMessageLite.bitField |= 1;
		generatedMessageLite.primaryValue = value;
	}
	public static void setSecondaryValue(SettingsMessage generatedMessageLite, int value)
	{
		generatedMessageLite.bitField |= 2;
		generatedMessageLite.secondaryValue = value;
	}
	// Dispatches the message runtime's operations by their one-based index.
	@Override
	public final Object m(int argType, GeneratedMessageLite arg2)
	{
		return switch (argType - 1)
		{
			case 0 -> memoizedIsInitialized;
			case 2 -> new ProtoInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
			case 3 -> new SettingsMessage();
			case 4 -> new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
			case 5 -> SettingsMessage.DEFAULT_INSTANCE;
			default ->
			{
				// Reached for argType 2 as well as for out-of-range values: stores 0 when arg2 is
				// null and 1 otherwise, then returns null.
				this.memoizedIsInitialized = arg2 == null ? (byte) 0 : (byte) 1;
				yield null;
			}
		};
	}
	public final int getPrimaryValue()
	{
		return this.primaryValue;
	}
	public final int getSecondaryValue()
	{
		return this.secondaryValue;
	}
}
