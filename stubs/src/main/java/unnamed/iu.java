package unnamed;

/** Stand-in for Jetpack Compose's Updater key-hash helper (renamed iu); other members of this shared name belong to other areas under the alias iu (hands on to the canonical stand-in). */
public final class iu {
    public static void v(int hash, bw0 c, Object setter, bw0 c2, Object block) {
        Updater.setKeyHash(hash, c, setter, c2, block);
    }

    /** String concatenation of five parts (a Kotlin string template). */
    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** String concatenation of two parts (a Kotlin string template). */
    public static String j(String a, String b) {
        return a + b;
    }

    /** String concatenation of three parts (a Kotlin string template). */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    /** A vector path starting at (x, y): PathBuilder().moveTo(x, y) as the compiled icon builders call it. */
    public static uy0 e(float x, float y) {
        uy0 path = new uy0(1);
        path.moveTo(x, y);
        return path;
    }

    /** Appends a float and a closing character to the builder and returns the text (a Kotlin string template). */
    public static String m(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    private iu() {
    }

    public static com.google.firebase.encoders.FieldDescriptor h(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
