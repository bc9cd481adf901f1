// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (renamed ClassKey.of / forClass).
package unnamed;

public final class ClassKey {
    /** The shared factory instance; FunctionReferenceBase.toString null-checks it before rendering. */
    public static final ClassKey INSTANCE = new ClassKey();

    private ClassKey() {
    }

    public static ModelKey of(Class jClass) {
        return new ModelKey(jClass);
    }

    public static ModelKey forClass(Class jClass) {
        return new ModelKey(jClass);
    }
}
