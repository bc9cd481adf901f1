// Stand-in for Kotlin's KClass as FingerprintDialogFragment names it (renamed ModelKey).
package unnamed;

public final class ModelKey extends ClassRef {
    public ModelKey(Class jClass) {
        super(jClass);
    }

    public String canonicalName() {
        return getQualifiedName();
    }
}
