package unnamed;

/**
 * Stands in for the Google API options builder under its obfuscated name: a holds the enabled flag
 * (a Boolean), b the name.
 */
public final class oj3 {
    public Object a;
    public Object b;
}
