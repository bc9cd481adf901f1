/*
 * Static table of field codec objects set up once when the class is first initialised. Each entry
 * pairs a reader (a FieldReader or ByteCodec built from an integer selector) with a second object,
 * mostly a TopAppBarState built from its own selector. Most entries are ToStringBuilder with first
 * argument 24; the rest are FunctionBridge, which takes only the pair. readOrFalse is a standalone
 * helper that reads a value through a ValueReader and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class FieldCodecs {
    public static final ToStringBuilder addressField;
    public static final ToStringBuilder bytesField;
    public static final ToStringBuilder colorField;
    public static final ToStringBuilder countField;
    public static final ToStringBuilder dataField;
    public static final ToStringBuilder durationField;
    public static final ToStringBuilder flagField;
    public static final ToStringBuilder hashField;
    public static final ToStringBuilder idField;
    public static final ToStringBuilder keyField;
    public static final ToStringBuilder labelField;
    public static final ToStringBuilder lengthField;
    public static final ToStringBuilder levelField;
    public static final ToStringBuilder modeField;
    public static final ToStringBuilder nameField;
    public static final FunctionBridge ownerField;
    public static final FunctionBridge pathField;
    public static final FunctionBridge payloadField;
    public static final FunctionBridge rankField;
    public static final ToStringBuilder ratioField;
    public static final ToStringBuilder scoreField;
    public static final FunctionBridge sequenceField;
    public static final FunctionBridge sizeField;
    public static final FunctionBridge stampField;
    public static final ToStringBuilder stateField;
    public static final ToStringBuilder tagField;
    public static final ToStringBuilder timestampField;
    public static final FunctionBridge typeField;
    public static final FunctionBridge urlField;
    public static final FunctionBridge valueField;

    static {
        new ToStringBuilder(24, new ByteCodec(28, (byte) 0), new TopAppBarState(1));
        // Within each entry the reader selector and the state selector are different numbers, and
        // neither follows the field order; addressField uses 5 and 13, bytesField 17 and 25.
        // Changing one number changes only that field's pair.
        addressField = new ToStringBuilder(24, new FieldReader(5), new TopAppBarState(13));
        bytesField = new ToStringBuilder(24, new FieldReader(17), new TopAppBarState(25));
        colorField = new ToStringBuilder(24, new FieldReader(24), new TopAppBarState(27));
        countField = new ToStringBuilder(24, new FieldReader(26), new TopAppBarState(28));
        dataField = new ToStringBuilder(24, new FieldReader(3), new TopAppBarState(10));
        durationField = new ToStringBuilder(24, new FieldReader(14), new TopAppBarState(21));
        flagField = new ToStringBuilder(24, new FieldReader(25), new TopAppBarState(29));
        // hashField is the only entry whose second part is a RateLimiter instead of a
        // TopAppBarState.
        hashField = new ToStringBuilder(24, new FieldReader(27), new RateLimiter(0));
        idField = new ToStringBuilder(24, new FieldReader(28), new TopAppBarState(0));
        // keyField is built from a ByteCodec with selector 29 and a zero byte rather than a
        // FieldReader.
        keyField = new ToStringBuilder(24, new ByteCodec(29, (byte) 0), new TopAppBarState(2));
        labelField = new ToStringBuilder(24, new FieldReader(0), new TopAppBarState(3));
        lengthField = new ToStringBuilder(24, new FieldReader(1), new TopAppBarState(4));
        levelField = new ToStringBuilder(24, new FieldReader(2), new TopAppBarState(5));
        modeField = new ToStringBuilder(24, new FieldReader(4), new TopAppBarState(6));
        new ToStringBuilder(24, new FieldReader(6), new TopAppBarState(7));
        nameField = new ToStringBuilder(24, new FieldReader(7), new TopAppBarState(8));
        // ownerField reuses the shared ValueCodec.saveDefault and CodecHelper.restoreDefault
        // objects instead of building new ones, so it shares them with every other user of those
        // statics.
        ownerField = new FunctionBridge(ValueCodec.saveDefault, CodecHelper.restoreDefault);
        // From here on, each FunctionBridge gets the same kind of FieldReader and TopAppBarState
        // pair as the ToStringBuilder entries, without the leading 24.
        pathField = new FunctionBridge(new FieldReader(8), new TopAppBarState(9));
        payloadField = new FunctionBridge(new FieldReader(9), new TopAppBarState(11));
        rankField = new FunctionBridge(new FieldReader(10), new TopAppBarState(12));
        ratioField = new ToStringBuilder(24, new FieldReader(11), new TopAppBarState(14));
        scoreField = new ToStringBuilder(24, new FieldReader(12), new TopAppBarState(15));
        sequenceField = new FunctionBridge(new FieldReader(13), new TopAppBarState(16));
        sizeField = new FunctionBridge(new FieldReader(15), new TopAppBarState(17));
        stampField = new FunctionBridge(new FieldReader(16), new TopAppBarState(18));
        stateField = new ToStringBuilder(24, new FieldReader(18), new TopAppBarState(19));
        tagField = new ToStringBuilder(24, new FieldReader(19), new TopAppBarState(20));
        timestampField = new ToStringBuilder(24, new FieldReader(20), new TopAppBarState(22));
        typeField = new FunctionBridge(new FieldReader(21), new TopAppBarState(23));
        urlField = new FunctionBridge(new FieldReader(22), new TopAppBarState(24));
        valueField = new FunctionBridge(new FieldReader(23), new TopAppBarState(26));
    }

    /**
     * The result is never null. A null value skips the reader and returns FALSE, and so does a
     * reader that returns null. A value the reader maps to 5 returns 5.
     */
    public static final Object readOrFalse(Object value, ValueReader reader, ReadContext context) {
        if (value != null) {
            // The reader receives the context first and the value second.
            value = reader.read(context, value);
            if (value != null) {
                return value;
            }
        }

        return Boolean.FALSE;
    }
}
