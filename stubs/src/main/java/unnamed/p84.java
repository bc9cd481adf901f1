package unnamed;

/** Stands in for kotlin.TuplesKt under its obfuscated name: a(first, second) is first to second. */
public final class p84 {
    private p84() {
    }

    public static y52 a(Object first, Object second) {
        return new y52(first, second);
    }
}
