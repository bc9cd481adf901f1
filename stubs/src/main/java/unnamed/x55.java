package unnamed;

/** Stands in for the Google common Objects helper under its obfuscated name: a is equal(a, b). */
public final class x55 {
    private x55() {
    }

    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
