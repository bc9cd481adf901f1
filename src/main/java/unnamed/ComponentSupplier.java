/*
 * Only stores the object given to its constructor in payload; the class has no behaviour.
 */
package unnamed;

/**
 * Supplies the application's component to LazyAppHolder: holds the Application the component is
 * built for.
 */
public final class ComponentSupplier {
    public final Object payload;

    public ComponentSupplier(Object application) {
        this.payload = application;
    }
}
