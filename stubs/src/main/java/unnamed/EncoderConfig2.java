/*
 * Holds three kinds of helper: generated-hashCode steps, string building and Firebase
 * field-descriptor building, with most methods only forwarding to combine, appendPair, tagField or
 * tagFieldThen. A hash step returns (acc + hash(value)) * multiplier in wrapping int arithmetic.
 * combineLong hashes with Long.hashCode, and the rest go through combine with Objects.hashCode, so
 * null adds 0 and a boolean is boxed and adds 1231 or 1237; for example, hashBoolean(0, 31, true)
 * gives 38161. The string helpers append each part in order through StringBuilder.append, and
 * concat(number, prefix, suffix) places the number between the two strings although it is passed
 * first. tagField attaches an AtProtobuf property carrying the tag and builds the descriptor;
 * tagFieldThen builds that descriptor, drops it, and returns a new builder named next for the
 * following field.
 */
package unnamed;

/** Stand-in for a renamed Kotlin helper façade shared by several areas: generated-hashCode steps. Other members belong to other areas. */
public final class EncoderConfig2 {
    private EncoderConfig2() {
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    // R8-outlined helpers (synthetic code the shrinker factored out of many call sites): generated
    // hashCode steps and string-template pieces.

    /** One step of a generated hashCode: (acc + hash(value)) * multiplier; a boxed primitive hashes like the primitive. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hashList(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hashLong(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixString(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixLong(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixHashLong(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixObject(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** The boolean step, value last: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return combine(value, acc, multiplier);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** Appends the parts in order and returns the builder. */
    public static StringBuilder appendPair(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts in order (typically the last value and the closing bracket) and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return appendPair(builder, parts).toString();
    }

    public static String wrap(StringBuilder builder, Object... parts) {
        return appendAndClose(builder, parts);
    }

    public static String concat(Object first, Object second) {
        return appendAndClose(new StringBuilder(), first, second);
    }

    public static String concatInt(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatLong(Object first, Object second) {
        return concat(first, second);
    }

    /** prefix + number + suffix, the number passed first. */
    public static String concat(int number, String prefix, String suffix) {
        return appendAndClose(new StringBuilder(), prefix, number, suffix);
    }

    // R8-outlined ML Kit telemetry encoder helpers: a field's descriptor built with its protobuf tag, and the
    // builder of the next field. The other names below are the same two helpers as other call sites spell them.

    public static com.google.firebase.encoders.FieldDescriptor tagField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return builder.withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(tag).build()).build();
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagFieldThen(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        tagField(tag, builder);
        return com.google.firebase.encoders.FieldDescriptor.builder(next);
    }

    public static com.google.firebase.encoders.FieldDescriptor addField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder addField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder addProperty(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder addTagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor build(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor buildField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder buildFieldThenNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor buildTagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder buildTaggedAndNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder buildThen(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor buildWithTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder chainDescriptor(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder chainField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder describeNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder field(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder fieldWithTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor finishField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor finishTagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder nextBuilder(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder nextEncodedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder nextField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor register(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder registerAndNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor singleField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndNextField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndStartNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndStartNextField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagSingle(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagThenNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder withField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor withTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder withTaggedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor addEntry(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor configure(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor configureField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor describeLast(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor finishTaggedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor finishWithTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor lastDescriptor(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor lastEncodedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor lastField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagAndBuild(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagAndBuildField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagLast(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return tagField(tag, builder);
    }
}
