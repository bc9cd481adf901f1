/*
 * Passes the class straight to MethodLookupBase; its NoSuchMethodException propagates unchanged.
 */
package unnamed;

public final class ClassMethodLookup extends MethodLookupBase {
    public ClassMethodLookup(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
