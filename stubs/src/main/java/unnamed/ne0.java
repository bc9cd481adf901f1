package unnamed;

/** Stands in for the kotlinx.coroutines.Dispatchers object under its obfuscated name: ne0.a is Dispatchers.Default. */
public final class ne0 {
    public static final nb0 a = new nb0();

    private ne0() {
    }
}
