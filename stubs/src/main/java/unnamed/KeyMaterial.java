// Stand-in for Google Play services' ApiKey (renamed KeyMaterial): identifies one API client in the
// connection manager.
package unnamed;

public final class KeyMaterial {
    public final String name;

    public KeyMaterial(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyMaterial && ((KeyMaterial) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
