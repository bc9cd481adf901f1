package unnamed;

/** Stands in for kotlinx.coroutines' default scheduler under its obfuscated name; the same dispatcher as DefaultDispatcher. */
public final class nb0 extends DefaultDispatcher {
}
