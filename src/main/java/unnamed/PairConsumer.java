/*
 * Callback taking two untyped arguments and returning nothing.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object first, Object second);
}
