/*
 * Wraps one string as a key whose equality, hash code and text form all come from that string, so
 * keys with equal strings match in hashed collections.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return EncoderConfig2.appendAndClose(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
