package unnamed;

/**
 * Stand-in for Kotlin's ClassBasedDeclarationContainer (renamed ClassReference): a class reference
 * backed by a Java class, which javaClass returns.
 */
public interface ClassReference {
    Class javaClass();
}
