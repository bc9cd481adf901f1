/*
 * Declares a one-method interface that returns an Object and takes no argument.
 */
package unnamed;

public interface Supplier {

    Object get();
}
