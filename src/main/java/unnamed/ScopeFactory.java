/*
 * Extends ItemList with an indexed accessor returning a nested ItemList.
 */
package unnamed;

public interface ScopeFactory extends ItemList {

    ItemList at(int index);
}
