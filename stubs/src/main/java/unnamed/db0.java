package unnamed;

/** Stands in for kotlinx.coroutines.Dispatchers.IO under its obfuscated name: db0.i. */
public final class db0 extends IoDispatcher {
    public static final db0 i = new db0();
}
