// Stand-in for Kotlin's KClass as the view-model code uses it (renamed ClassRef): the Java class
// and its qualified name, which view-model keys are built from.
package unnamed;

public class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    /** Null for local and anonymous classes, as Kotlin's KClass.qualifiedName. */
    public String getQualifiedName() {
        // Gives the Java canonical name, so java.lang.String stays as it is where Kotlin's
        // qualifiedName gives kotlin.String.
        return jClass.isAnonymousClass() || jClass.isLocalClass() ? null : jClass.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
